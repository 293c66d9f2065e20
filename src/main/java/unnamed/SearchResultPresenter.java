package unnamed;

/**
 * Presenter of the place search results screen.
 */
public final class SearchResultPresenter extends MapSearchPresenter {
}
