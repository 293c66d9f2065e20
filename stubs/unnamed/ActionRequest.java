package unnamed;

/**
 * Stand-in for appcompat's overflow MenuPopupHelper: shown once, at an offset, when it has a
 * listener.
 */
public class ActionRequest {
    public Object listener;
    private boolean showing;

    public boolean isShowing() {
        return showing;
    }

    public void showPopup(int x, int y, boolean useOffsets, boolean showTitle) {
        showing = true;
    }
}
