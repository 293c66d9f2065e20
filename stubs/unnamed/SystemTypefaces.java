package unnamed;

import android.graphics.Typeface;

/**
 * Stand-in for Compose's PlatformTypefaces: the system typefaces of a weight and style (style 1
 * italic).
 */
public class SystemTypefaces {
    public Typeface createDefault(FontWeightValue weight, int style) {
        return Typeface.create(Typeface.DEFAULT, weight.weight, style == 1);
    }

    public Typeface createNamed(GenericFamily family, FontWeightValue weight, int style) {
        return Typeface.create(Typeface.create(family.name, Typeface.NORMAL), weight.weight, style == 1);
    }
}
