/*
 * Queues transport targets without duplicates under a lock; because TransportTarget keeps Object
 * equality, duplicates are judged by identity.
 */
package work;

import transport.TransportTarget;

import java.util.ArrayList;
import java.util.List;

public final class WorkPlanner {

    public final List<TransportTarget> pending = new ArrayList<>();

    public synchronized void schedule(TransportTarget target) {
        if (!pending.contains(target)) {
            pending.add(target);
        }
    }

}
