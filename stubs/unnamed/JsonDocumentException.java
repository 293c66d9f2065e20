package unnamed;

/**
 * Stand-in for a JSON library internal (reader, adapter or tree parser) that the merged classes reach under this name; only the members they call.
 */
public class JsonDocumentException extends RuntimeException {
    public JsonDocumentException() {
    }

    public JsonDocumentException(String message) {
        super(message);
    }

    public JsonDocumentException(String p0, int p1) {
    }
}
