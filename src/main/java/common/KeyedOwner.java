package common;

import androidx.lifecycle.z_2;

public final class KeyedOwner {

    public final String key;
    public final z_2 lifecycle;

    public KeyedOwner(String key, z_2 lifecycle) {
        this.key = key;
        this.lifecycle = lifecycle;
    }

    public String getKey() {
        return key;
    }

    public z_2 getLifecycle() {
        return lifecycle;
    }

}
