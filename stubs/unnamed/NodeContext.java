package unnamed;

/**
 * Stand-in for the library context that a BaseNode is made in.
 */
public class NodeContext {
}
