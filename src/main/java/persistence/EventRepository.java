/*
 * Stores one event under its transport target.
 */
package persistence;

import transport.EventRecord;
import transport.TransportTarget;

public interface EventRepository {

    void persist(TransportTarget target, EventRecord record);

}
