package unnamed;

/**
 * Stand-in for Compose's TextFieldState as the back-key handler sees it: which handle shows.
 */
public class SelectionOwner {
    public SelectionHandleMode handle = SelectionHandleMode.None;

    public SelectionHandleMode handleState() {
        return handle;
    }
}
