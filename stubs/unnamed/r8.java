package unnamed;

/**
 * Stand-in for Tink's KeyTypeManager.PrimitiveFactory (merged kind 6), which no class path here
 * holds: a factory for one primitive class (a).
 */
public final class r8 {
    public final int kind;
    public final Class a;

    public r8(int kind, Class primitiveClass) {
        this.kind = kind;
        this.a = primitiveClass;
    }
}
