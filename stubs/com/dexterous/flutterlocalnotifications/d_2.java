// Stands in for the plug-in's callback that logs how an encoder session's configure ended.
package com.dexterous.flutterlocalnotifications;

import com.google.android.gms.internal.mlkit_vision_face_bundled.w4_2;

import futureutils.FutureCallback;

import recorder.EncoderSession;

public final class d_2 implements FutureCallback<Object> {

    public final EncoderSession session;

    public d_2(EncoderSession session) {
        this.session = session;
    }

    @Override
    public void onSuccess(Object encoder) {
        w4_2.a("VideoEncoderSession", "Configured " + session + " with " + encoder);
    }

    @Override
    public void onFailure(Throwable error) {
        w4_2.k("VideoEncoderSession", "Configure failed for " + session + ": " + error);
    }

}
