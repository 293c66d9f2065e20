package unnamed;

/**
 * Stand-in for protobuf-lite's message interface.
 */
public interface Message {
}
