/*
 * Callback for a MapLibre offline region's status or an error message.
 */
package offline;

import org.maplibre.android.offline.OfflineRegionStatus;

public interface RegionStatusListener {

    void onStatus(OfflineRegionStatus status);

    void onError(String message);

}
