package unnamed;

/**
 * Told that the page at a position of a page list was tapped, so its selection flips.
 */
public interface SelectionCallback {
    void toggleCardPage(int position);
}
