package unnamed;

import android.os.Bundle;

/**
 * Told the lifecycle steps of a saved-state owner, each with its bundle: created, restored and
 * stopped.
 */
public interface BundleCallbacks {
    void onCreate(Bundle bundle);

    void onRestore(Bundle bundle);

    void onStop(Bundle bundle);
}
