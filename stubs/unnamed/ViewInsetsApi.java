package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Stand-in for the insets-listener setter: hands the listener to ViewCompat.
 */
public final class ViewInsetsApi {
    private ViewInsetsApi() {
    }

    public static void setInsetsListener(View view, InsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener == null ? null : listener::onApplyWindowInsets);
    }
}
