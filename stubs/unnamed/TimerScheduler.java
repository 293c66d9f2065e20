package unnamed;

/** Stand-in for the scheduler a Flow delay operator runs its timer on. */
public interface TimerScheduler {
}
