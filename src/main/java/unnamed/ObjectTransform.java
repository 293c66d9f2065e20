package unnamed;

/**
 * Turns one value into another (a mapping function of the merged library code); the merged
 * handler's ValueMapper.apply is the transform.
 */
public interface ObjectTransform {
    Object apply(Object value);
}
