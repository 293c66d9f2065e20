package unnamed;

/**
 * Stand-in for a library internal that MultiTypeHolder's merged library roles reach under this
 * name (no app screen uses it); only the members they call.
 */
public class HashEncoder {
    public HashEncoder(int p0) {
    }

    public <T> T encode(Object p0) {
        return null;
    }
}
