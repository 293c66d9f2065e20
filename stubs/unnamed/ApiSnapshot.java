package unnamed;

/**
 * Stand-in for a library state's snapshot (what ApiState.snapshot returns).
 */
public class ApiSnapshot {
}
