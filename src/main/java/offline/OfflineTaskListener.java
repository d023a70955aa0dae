/*
 * Offline task callback that reports only an error message.
 */
package offline;

public interface OfflineTaskListener {

    void onError(String message);

}
