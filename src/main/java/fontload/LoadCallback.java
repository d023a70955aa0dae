/*
 * Forwards a font load's outcome to the wrapped callback, then shuts the executor down, so one
 * executor serves one load.
 */
package fontload;

import com.google.android.gms.internal.mlkit_vision_face_bundled.i5_2;

import java.util.concurrent.ThreadPoolExecutor;

public final class LoadCallback {

    public final i5_2 callback;
    public final ThreadPoolExecutor executor;

    public LoadCallback(i5_2 callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    public void onLoaded(byte[] font) {
        callback.b(font);
        // Shutdown comes after delivery; already queued tasks still run, but new submissions are
        // rejected.
        executor.shutdown();
    }

    public void onFailed(Throwable error) {
        callback.a(error);
        executor.shutdown();
    }

}
