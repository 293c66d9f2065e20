package unnamed;

/**
 * Stand-in for Compose's Owner: the view that a tree of layout nodes is attached to (an
 * AndroidComposeView); it can take focus and holds the focus manager.
 */
public interface ComposeViewNode {
    boolean requestFocus();

    FocusCoordinator getFocusManager();
}
