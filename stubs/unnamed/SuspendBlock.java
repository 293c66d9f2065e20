package unnamed;

/**
 * Stand-in for a Compose effect's suspend block (the work a LaunchedEffect runs); its callers use
 * it only as a value.
 */
public interface SuspendBlock {
}
