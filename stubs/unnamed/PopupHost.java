package unnamed;

import android.graphics.Rect;
import android.view.Window;

/**
 * Stand-in for the popup hosts that merged code reaches: Compose's PopupLayout (a position
 * provider and the position it computes) and appcompat's panel host (its window, which dismisses
 * a panel's popup).
 */
public class PopupHost {
    public Window window;
    public PopupPositioner positionProvider;
    public final Rect anchorBounds = new Rect();
    public int popupWidth;
    public int popupHeight;
    public long position;
    public Object dismissedPanel;

    public void setPositionProvider(PopupPositioner provider) {
        this.positionProvider = provider;
    }

    /** Recomputes the popup's position from its provider. */
    public void updatePosition() {
        if (positionProvider != null) {
            position = positionProvider.calculatePosition(anchorBounds, popupWidth, popupHeight);
        }
    }

    public void dismissPopup(Object panel) {
        dismissedPanel = panel;
    }
}
