package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Shader;

/** Stand-in for androidx ComplexColorCompat: a gradient shader, a color state list, or a plain color. */
public final class ComplexColor {
    public final Shader shader;
    public final ColorStateList colorStateList;
    public int color;
    public final int kind;

    public ComplexColor(Shader shader, ColorStateList colorStateList, int color, int kind) {
        this.shader = shader;
        this.colorStateList = colorStateList;
        this.color = color;
        this.kind = kind;
    }

    /** Reads a color state list resource (gradients are not supported here). */
    public static ComplexColor inflate(Resources resources, int resId, Resources.Theme theme) throws Exception {
        ColorStateList list = resources.getColorStateList(resId, theme);
        return new ComplexColor(null, list, list.getDefaultColor(), 3);
    }
}
