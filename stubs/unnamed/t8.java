package unnamed;

/**
 * Stand-in for a Tink KeyTypeManager (merged kind 5): the key proto class it manages and its
 * primitive factories.
 */
public final class t8 {
    public final Class keyClass;
    public final r8[] factories;
    public final int kind;

    public t8(Class keyClass, r8[] factories, int kind) {
        this.keyClass = keyClass;
        this.factories = factories;
        this.kind = kind;
    }
}
