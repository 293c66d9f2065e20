package unnamed;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/**
 * Stand-in for androidx's OnApplyWindowInsetsListener as material's AppBarLayout uses it.
 */
public interface InsetsListener extends View.OnAttachStateChangeListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);

    /** Insets holders request insets again when their view is attached. */
    @Override
    default void onViewAttachedToWindow(View view) {
        view.requestApplyInsets();
    }

    @Override
    default void onViewDetachedFromWindow(View view) {
    }
}
