package unnamed;

/**
 * Stand-in for the library's load state that Holder's state-flow role keeps: a higher priority
 * replaces a loaded state of lower priority.
 */
public class UiState {
    public int priority;
}
