package quirks;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DeviceQuirksHolder {

    /**
     * The quirks that apply on this device, by class: empty until the app registers one.
     */
    public static final Map<Class<?>, Object> quirks = new ConcurrentHashMap<>();

}
