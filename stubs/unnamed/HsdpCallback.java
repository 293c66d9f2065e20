package unnamed;

import android.os.Bundle;

/**
 * Stand-in for the ads SDK's prewarm-service callback: told whether a prewarm succeeded.
 */
public interface HsdpCallback {
    void onPrewarmed(Bundle hints);

    void onPrewarmFailed(Bundle hints);
}
