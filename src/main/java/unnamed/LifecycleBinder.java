package unnamed;

import android.app.Activity;

/**
 * Ties a screen's soft-keyboard listener to its window: the listener hears onStarted with the
 * keyboard's height when the keyboard opens and onStopped when it closes (through ActivityHelper's
 * window watcher).
 */
public final class LifecycleBinder {

    private LifecycleBinder() {
    }

    public static void bind(Activity activity, final PlaybackStateListener listener) {
        ActivityHelper.register(activity, new KeyboardListener() {
            @Override
            public void onKeyboardShown(int height) {
                listener.onStarted(height);
            }

            @Override
            public void onKeyboardHidden() {
                listener.onStopped();
            }
        });
    }
}
