package unnamed;

/**
 * Stand-in for a typed property key (a SemanticsPropertyKey-like name) read from a property map
 * or a Bundle.
 */
public class PropertyKey {
    public final String name;

    public PropertyKey(String name) {
        this.name = name;
    }
}
