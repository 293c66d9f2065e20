/*
 * Static wrappers around Android window APIs: they set or clear system bar appearance bits, set
 * bar behaviour, put insets on a builder, and build inset animations and their bounds.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public abstract class WindowInsetsHelper {
    public static void setLightNavigationBars(WindowInsetsController wic) {
        // setSystemBarsAppearance takes a value and then a mask, so passing the same bit as both
        // turns that one flag on and leaves the other flags alone.
        wic.setSystemBarsAppearance(16, 16);
    }

    public static void clearLightNavigationBars(WindowInsetsController wic) {
        // A zero value under the same mask turns only that bit off, which undoes
        // setLightNavigationBars.
        wic.setSystemBarsAppearance(0, 16);
    }

    public static void clearAppearance(WindowInsetsController wic) {
        wic.setSystemBarsAppearance(0, 0);
    }

    public static void setTransientBarsBehavior(WindowInsetsController wic) {
        wic.setSystemBarsBehavior(2);
    }

    public static void setLightStatusBars(WindowInsetsController wic) {
        wic.setSystemBarsAppearance(8, 8);
    }

    public static void clearLightStatusBars(WindowInsetsController wic) {
        // Clears the bit that setLightStatusBars sets, using the same value-and-mask rule.
        wic.setSystemBarsAppearance(0, 8);
    }

    public static void setInsets(WindowInsets.Builder wib, int type, Insets insets) {
        wib.setInsets(type, insets);
    }

    public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        WindowInsetsAnimation.Bounds bounds = new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
        return bounds;
    }

    public static void noOp() {
    }
}
