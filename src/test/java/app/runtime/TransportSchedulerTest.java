/*
 * Schedules four events through TransportScheduler with an inline executor and checks which
 * backends accept them. A registered DecoratingBackend has its event stored with the decorator's
 * metadata merged in, and its target is planned. An unknown backend name is logged and reported as
 * an IllegalArgumentException. A backend of another type is logged and reported as a
 * ClassCastException. The listener collects one result per event, in order, with null meaning
 * success.
 */
package app.runtime;

import static org.junit.Assert.*;

import backends.BackendHandle;
import backends.BackendLookup;
import callbacks.ScheduleListener;
import decoration.DecoratingBackend;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import persistence.LocalEventStore;
import transport.EventRecord;
import transport.TransportTarget;
import work.WorkPlanner;

public class TransportSchedulerTest {

    @Test
    public void eventsReachOnlyARegisteredDecoratingBackend() {
        List<String> logged = new ArrayList<>();
        // The filter records each message and returns false, so log lines are captured but not
        // printed.
        TransportScheduler.log.setFilter(record -> !logged.add(record.getMessage()));
        LocalEventStore store = new LocalEventStore();
        WorkPlanner planner = new WorkPlanner();
        BackendLookup lookup = new BackendLookup(Map.of("cct", new DecoratingBackend(Map.of("backend", "cct")), "plain", new BackendHandle() { }));
        EventScheduler scheduler = new TransportScheduler(Runnable::run, lookup, planner, store, store);
        List<Exception> results = new ArrayList<>();
        ScheduleListener listener = results::add;
        TransportTarget target = new TransportTarget("cct");

        scheduler.schedule(target, new EventRecord("a", Map.of("key", "value")), listener);
        scheduler.schedule(target, new EventRecord("b", Map.of()), listener);
        scheduler.schedule(new TransportTarget("missing"), new EventRecord("c", Map.of()), listener);
        scheduler.schedule(new TransportTarget("plain"), new EventRecord("d", Map.of()), listener);
        // Only "a" and "b" are stored. The first event's metadata gains backend=cct from the
        // decorator, and the planner holds the target once even though two events went to it.
        assertEquals(2, store.events.size());
        assertEquals("a", store.events.get(0).payload);
        assertEquals(Map.of("key", "value", "backend", "cct"), store.events.get(0).metadata);
        assertEquals(List.of(target), planner.pending);
        assertEquals("Transport backend 'missing' is not registered", logged.get(0));
        assertTrue(logged.get(1).startsWith("Error scheduling event "));
        assertNull(results.get(0));
        assertNull(results.get(1));
        assertTrue(results.get(2) instanceof IllegalArgumentException);
        assertTrue(results.get(3) instanceof ClassCastException);
    }

}
