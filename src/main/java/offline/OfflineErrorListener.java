/*
 * Callback receiving an offline error as a message string.
 */
package offline;

public interface OfflineErrorListener {

    void onError(String message);

}
