package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/**
 * Stand-in for Compose's AndroidFontLoaderHelper: loads a resource font as a Typeface.
 */
public final class FontResourceReader {
    public static final FontResourceReader INSTANCE = new FontResourceReader();

    private FontResourceReader() {
    }

    public Typeface load(Context context, ResourceFontSpec font) {
        return ResourcesCompat.getFont(context, font.resId);
    }
}
