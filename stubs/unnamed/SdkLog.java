package unnamed;

import java.io.IOException;

/**
 * Stand-in for a library internal that MiscUtils's merged library roles reach under this
 * name (no app screen uses it); only the members they call.
 */
public class SdkLog {
    public static <T> T error(String p0, IOException p1) {
        return null;
    }
}
