package unnamed;

/**
 * Stand-in for appcompat's ActionMenuPresenter: whether its overflow menu is showing.
 */
public class OverflowPresenter {
    public boolean overflowShowing;

    public boolean isOverflowMenuShowing() {
        return overflowShowing;
    }
}
