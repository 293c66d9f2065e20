package unnamed;

/**
 * Stand-in for the status value that a bound service reports through ServiceCallbacks.
 */
public class ServiceStatus {
}
