package unnamed;

/**
 * Stand-in for a library provider wrapper known by its shrunk name.
 */
public interface bz1 {
}
