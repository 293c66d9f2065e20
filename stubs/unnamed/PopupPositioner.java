package unnamed;

import android.graphics.Rect;

/**
 * Stand-in for Compose's PopupPositionProvider: places a popup of a size next to its anchor.
 */
public interface PopupPositioner {
    /** The popup's top-left corner, packed (x high 32 bits, y low 32 bits). */
    long calculatePosition(Rect anchorBounds, int popupWidth, int popupHeight);
}
