package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Stand-in for the data-transport's message encoder: writes a message to a stream.
 */
public interface MessageEncoder {
    void encode(EncodableMessage message, OutputStream output) throws IOException;
}
