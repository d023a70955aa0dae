/*
 * Executor that runs each task immediately on the calling thread.
 */
package executors;

import java.util.concurrent.Executor;

public final class CallbackExecutor implements Executor {

    @Override
    public void execute(Runnable task) {
        task.run();
    }

}
