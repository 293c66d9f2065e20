package unnamed;

import android.view.Window;

/**
 * Stand-in for appcompat's AppCompatDelegateImpl as its panel callback sees it: the open panels,
 * the window, and the calls that reopen or close a panel.
 */
public class MenuPresenter {
    public PanelRecord[] openPanels;
    public Window window;
    public boolean isMenuVisible;
    public boolean isDismissing;

    public void reopenPanel(int featureId, PanelRecord panel, PopupState menu) {
        if (panel != null && menu != null) {
            panel.menu = menu;
        }
    }

    public void closePanel(PanelRecord panel, boolean doCallback) {
        if (panel != null) {
            panel.menu = null;
        }
    }
}
