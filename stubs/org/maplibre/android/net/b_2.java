// Stands in for the map SDK's shared connectivity receiver.
package org.maplibre.android.net;

import android.content.Context;

public final class b_2 {

    private static b_2 instance;

    public boolean active = true;

    public static synchronized b_2 c(Context context) {
        if (instance == null) {
            instance = new b_2();
        }
        return instance;
    }

    public void b() {
        active = false;
    }

}
