package unnamed;

import android.graphics.Typeface;

/**
 * Stand-in for Jetpack Compose's PlatformTypefaces (a typeface for a family weight and style).
 */
public interface TypefaceLoader {
    Typeface loadTypeface(FontFamilyKey familyKey, int style);

    Typeface loadTypefaceFromSource(FontSource source, FontFamilyKey familyKey, int style);
}
