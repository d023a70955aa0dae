// Stands in for the map SDK's offline manager.
package org.maplibre.android.offline;

import android.content.Context;

import org.maplibre.android.storage.FileSource;

public final class OfflineManager {

    public final Context c;
    public final FileSource a;

    public OfflineManager(Context c) {
        this.c = c;
        this.a = FileSource.b(c);
    }

    /**
     * The library's FileSourceCallback also declares onSuccess(); this stub has only onError.
     */
    public interface FileSourceCallback {
        void onError(String message);
    }

    public interface ListOfflineRegionsCallback {
        void onList(OfflineRegion[] regions);

        void onError(String message);
    }

}
