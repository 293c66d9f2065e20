package unnamed;

/**
 * Stand-in for the pending state a library's ContextRouter keeps (not on the class path). Nothing
 * sets or reads members of it.
 */
public class PendingState {
}
