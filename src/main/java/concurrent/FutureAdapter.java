/*
 * Creates a completer, passes it to the resolver synchronously, and returns its future, which the
 * resolver may already have completed.
 */
package concurrent;

import futures.CompleterFuture;
import futures.FutureCompleter;

public final class FutureAdapter {

    public static <V> CompleterFuture<V> create(Resolver resolver) {
        FutureCompleter<V> completer = new FutureCompleter<>();
        resolver.attachCompleter(completer);
        return completer.future;
    }

    public interface Resolver {
        void attachCompleter(FutureCompleter completer);
    }

}
