package unnamed;

/**
 * Told that the page at a position of a page grid (MultiTypeAdapter3's card pages) was tapped: the
 * download picker flips its selection, the share-cover picker takes that page.
 */
public interface SelectionCallback {
    void toggleCardPage(int position);
}
