package unnamed;

/**
 * Stand-in for protobuf-lite's FieldInfo: the description of one field of a message schema.
 */
public class FieldInfo {
}
