package unnamed;

/**
 * Stand-in for a library one-argument function (maps a value to another).
 */
public interface ValueMapper {
    Object apply(Object value);
}
