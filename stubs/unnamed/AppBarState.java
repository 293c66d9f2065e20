package unnamed;

import android.content.Context;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/**
 * Stand-in for the private state of material's AppBarLayout that its insets listener updates:
 * the last insets (m), the status-bar foreground (D) and the top inset.
 */
public class AppBarState extends View {
    public WindowInsetsCompat m;
    public Object D;

    public AppBarState(Context context) {
        super(context);
    }

    public int getTopInset() {
        return m != null ? m.getSystemWindowInsetTop() : 0;
    }
}
