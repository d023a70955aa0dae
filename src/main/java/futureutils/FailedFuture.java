/*
 * Future completed exceptionally at construction and tagged with an int kind.
 */
package futureutils;

import futures.CompleterFuture;

public final class FailedFuture<V> extends CompleterFuture<V> {

    public final int kind;

    public FailedFuture(int kind, Throwable error) {
        this.kind = kind;
        completeExceptionally(error);
    }

}
