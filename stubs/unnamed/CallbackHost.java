package unnamed;

/**
 * Stand-in for the library owner of a DelayedCallback: told once that the callback finished,
 * either by its delay running out (true) or by a cancel (false).
 */
public interface CallbackHost {
    void finish(ScheduledCallback callback, boolean timedOut);
}
