package unnamed;

/**
 * Stand-in for the factory of a SetupTask (an SDK type, not on the class path): makes the object
 * that the set-up result holds.
 */
public interface ResultFactory {
    Object create();
}
