/*
 * In-memory store in which persist and runExclusive lock the same object, so they never
 * interleave; persist ignores the target and appends in arrival order.
 */
package persistence;

import sync.ExclusiveGuard;

import tasks.SwitchTask;

import transport.EventRecord;
import transport.TransportTarget;

import java.util.ArrayList;
import java.util.List;

public final class LocalEventStore implements ExclusiveGuard, EventRepository {

    public final List<EventRecord> events = new ArrayList<>();

    public synchronized void runExclusive(SwitchTask task) {
        task.run();
    }

    @Override
    public synchronized void persist(TransportTarget target, EventRecord record) {
        events.add(record);
    }

}
