// Stands in for the SDK's replay screen recorder.
package io.sentry.android.replay;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import io.sentry.SentryOptions;

import java.util.concurrent.atomic.AtomicBoolean;

public final class x_2 {

    public final AtomicBoolean v = new AtomicBoolean();
    public final AtomicBoolean x = new AtomicBoolean();
    public final Bitmap s;
    public final SentryOptions l;
    public final MainThread m = new MainThread();

    public x_2(Bitmap s, SentryOptions l) {
        this.s = s;
        this.l = l;
    }

    public static final class MainThread {
        public final Handler k = new Handler(Looper.getMainLooper());
    }

}
