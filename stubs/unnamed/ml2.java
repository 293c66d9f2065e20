package unnamed;

/**
 * Stand-in for a merged Glide loader (obfuscated name, not on the class path) that a
 * ComponentFactory of kind 2 builds over a ju.
 */
public final class ml2 implements fx3 {
    public final ju source;

    public ml2(ju source) {
        this.source = source;
    }
}
