package unnamed;

/**
 * Stand-in for the library's state constants that Holder's state-flow role compares against:
 * NONE is the state before anything was set.
 */
public class StateConstants {
    public static final UiState NONE = new UiState();
}
