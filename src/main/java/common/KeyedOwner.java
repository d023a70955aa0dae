/*
 * Immutable pairing of a string key with an androidx Lifecycle, readable through the getters or
 * the public final fields.
 */
package common;

import androidx.lifecycle.Lifecycle;

public final class KeyedOwner {

    public final String key;
    public final Lifecycle lifecycle;

    public KeyedOwner(String key, Lifecycle lifecycle) {
        this.key = key;
        this.lifecycle = lifecycle;
    }

    public String getKey() {
        return key;
    }

    public Lifecycle getLifecycle() {
        return lifecycle;
    }

}
