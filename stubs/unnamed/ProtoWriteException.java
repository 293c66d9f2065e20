package unnamed;

import java.io.IOException;

/**
 * Stand-in for protobuf-lite's internal out-of-space exception of its output stream.
 */
public class ProtoWriteException extends IOException {
    public ProtoWriteException(String message) {
        super(message);
    }
}
