package unnamed;

import android.content.Context;

/**
 * Stand-in for an SDK's holder of the application context (the ads SDK's, not on the class
 * path).
 */
public interface ContextHolder {
    Context getContext();
}
