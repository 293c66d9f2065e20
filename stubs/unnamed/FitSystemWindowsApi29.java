package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

/**
 * Stand-in for appcompat's internal API 29 ViewUtils: how much of the insets a view absorbs.
 */
public final class FitSystemWindowsApi29 {

    private FitSystemWindowsApi29() {
    }

    /** Writes into outLocalInsets the insets the view leaves to its children. */
    public static void compute(View view, Rect inoutInsets, Rect outLocalInsets) {
        WindowInsets insets = new WindowInsets.Builder()
                .setSystemWindowInsets(android.graphics.Insets.of(inoutInsets))
                .build();
        view.computeSystemWindowInsets(insets, outLocalInsets);
    }
}
