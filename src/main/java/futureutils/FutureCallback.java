/*
 * Receives either the value or the failure cause of a future.
 */
package futureutils;

public interface FutureCallback<V> {

    void onSuccess(V value);

    void onFailure(Throwable error);

}
