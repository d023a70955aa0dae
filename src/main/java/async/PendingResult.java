/*
 * A Future that can also run a listener on an executor once it completes.
 */
package async;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface PendingResult<V> extends Future<V> {

    void addListener(Runnable listener, Executor executor);

}
