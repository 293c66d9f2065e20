package unnamed;

/**
 * Stand-in for Compose's FocusRequester: asks focus for the nodes it is attached to.
 */
public class FocusRequestHandle {
    public int requests;

    public void requestFocus() {
        requests++;
    }
}
