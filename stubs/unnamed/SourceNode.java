package unnamed;

/**
 * Stand-in for the library node that a TimestampSource is made under.
 */
public class SourceNode {
}
