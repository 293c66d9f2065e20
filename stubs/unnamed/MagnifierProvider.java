package unnamed;

import android.view.View;

/**
 * Stand-in for Compose's PlatformMagnifierFactory (not on the class path): makes a magnifier for
 * a view, and says whether the style can be applied on this platform.
 */
public interface MagnifierProvider {
    MagnifierHandle createMagnifier(MagnifierStyle style, View view, f91 density);

    boolean isSupported();
}
