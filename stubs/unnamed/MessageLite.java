package unnamed;

/**
 * Stand-in for protobuf's MessageLite.
 */
public interface MessageLite {
}
