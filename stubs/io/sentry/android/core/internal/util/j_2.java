// Stands in for the SDK's pixel copy listener of a replay recorder.
package io.sentry.android.core.internal.util;

import android.view.PixelCopy;

import io.sentry.android.replay.x_2;

public final class j_2 implements PixelCopy.OnPixelCopyFinishedListener {

    public final int kind;
    public final Object first;
    public final Object second;

    public j_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onPixelCopyFinished(int result) {
        ((x_2) first).x.set(result == PixelCopy.SUCCESS);
    }

}
