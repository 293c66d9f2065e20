package unnamed;

import android.widget.TextView;

/**
 * Stand-in for appcompat's helper bound to one TextView (its emoji/auto-size helper).
 */
public final class TextViewCompatHelper {
    public final TextView textView;

    public TextViewCompatHelper(TextView textView) {
        this.textView = textView;
    }
}
