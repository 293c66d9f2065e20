package unnamed;

/**
 * Stand-in for a merged library class (obfuscated name, not on the class path; kind 27) that a
 * ComponentFactory of kind 2 holds for its ml2 loader. Nothing calls members of it.
 */
public final class ju {
    public final int kind;

    public ju(int kind) {
        this.kind = kind;
    }
}
