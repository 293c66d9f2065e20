package unnamed;

/**
 * Stand-in marker for a library's byte sink: okio's Sink as an HTTP codec returns it for a request
 * body, and the parameter holder that ByteSliceStream wraps. Neither side calls a member.
 */
public interface ByteSink {
}
