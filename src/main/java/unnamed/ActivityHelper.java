package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches an activity's window for the soft keyboard: after each layout the visible part of the
 * window is compared with the whole, and a gap of more than a fifth of the window counts as the
 * keyboard. The listener hears each change once (shown with the keyboard's height, or hidden).
 */
public final class ActivityHelper {

    private ActivityHelper() {
    }

    /** Starts telling listener of the keyboard of activity's window; returns the layout listener. */
    public static ViewTreeObserver.OnGlobalLayoutListener register(Activity activity, final KeyboardListener listener) {
        final View root = activity.getWindow().getDecorView();
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            private final Rect visible = new Rect();
            private int lastHeight = -1;

            @Override
            public void onGlobalLayout() {
                root.getWindowVisibleDisplayFrame(visible);
                int total = root.getHeight();
                int keyboard = total - visible.bottom;
                if (keyboard < total / 5) {
                    keyboard = 0;
                }
                if (keyboard == lastHeight) {
                    return;
                }
                lastHeight = keyboard;
                if (keyboard > 0) {
                    listener.onKeyboardShown(keyboard);
                } else {
                    listener.onKeyboardHidden();
                }
            }
        };
        root.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        return layoutListener;
    }
}
