package unnamed;

import android.widget.PopupWindow;

/**
 * Stand-in for appcompat ListPopupWindow's resize runnable, posted while a press is held inside the
 * popup: it lets the popup take the input method's space again.
 */
public class DismissRunnable implements Runnable {
    public final PopupWindow popupWindow;

    public DismissRunnable(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public void run() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
            popupWindow.update();
        }
    }
}
