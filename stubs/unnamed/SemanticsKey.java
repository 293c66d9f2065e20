package unnamed;

/**
 * Stand-in for Compose's SemanticsPropertyKey: a named semantics property or action.
 */
public final class SemanticsKey {
    public final String name;

    public SemanticsKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "SemanticsKey(" + name + ")";
    }
}
