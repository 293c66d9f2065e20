package unnamed;

/**
 * Stand-in for a kotlinx Flow that a composable collects into a State.
 */
public interface ValueFlow {
    Object currentValue();
}
