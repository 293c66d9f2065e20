package unnamed;

/**
 * Stand-in for a library type check known by its shrunk name (whether a value is accepted).
 */
public interface s94 {
    Boolean accepts(Object data);
}
