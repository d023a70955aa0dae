/*
 * Wires one in-memory store, a planner and a single-backend lookup into a TransportScheduler,
 * schedules three events with a shared listener, then prints what the store and the planner hold.
 * Runnable::run is passed as an executor that runs each task inline on the caller.
 */
import app.runtime.TransportScheduler;
import backends.BackendLookup;
import callbacks.ScheduleListener;
import decoration.DecoratingBackend;
import java.util.Map;
import persistence.LocalEventStore;
import transport.EventRecord;
import transport.TransportTarget;
import work.WorkPlanner;

public class ScheduleEvents {

    public static void main(String[] args) {
        LocalEventStore store = new LocalEventStore();
        WorkPlanner planner = new WorkPlanner();
        BackendLookup backends = new BackendLookup(Map.of("cct", new DecoratingBackend(Map.of("backend", "cct"))));
        // The same store fills two parameters, since LocalEventStore implements both
        // ExclusiveGuard and EventRepository.
        TransportScheduler scheduler = new TransportScheduler(Runnable::run, backends, planner, store, store);
        ScheduleListener listener = error -> System.out.println(error == null ? "scheduled" : "failed");
        TransportTarget cct = new TransportTarget("cct");
        scheduler.schedule(cct, new EventRecord("login", Map.of("user", "42")), listener);
        scheduler.schedule(cct, new EventRecord("logout", Map.of("user", "42")), listener);
        // No backend is registered under "unknown", so BackendLookup.find returns null for this
        // target's name.
        scheduler.schedule(new TransportTarget("unknown"), new EventRecord("lost", Map.of()), listener);
        for (EventRecord event : store.events) {
            System.out.println("stored " + event.payload + " " + event.metadata);
        }
        for (TransportTarget target : planner.pending) {
            System.out.println("pending " + target.backendName);
        }
    }

}
