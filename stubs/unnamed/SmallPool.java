package unnamed;

/** Stand-in for a library's small shared object pool (the int is R8's merged-kind selector). */
public final class SmallPool {
    public final int kind;

    public SmallPool(int kind) {
        this.kind = kind;
    }
}
