package unnamed;

import android.view.KeyEvent;

/**
 * Stand-in for a library internal that ContextualListener's merged library roles reach under this
 * name (no app screen uses it); only the members they call.
 */
public class DefaultKeyMapping {
    public <T> T mapKey(KeyEvent p0) {
        return null;
    }
}
