package unnamed;

/**
 * Stand-in for the library value type that a ResultProvider hands out (not on the class path).
 * Nothing reads members of it yet.
 */
public class Value {
}
