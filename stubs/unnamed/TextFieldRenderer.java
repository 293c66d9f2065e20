package unnamed;

import android.content.Context;

/** Stand-in for androidx/Compose's density lookup from a context (the display density). */
public final class TextFieldRenderer {
    private TextFieldRenderer() {
    }

    public static DensityInfo densityOf(Context context) {
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new DensityInfo(metrics.density, metrics.scaledDensity / metrics.density);
    }
}
