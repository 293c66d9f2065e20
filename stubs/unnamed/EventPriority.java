package unnamed;

/**
 * Stand-in for the data-transport Priority enum.
 */
public enum EventPriority {
    DEFAULT, VERY_LOW, HIGHEST
}
