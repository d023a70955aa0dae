/*
 * Runs the offline-map kinds 13 to 25 of DispatchRunnable against OfflineManager and
 * OfflineRegion. Listeners are dynamic proxies that append each called method's name and first
 * argument to calls, so one list shows which callback fired and with what. runLeavesActive marks
 * the manager's file source active before each run and returns the flag afterwards. That shows
 * whether the kind deactivated the source before reporting.
 */
package app.runtime;

import static org.junit.Assert.*;

import android.content.Context;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import offline.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.maplibre.android.net.b_2;
import org.maplibre.android.offline.*;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OfflineDispatchTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final OfflineManager manager = new OfflineManager(context);
    /**
     * The region is built on the manager's file source, so region kinds are observed through the
     * same flag that runLeavesActive reads.
     */
    private final OfflineRegion region = new OfflineRegion(manager.a);
    private final List<Object> calls = new ArrayList<>();

    /**
     * The handler returns null for every method, which suits the void callbacks used here. Each of
     * those callbacks takes one argument, which args[0] needs.
     */
    private <T> T listener(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            calls.add(method.getName());
            calls.add(args[0]);
            return null;
        }));
    }

    /**
     * The runnable takes the three operands in the given order and the kind last.
     */
    private boolean runLeavesActive(int kind, Object first, Object second, Object third) {
        manager.a.active = true;
        new DispatchRunnable(first, second, third, kind).run();
        return manager.a.active;
    }

    @Test
    public void creationDeactivatesBothSourcesThenNotifies() {
        RegionCreateListener listener = listener(RegionCreateListener.class);
        // Kind 14 reports the string through onError and kind 15 reports the region through
        // onCreate. Both also deactivate the shared b_2 receiver, which is set active again before
        // each run.
        for (int kind = 14; kind <= 15; kind++) {
            b_2.c(context).active = true;
            assertFalse(runLeavesActive(kind, manager, listener, kind == 14 ? "no space" : region));
            assertFalse(b_2.c(context).active);
        }
        assertEquals(List.of("onError", "no space", "onCreate", region), calls);
    }

    @Test
    public void listingAndMergingDeliverTheRegionsOrTheError() {
        OfflineRegion[] regions = {region};
        OfflineManager.ListOfflineRegionsCallback list = listener(OfflineManager.ListOfflineRegionsCallback.class);
        RegionMergeListener merge = listener(RegionMergeListener.class);
        // Kinds 17 and 20 pass the array to onList or onMerge, and kinds 18 and 19 pass the
        // message to onError. Every one of them leaves the file source inactive.
        assertFalse(runLeavesActive(17, manager, list, regions));
        assertFalse(runLeavesActive(18, manager, list, "no db"));
        assertFalse(runLeavesActive(19, manager, merge, "bad file"));
        assertFalse(runLeavesActive(20, manager, merge, regions));
        assertEquals(List.of("onList", regions, "onError", "no db", "onError", "bad file", "onMerge", regions), calls);
    }

    @Test
    public void regionDeleteStatusAndMetadataOutcomes() {
        OfflineRegionStatus status = new OfflineRegionStatus();
        RegionStatusListener statusListener = listener(RegionStatusListener.class);
        byte[] metadata = {7};
        // Kind 22 clears d, which is set here, and reports "locked". Kinds 23 and 24 report an
        // error or a status. Kind 25 alone leaves the source active; it stores the metadata in f
        // and passes it to onUpdate.
        region.d = true;
        assertFalse(runLeavesActive(22, region, listener(OfflineRegion.OfflineRegionDeleteCallback.class), "locked"));
        assertFalse(region.d);
        assertFalse(runLeavesActive(23, region, statusListener, "gone"));
        assertFalse(runLeavesActive(24, region, statusListener, status));
        assertTrue(runLeavesActive(25, region, metadata, listener(MetadataUpdateListener.class)));
        assertSame(metadata, region.f);
        assertEquals(List.of("onError", "locked", "onError", "gone", "onStatus", status, "onUpdate", metadata), calls);
    }

    @Test
    public void plainErrorsDeactivateThenReport() {
        // With a null listener, kind 13 still deactivates the source and runs without failing, so
        // "ignored" never reaches calls.
        assertFalse(runLeavesActive(13, manager, null, "ignored"));
        assertFalse(runLeavesActive(13, manager, listener(OfflineManager.FileSourceCallback.class), "no source"));
        assertFalse(runLeavesActive(16, manager, listener(OfflineErrorListener.class), "reset failed"));
        assertFalse(runLeavesActive(21, manager, listener(OfflineTaskListener.class), "pack failed"));
        assertEquals(List.of("onError", "no source", "onError", "reset failed", "onError", "pack failed"), calls);
    }

}
