package unnamed;

/**
 * Stand-in for a library's placement value that the merged classes reach under this name: where
 * something is put, either absolute or relative to another placement.
 */
public class Placement {
}
