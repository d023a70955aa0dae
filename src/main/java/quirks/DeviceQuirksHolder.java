/*
 * Global map of quirk objects keyed by class, backed by a ConcurrentHashMap.
 */
package quirks;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DeviceQuirksHolder {

    public static final Map<Class<?>, Object> quirks = new ConcurrentHashMap<>();

}
