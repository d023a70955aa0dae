/*
 * Reads the whole file on the configured executor and reports either the bytes or the read failure
 * to a LoadCallback.
 */
package fontload;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Executor;

public final class FontMetadataLoader {

    public final File file;
    public final Object lock = new Object();
    public Executor executor;

    public FontMetadataLoader(File file) {
        this.file = file;
    }

    public void load(LoadCallback callback) {
        Executor target;
        synchronized (lock) {
            // Only the read of the executor field is locked; the task itself runs outside the
            // lock.
            target = executor;
        }
        target.execute(() -> {
            byte[] font;
            try {
                font = Files.readAllBytes(file.toPath());
            } catch (Throwable e) {
                callback.onFailed(e);
                return;
            }
            callback.onLoaded(font);
        });
    }

}
