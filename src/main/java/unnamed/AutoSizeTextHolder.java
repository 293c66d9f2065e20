/*
 * Binds the auto-size base logic to an AppCompatTextView, so that computed sizes are applied
 * directly to that view.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatTextView;

public final class AutoSizeTextHolder extends AutoSizeTextBase {
    public final AppCompatTextView textView;

    @Override // unnamed.AutoSizeTextBase
    public final void setAutoSizeTextSize(int i, float f) {
        // The unit is passed straight through, so it must be a TypedValue complex-unit constant,
        // as setTextSize expects.
        this.textView.setTextSize(i, f);
    }

    public AutoSizeTextHolder(AppCompatTextView appCompatTextView) {
        super(appCompatTextView);
        this.textView = appCompatTextView;
    }
}
