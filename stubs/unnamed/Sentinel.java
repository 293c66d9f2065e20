package unnamed;

/**
 * Stand-in for a library internal that ListenerAdapter's merged library roles reach under this
 * name (no app screen uses it); only the members they call.
 */
public class Sentinel extends MessageInfoSource {
    public Sentinel(int p0) {
    }

    public static final Sentinel DEFAULT = new Sentinel(0);
}
