package unnamed;

import java.io.IOException;

/**
 * Stand-in for protobuf-lite's InvalidProtocolBufferException: bytes that do not parse as the
 * message.
 */
public class MessageParseException extends IOException {
    public MessageParseException(String message) {
        super(message);
    }
}
