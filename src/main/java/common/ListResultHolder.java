/*
 * Holds a listener that receives either a list result or an error.
 */
package common;

import java.util.List;

public final class ListResultHolder {

    public final Listener listener;

    public ListResultHolder(Listener listener) {
        this.listener = listener;
    }

    /**
     * The list is a raw List, so element types are unchecked.
     */
    public interface Listener {
        void onResult(List result);

        void onError(Throwable error);
    }

}
