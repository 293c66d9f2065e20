package unnamed;

/**
 * Stand-in for a library callback interface known only by its shrunk name (several merged classes
 * implement it); no members are needed here.
 */
public interface dr0 {
}
