package unnamed;

import java.io.StringReader;

/**
 * Stand-in for a JSON library internal (reader, adapter or tree parser) that the merged classes reach under this name; only the members they call.
 */
public class StreamingJsonReader {
    public StreamingJsonReader(StringReader p0) {
    }
}
