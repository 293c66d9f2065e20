package unnamed;

/**
 * A presenter of a paged list screen: page 1 replaces the list, later pages are appended.
 */
public abstract class PagedPresenter extends BasePresenter {

    /** Loads the page of the list. */
    public abstract void loadPage(int page);

    /** Loads the list again from the page (pull to refresh). */
    public final void refreshPage(int page) {
        loadPage(page);
    }
}
