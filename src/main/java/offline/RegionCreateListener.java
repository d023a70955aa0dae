/*
 * Callback for creating a MapLibre offline region: the region or an error message.
 */
package offline;

import org.maplibre.android.offline.OfflineRegion;

public interface RegionCreateListener {

    void onCreate(OfflineRegion region);

    void onError(String message);

}
