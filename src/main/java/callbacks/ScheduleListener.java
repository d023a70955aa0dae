package callbacks;

/**
 * Kind 0 calls it with null once the event is scheduled, else with the error.
 */
public interface ScheduleListener {
    void onSchedule(Exception error);
}
