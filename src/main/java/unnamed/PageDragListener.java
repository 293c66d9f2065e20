package unnamed;

/**
 * Told by the page list of the design screen when a page drag ends: the dragged page's card and
 * page ids, and whether the order changed and must be saved.
 */
public interface PageDragListener {
    void scrollToPosition(int cardId, int pageId, boolean orderChanged);
}
