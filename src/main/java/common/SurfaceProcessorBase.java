/*
 * Holds surface updates in two places: an ordered pending list inside state and a set of active
 * requests.
 */
package common;

import recorder.SurfaceUpdate;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SurfaceProcessorBase {

    public final Pending state = new Pending();
    public final Set<SurfaceUpdate> activeRequests = new HashSet<>();

    public static final class Pending {
        public final List<SurfaceUpdate> requests = new ArrayList<>();
    }

}
