package unnamed;

/**
 * Stand-in for the library callback that a DelayedCallback schedules for its owner.
 */
public interface ScheduledCallback {
}
