package unnamed;

/**
 * Stand-in for a library internal that the merged classes reach under this name; only the members they call.
 */
public class HashEncoder {
    public HashEncoder(int p0) {
    }

    public <T> T encode(Object p0) {
        return null;
    }
}
