package unnamed;

import android.graphics.Color;

/**
 * Colours of the card templates, which come as CSS text: "rgb(r, g, b)" or "rgba(r, g, b, a)"
 * is turned into the "#RRGGBB" form the views use.
 */
public final class ColorUtils {

    private ColorUtils() {
    }

    /**
     * The colour of a CSS "rgb(...)"/"rgba(...)" text as an ARGB int (alpha from the fourth
     * number, 0 to 1); a text that is not such a colour gives opaque black.
     */
    public static int parseRgb(String css) {
        if (css == null) {
            return Color.BLACK;
        }
        int open = css.indexOf('(');
        int close = css.lastIndexOf(')');
        if (open < 0 || close <= open) {
            return Color.BLACK;
        }
        String[] parts = css.substring(open + 1, close).split(",");
        if (parts.length < 3) {
            return Color.BLACK;
        }
        try {
            int r = clamp(Math.round(Float.parseFloat(parts[0].trim())));
            int g = clamp(Math.round(Float.parseFloat(parts[1].trim())));
            int b = clamp(Math.round(Float.parseFloat(parts[2].trim())));
            int a = 255;
            if (parts.length > 3) {
                a = clamp(Math.round(Float.parseFloat(parts[3].trim()) * 255f));
            }
            return Color.argb(a, r, g, b);
        } catch (NumberFormatException e) {
            return Color.BLACK;
        }
    }

    /** "rgb(255, 0, 16)" gives "#FF0010"; the alpha of an rgba text is dropped. */
    public static String rgbToHex(String css) {
        int color = parseRgb(css);
        return String.format("#%02X%02X%02X", Color.red(color), Color.green(color), Color.blue(color));
    }

    private static int clamp(int value) {
        return Math.max(0, Math.min(255, value));
    }
}
