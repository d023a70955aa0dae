// Stands in for the map SDK's offline region status.
package org.maplibre.android.offline;

public final class OfflineRegionStatus {
}
