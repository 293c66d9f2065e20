package unnamed;

/**
 * Stand-in for Compose's Remeasurement: asks the layout to measure again right away.
 */
public interface Remeasurement {
    void remeasure();
}
