/*
 * Schedules transport events asynchronously. schedule only wraps the target, record and listener
 * in a kind-0 DispatchRunnable and submits it to the executor. That task later does the backend
 * lookup, decoration and guarded scheduling, and reports to the listener.
 */
package app.runtime;

import backends.BackendLookup;

import callbacks.ScheduleListener;

import persistence.EventRepository;

import sync.ExclusiveGuard;

import transport.DeliveryRuntime;
import transport.EventRecord;
import transport.TransportTarget;

import work.WorkPlanner;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class TransportScheduler implements EventScheduler {

    /**
     * Named after DeliveryRuntime rather than this class. DispatchRunnable reads it directly for
     * its warnings.
     */
    public static final Logger log = Logger.getLogger(DeliveryRuntime.class.getName());

    public final BackendLookup registry;

    public final WorkPlanner factory;

    public final EventRepository sender;

    public final ExclusiveGuard scheduler;

    public final Executor executor;

    public TransportScheduler(Executor executor, BackendLookup registry, WorkPlanner factory, EventRepository sender, ExclusiveGuard scheduler) {
        this.executor = executor;
        this.registry = registry;
        this.factory = factory;
        this.sender = sender;
        this.scheduler = scheduler;
    }

    /**
     * Returns right after submitting. The listener is called later on the executor's thread, with
     * null on success.
     */
    @Override
    public void schedule(TransportTarget target, EventRecord record, ScheduleListener listener) {
        executor.execute(new DispatchRunnable(this, target, listener, record));
    }

}
