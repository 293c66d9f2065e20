package unnamed;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/**
 * Stand-in for androidx's OnApplyWindowInsetsListener as material's AppBarLayout uses it.
 */
public interface InsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
