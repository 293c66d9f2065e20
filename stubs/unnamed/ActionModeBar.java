package unnamed;

import android.content.Context;

import androidx.appcompat.widget.ActionBarContextView;

/**
 * Stand-in for appcompat's action mode bar with its private system-inset padding exposed: A, B and
 * C are the left, top and right insets, and k() applies them as padding.
 */
public class ActionModeBar extends ActionBarContextView {
    public int A;
    public int B;
    public int C;

    public ActionModeBar(Context context) {
        super(context);
    }

    public void k() {
        setPadding(A, B, C, getPaddingBottom());
    }
}
