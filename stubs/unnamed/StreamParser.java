package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for a library's response parser: reads a value from a stream.
 */
public interface StreamParser {
    /** An implementer overrides this or readFromStream; each form calls the other. */
    default Object parseStream(InputStream inputStream) throws IOException {
        return readFromStream(inputStream);
    }

    /** The name some implementers give parseStream. */
    default Object readFromStream(InputStream inputStream) throws IOException {
        return parseStream(inputStream);
    }
}
