package unnamed;

/**
 * Stand-in for a library internal that ListenerAdapter's merged library roles reach under this
 * name (no app screen uses it); only the members they call.
 */
public class ResponseBodyBase {
    public <T> T charStream() {
        return null;
    }

    public <T> T close() {
        return null;
    }
}
