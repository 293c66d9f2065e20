package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;

import org.xmlpull.v1.XmlPullParser;

/** Stand-in for androidx ColorStateListInflaterCompat: inflates a color state list from XML. */
public final class ColorStateListInflater {
    public static final ThreadLocal typedValues = new ThreadLocal();

    private ColorStateListInflater() {
    }

    public static ColorStateList inflate(Resources resources, XmlPullParser parser, Resources.Theme theme) throws Exception {
        return ColorStateList.createFromXml(resources, parser, theme);
    }
}
