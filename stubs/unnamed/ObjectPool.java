package unnamed;

/**
 * Stand-in for a library internal that MiscUtils's merged library roles reach under this
 * name (no app screen uses it); only the members they call.
 */
public class ObjectPool {
    public ObjectPool(int p0) {
    }
}
