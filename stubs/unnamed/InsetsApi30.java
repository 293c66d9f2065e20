package unnamed;

import android.view.View;
import android.view.WindowInsetsAnimation;

/**
 * Stand-in for the API 30 insets-animation callback setter.
 */
public final class InsetsApi30 {
    private InsetsApi30() {
    }

    public static void setCallback(View view, Object callback) {
        // Null is skipped; View's setter clears on null.
        if (callback instanceof WindowInsetsAnimation.Callback) {
            view.setWindowInsetsAnimationCallback((WindowInsetsAnimation.Callback) callback);
        }
    }
}
