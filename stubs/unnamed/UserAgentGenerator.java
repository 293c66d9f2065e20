package unnamed;

import android.os.Build;

/**
 * Stand-in for the LINE SDK's user-agent builder.
 */
public class UserAgentGenerator {
    public String buildUserAgent() {
        return "Android " + Build.VERSION.RELEASE;
    }
}
