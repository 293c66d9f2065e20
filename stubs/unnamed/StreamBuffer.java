package unnamed;

/**
 * Stand-in for a buffer a message is parsed from or serialized to.
 */
public class StreamBuffer {
}
