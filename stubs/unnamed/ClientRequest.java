package unnamed;

/**
 * Stand-in for a Tink keyset internal (keyset, key, key template or key id helper) that the merged classes reach under this name; only the members they call.
 */
public class ClientRequest {
    public ClientRequest(TaskClient p0, byte[] p1) {
    }

    public Object code;

    public <T> T execute() {
        return null;
    }
}
