/*
 * Turns PendingResult completion into success and failure callbacks, and builds a detached copy of
 * a future through that same path.
 */
package futureutils;

import async.PendingResult;

import futures.CompleterFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class FutureUtils {

    public static <V> void addCallback(PendingResult<V> future, FutureCallback<? super V> callback, Executor executor) {
        future.addListener(() -> {
            V value;
            try {
                // get does not block here, because the listener only runs after the future has
                // completed.
                value = future.get();
            } catch (Exception e) {
                // ExecutionException is unwrapped to its cause; a CancellationException or
                // InterruptedException is passed on as is.
                callback.onFailure(e instanceof ExecutionException ? e.getCause() : e);
                return;
            }
            callback.onSuccess(value);
        }, executor);
    }

    /**
     * Completes as the given future does; cancelling the result leaves the given one running.
     */
    public static <V> PendingResult<V> detached(PendingResult<V> future) {
        CompleterFuture<V> result = new CompleterFuture<>();
        addCallback(future, new FutureCallback<V>() {
            @Override
            public void onSuccess(V value) {
                result.complete(value);
            }

            @Override
            public void onFailure(Throwable error) {
                result.completeExceptionally(error);
            }
        }, Runnable::run);
        return result;
    }

}
