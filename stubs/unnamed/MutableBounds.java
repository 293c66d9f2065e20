package unnamed;

/**
 * Stand-in for a Jetpack Compose runtime/ui internal (no registry here serves Compose) that the merged classes reach under this name; only the members they call.
 */
public class MutableBounds {
    public float left;
    public float top;
    public float bottom;
    public float right;
}
