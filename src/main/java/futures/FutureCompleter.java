/*
 * Owns one CompleterFuture; set and setException return false if it was already completed.
 */
package futures;

public final class FutureCompleter<V> {

    public final CompleterFuture<V> future = new CompleterFuture<>();

    public boolean set(V value) {
        return future.complete(value);
    }

    public boolean setException(Throwable error) {
        return future.completeExceptionally(error);
    }

}
