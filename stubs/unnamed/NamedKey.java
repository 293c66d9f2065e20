package unnamed;

/**
 * Stand-in for Compose's OpaqueKey: a key made from a name, equal to another key of the same
 * class and name.
 */
public class NamedKey {
    public final String name;

    public NamedKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other != null && getClass() == other.getClass() && name.equals(((NamedKey) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "NamedKey(key=" + name + ")";
    }
}
