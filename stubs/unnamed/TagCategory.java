package unnamed;

/**
 * Stand-in for the LINE SDK's bot-prompt mode of a login (no registry serves the SDK).
 */
public enum TagCategory {
    normal,
    aggressive
}
