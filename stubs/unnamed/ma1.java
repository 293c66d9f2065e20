package unnamed;

/**
 * Stand-in for a Tink PrimitiveWrapper that KeyTypeRegistry registers for the primitive ja1.
 */
public final class ma1 {
    /** The primitive class this wrapper wraps. */
    public Class getPrimitiveClass() {
        return ja1.class;
    }
}
