package unnamed;

import android.os.Bundle;

/**
 * Stand-in for the ads SDK's listener told of a named event with its extras.
 */
public interface BundleCallback {
    void onEvent(Bundle bundle, String event);
}
