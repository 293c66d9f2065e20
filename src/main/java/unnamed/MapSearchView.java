package unnamed;

/**
 * A place search screen as MapSearchPresenter sees it; the results go to its list.
 */
public interface MapSearchView extends BaseView {
}
