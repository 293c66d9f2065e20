package unnamed;

import android.view.KeyEvent;

/**
 * Stand-in for a library internal that the merged classes reach under this name; only the members they call.
 */
public interface KeyShortcutProvider {
    int mapKey(KeyEvent keyEvent);
}
