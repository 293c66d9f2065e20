package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

/**
 * Stand-in for material's MaterialResources.getColorStateList.
 */
public final class Colors {
    private Colors() {
    }

    /**
     * The context goes unused, while Material resolves the resource through AppCompatResources
     * first.
     */
    public static ColorStateList readColorStateList(Context context, TypedArray attributes, int index) {
        return attributes.getColorStateList(index);
    }
}
