package unnamed;

import java.util.Map;

/**
 * Stand-in for a library's static put helper that a WriterBase writes through (not on the class
 * path): stores the value in the target map under the key.
 */
public final class WriterCalls {
    private WriterCalls() {
    }

    public static void put(Map target, String key, Object value) {
        target.put(key, value);
    }
}
