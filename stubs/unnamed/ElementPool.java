package unnamed;

/** Stand-in for a BouncyCastle/curve element pool slot (the int is R8's merged-kind selector). */
public final class ElementPool {
    public final int kind;

    public ElementPool(int kind) {
        this.kind = kind;
    }
}
