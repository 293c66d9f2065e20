/*
 * VirtualDisplay.Callback that overrides nothing, so every display event gets the platform's empty
 * default.
 */
package unnamed;

import android.hardware.display.VirtualDisplay;

public final class VirtualDisplayCallbackStub extends VirtualDisplay.Callback {
}
