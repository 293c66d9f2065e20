package unnamed;

import android.content.Context;

/**
 * Stand-in for a library internal that the merged classes reach under this name; only the members they call.
 */
public class SessionTask {
    public SessionTask(int p0, Context p1, ReportSession p2) {
    }
}
