package unnamed;

/**
 * Stand-in for a library internal that ListenerAdapter's merged library roles reach under this
 * name (no app screen uses it); only the members they call.
 */
public class DefaultSettings {
    public DefaultSettings(int p0, int p1, int p2, boolean p3, boolean p4) {
    }
}
