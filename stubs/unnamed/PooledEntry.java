package unnamed;

/**
 * Stand-in for a library internal that ListenerAdapter's merged library roles reach under this
 * name (no app screen uses it); only the members they call.
 */
public class PooledEntry {
    public Object key;

    public Object value;
}
