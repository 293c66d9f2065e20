package unnamed;

/** Stand-in for Compose's FocusOwnerImpl: clears focus from the whole tree. */
public class DefaultFocusCoordinator extends FocusCoordinator {
    public boolean cleared;

    public void clearFocus(boolean force) {
        cleared = true;
    }
}
