package unnamed;

/**
 * Told when a popup menu panel closes or a sub-menu opens (appcompat's MenuPresenter.Callback
 * shape): a popup holder forwards both to the callback it was given.
 */
public interface PanelCallback {
    void onPanelChanged(PopupState state, boolean closeAll);

    boolean onPanelOpened(PopupState state);
}
