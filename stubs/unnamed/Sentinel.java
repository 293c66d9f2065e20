package unnamed;

/**
 * Stand-in for a library internal that the merged classes reach under this name; only the members they call.
 */
public class Sentinel extends MessageInfoSource {
    public Sentinel(int p0) {
    }

    public static final Sentinel DEFAULT = new Sentinel(0);
}
