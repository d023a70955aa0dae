package callbacks;

/**
 * Handed in by the caller; kind 0 calls nothing on it.
 */
public interface ScheduleListener {
}
