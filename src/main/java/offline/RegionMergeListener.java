/*
 * Callback for merging MapLibre offline regions: the merged array or an error message.
 */
package offline;

import org.maplibre.android.offline.OfflineRegion;

public interface RegionMergeListener {

    void onMerge(OfflineRegion[] regions);

    void onError(String message);

}
