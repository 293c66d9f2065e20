package unnamed;

import android.view.KeyEvent;

/**
 * Stand-in for a library internal that the merged classes reach under this name; only the members they call.
 */
public class DefaultKeyMapping {
    public <T> T mapKey(KeyEvent p0) {
        return null;
    }
}
