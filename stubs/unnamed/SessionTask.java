package unnamed;

import android.content.Context;

/**
 * Stand-in for a library internal that MiscUtils's merged library roles reach under this
 * name (no app screen uses it); only the members they call.
 */
public class SessionTask {
    public SessionTask(int p0, Context p1, ReportSession p2) {
    }
}
