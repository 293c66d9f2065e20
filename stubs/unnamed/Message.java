package unnamed;

/**
 * Stand-in for protobuf-lite's message interface.
 */
public interface Message {
    /** Runs the generated switch for a method id (5 = a new builder) and returns its result. */
    Object createBuilder(int method);
}
