package unnamed;

/**
 * Stand-in for the value that a merged mapping function hands through unchanged.
 */
public class MappedResult {
}
