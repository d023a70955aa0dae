// Stands in for the map SDK's file source, the shared offline database.
package org.maplibre.android.storage;

import android.content.Context;

public final class FileSource {

    private static FileSource instance;

    public boolean active = true;

    public static synchronized FileSource b(Context context) {
        if (instance == null) {
            instance = new FileSource();
        }
        return instance;
    }

    public void deactivate() {
        active = false;
    }

}
