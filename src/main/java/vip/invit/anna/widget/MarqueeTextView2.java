/*
 * Reports itself as focused at all times, so TextView behavior that depends on focus, such as
 * marquee scrolling, runs without real focus.
 */
package vip.invit.anna.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeTextView2 extends AppCompatTextView {

    public MarqueeTextView2(Context context) {
        this(context, null);
    }

    public MarqueeTextView2(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

    }

    @Override
    public final boolean isFocused() {
        return true;
    }
}
