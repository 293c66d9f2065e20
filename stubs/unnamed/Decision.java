package unnamed;

/**
 * Stand-in for a yes/no decision enum that a config lambda answers.
 */
public enum Decision {
    Yes,
    No
}
