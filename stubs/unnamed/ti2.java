package unnamed;

/**
 * Stand-in for a merged library class (obfuscated name, not on the class path; kind 26) that a
 * ComponentFactory of kind 1 holds for its y50 loader. Nothing calls members of it.
 */
public final class ti2 {
    public final int kind;

    public ti2(int kind) {
        this.kind = kind;
    }
}
