package unnamed;

import android.graphics.Typeface;

/**
 * Stand-in for Compose's FontSynthesis: makes the loaded typeface bold or italic when the request
 * asks for more than the font has and synthesis allows it (bit 1 weight, bit 2 style).
 */
public final class FontResults {
    private FontResults() {
    }

    public static Object createResult(int synthesis, Object typeface, ResourceFontSpec font, FontWeightValue weight, int style) {
        if (!(typeface instanceof Typeface)) {
            return typeface;
        }
        boolean bold = (synthesis & 1) != 0 && weight.weight >= 600 && font.weight.weight < 600;
        boolean italic = (synthesis & 2) != 0 && style == 1 && font.style != 1;
        if (!bold && !italic) {
            return typeface;
        }
        int typefaceStyle = bold && italic ? Typeface.BOLD_ITALIC : bold ? Typeface.BOLD : Typeface.ITALIC;
        return Typeface.create((Typeface) typeface, typefaceStyle);
    }
}
