package unnamed;

/**
 * Stand-in for a Compose local's key under which a value is provided.
 */
public class LocalKey {
    public final String name;

    public LocalKey(String name) {
        this.name = name;
    }
}
