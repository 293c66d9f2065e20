package unnamed;

/** Stand-in for a library's large shared object pool (the int is R8's merged-kind selector). */
public final class LargePool {
    public final int kind;

    public LargePool(int kind) {
        this.kind = kind;
    }
}
