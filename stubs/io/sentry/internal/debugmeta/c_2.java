// Stands in for the SDK's callback that logs the outcome of a recorder's encoder setup.
package io.sentry.internal.debugmeta;

import com.google.android.gms.internal.mlkit_vision_face_bundled.w4_2;

import futureutils.FutureCallback;

public final class c_2 implements FutureCallback<Object> {

    public final int kind;
    public final Object first;
    public final Object second;

    public c_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onSuccess(Object value) {
        w4_2.a("Recorder", "Encoder set up for " + second + ": " + value);
    }

    @Override
    public void onFailure(Throwable error) {
        w4_2.k("Recorder", "Encoder setup failed for " + second + ": " + error);
    }

}
