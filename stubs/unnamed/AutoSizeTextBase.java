package unnamed;

import android.widget.TextView;

/**
 * Stand-in for appcompat's auto-size text helper implementation base: it holds the text view and
 * applies an auto-size text size through setAutoSizeTextSize.
 */
public abstract class AutoSizeTextBase {
    public final TextView view;

    public AutoSizeTextBase(TextView view) {
        this.view = view;
    }

    /** Sets the text size (unit, size) that the auto-size pass chose. */
    public abstract void setAutoSizeTextSize(int unit, float size);
}
