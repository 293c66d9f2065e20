package unnamed;

/**
 * Stand-in for the Compose layout scope that a composable block runs in (its receiver).
 */
public interface BlockScope {
}
