package unnamed;

import android.content.Context;

/**
 * Stand-in for a library internal that the merged classes reach under this name; only the members they call.
 */
public class ContextTask {
    public ContextTask(Context p0, int p1) {
    }
}
