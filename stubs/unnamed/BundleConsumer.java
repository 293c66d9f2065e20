package unnamed;

import android.os.Bundle;

/**
 * Stand-in for the payment SDK's internal callback that hands a result bundle to its polling
 * screen (MultiDispatchCallback.deliverBundle).
 */
public interface BundleConsumer {
    void deliverBundle(Bundle bundle);
}
