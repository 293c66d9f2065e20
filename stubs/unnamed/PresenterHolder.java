package unnamed;

/**
 * Stand-in for a presenter's request callback holder: the presenter and the view it reports to.
 */
public class PresenterHolder {
    public Object presenter;
    public Object view;
}
