package unnamed;

/**
 * Stand-in for protobuf-lite's message Schema (the part that serializes a group field) that the merged classes reach under this name; only the members they call.
 */
public interface PrintFinisher {
    /** Writes message through the writer adapter. */
    void serialize(Object message, Object writer) throws java.io.IOException;
}
