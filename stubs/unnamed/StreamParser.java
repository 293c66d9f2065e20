package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for a library's response parser: reads a value from a stream.
 */
public interface StreamParser {
    Object parseStream(InputStream inputStream) throws IOException;
}
