/*
 * Contract for handing an event to a target and reporting the outcome to a listener.
 */
package app.runtime;

import callbacks.ScheduleListener;

import transport.EventRecord;
import transport.TransportTarget;

public interface EventScheduler {

    void schedule(TransportTarget target, EventRecord record, ScheduleListener listener);

}
