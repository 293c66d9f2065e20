package unnamed;

import android.app.Activity;

/**
 * Tells a screen's KeyboardVisibilityListener when the soft keyboard opens, with its height, and
 * when it closes, through ActivityHelper's window watcher.
 */
public final class SoftKeyboardHelper {

    private SoftKeyboardHelper() {
    }

    public static void observe(Activity activity, final KeyboardVisibilityListener listener) {
        ActivityHelper.register(activity, new KeyboardListener() {
            @Override
            public void onKeyboardShown(int height) {
                listener.onShow(height);
            }

            @Override
            public void onKeyboardHidden() {
                listener.onHide();
            }
        });
    }
}
