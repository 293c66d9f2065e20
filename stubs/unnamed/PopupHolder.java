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
}
