package unnamed;

/**
 * Stand-in for a protobuf-lite runtime internal (schema, message info or writer helper) that the merged classes reach under this name; only the members they call.
 */
public class MessageBase {
}
