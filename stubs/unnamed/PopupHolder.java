package unnamed;

/**
 * Stand-in for appcompat's ActionMenuPresenter as its open-overflow step sees it: the menu, the
 * menu view, the overflow popup and the pending open request.
 */
public class PopupHolder {
    public PopupState menu;
    public Object menuView;
    public ActionRequest overflowPopup;
    public Object pendingOpen;
    /** The panel callback that close and sub-menu events are forwarded to. */
    public PanelCallback callback;
    /** The menu this holder shows now. */
    public PopupState current;
}
