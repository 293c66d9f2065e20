package unnamed;

/**
 * The place search results screen.
 */
public interface SearchResultView extends MapSearchView {
}
