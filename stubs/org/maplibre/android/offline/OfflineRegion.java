// Stands in for the map SDK's offline region.
package org.maplibre.android.offline;

import org.maplibre.android.storage.FileSource;

public final class OfflineRegion {

    public final FileSource b;
    public boolean d;
    public byte[] f;

    public OfflineRegion(FileSource b) {
        this.b = b;
    }

    public interface OfflineRegionDeleteCallback {
        void onError(String message);
    }

}
