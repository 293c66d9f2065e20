package unnamed;

/**
 * Stand-in for Compose's Path() factory.
 */
public final class PathHolders {
    private PathHolders() {
    }

    public static PathHolder create() {
        return new PathHolder();
    }
}
