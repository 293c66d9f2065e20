package unnamed;

/**
 * Stand-in for a library internal that the merged classes reach under this name; only the members they call.
 */
public class PooledEntry {
    public Object key;

    public Object value;
}
