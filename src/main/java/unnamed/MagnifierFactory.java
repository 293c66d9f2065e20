/*
 * Singleton that wraps an android.widget.Magnifier for the given view in a PlatformMagnifier,
 * ignoring style; isSupported always reports false.
 */
package unnamed;

import android.view.View;
import android.widget.Magnifier;

public final class MagnifierFactory implements MagnifierProvider {
    public static final MagnifierFactory INSTANCE = new MagnifierFactory();

    @Override
    public final MagnifierHandle createMagnifier(MagnifierStyle style, View view, f91 density) {
        return new PlatformMagnifier(new Magnifier(view));
    }

    @Override
    public final boolean isSupported() {
        return false;
    }
}
