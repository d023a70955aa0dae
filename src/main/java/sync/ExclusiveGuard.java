/*
 * Marker interface with no methods; LocalEventStore implements it.
 */
package sync;

public interface ExclusiveGuard {
}
