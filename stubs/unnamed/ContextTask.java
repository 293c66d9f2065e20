package unnamed;

import android.content.Context;

/**
 * Stand-in for a library internal that MiscUtils's merged library roles reach under this
 * name (no app screen uses it); only the members they call.
 */
public class ContextTask {
    public ContextTask(Context p0, int p1) {
    }
}
