package unnamed;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

/**
 * Text styling for the two-line labels of the guest screens: the first line is the headline, the
 * range after it (the second line) is shown smaller and grey.
 */
public final class SpanUtils {
    /** Secondary text colour of the second line. */
    public static final int SECONDARY_COLOR = Color.parseColor("#999999");

    private SpanUtils() {
    }

    /** text with the characters from start (inclusive) to end (exclusive) smaller and grey. */
    public static SpannableString styleRange(int start, int end, String text) {
        SpannableString spannable = new SpannableString(text);
        int from = Math.max(0, Math.min(start, text.length()));
        int to = Math.max(from, Math.min(end, text.length()));
        if (from < to) {
            spannable.setSpan(new RelativeSizeSpan(0.75F), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(SECONDARY_COLOR), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
