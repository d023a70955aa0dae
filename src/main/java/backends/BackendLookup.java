/*
 * Name-to-backend lookup over a map supplied by the caller and kept as is.
 */
package backends;

import java.util.Map;

public final class BackendLookup {

    public final Map<String, BackendHandle> backends;

    public BackendLookup(Map<String, BackendHandle> backends) {
        this.backends = backends;
    }

    /**
     * Returns null when no backend is registered under the name.
     */
    public BackendHandle find(String name) {
        return backends.get(name);
    }

}
