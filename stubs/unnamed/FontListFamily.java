package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for Compose's FontListFontFamily: a family made of font resources.
 */
public class FontListFamily extends FontFamilySpec {
    public final ArrayList fonts = new ArrayList();
}
