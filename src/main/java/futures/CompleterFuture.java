/*
 * CompletableFuture that satisfies PendingResult; a listener fires once on completion, whether by
 * value, exception or cancellation.
 */
package futures;

import async.PendingResult;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class CompleterFuture<V> extends CompletableFuture<V> implements PendingResult<V> {

    @Override
    public void addListener(Runnable listener, Executor executor) {
        whenComplete((value, error) -> executor.execute(listener));
    }

}
