package unnamed;

/**
 * Stand-in for a library internal that the merged classes reach under this name; only the members they call.
 */
public interface OptionalLookup {
    Object findOptional(Object value);
}
