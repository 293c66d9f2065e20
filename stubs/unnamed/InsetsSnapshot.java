package unnamed;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/**
 * Stand-in for androidx's internal view of a WindowInsetsCompat: the start (left) and end (right)
 * inset of a type mask, as MultiDispatchCallback's insets branch reads them.
 */
public class InsetsSnapshot {
    public final WindowInsetsCompat insets;

    public InsetsSnapshot(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public int getStart(int typeMask) {
        Insets value = insets.getInsets(typeMask);
        return value.left;
    }

    public int getEnd(int typeMask) {
        Insets value = insets.getInsets(typeMask);
        return value.right;
    }
}
