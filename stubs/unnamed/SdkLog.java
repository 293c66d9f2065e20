package unnamed;

import java.io.IOException;

/**
 * Stand-in for a library internal that the merged classes reach under this name; only the members they call.
 */
public class SdkLog {
    public static <T> T error(String p0, IOException p1) {
        return null;
    }
}
