package unnamed;

/**
 * Stand-in for Tink's PrimitiveConstructor binding: which key class builds which primitive class,
 * and with what constructor.
 */
public final class PrimitiveBinding {
    public final Class keyClass;
    public final Class primitiveClass;
    public final Object constructor;

    public PrimitiveBinding(Class keyClass, Class primitiveClass, Object constructor) {
        this.keyClass = keyClass;
        this.primitiveClass = primitiveClass;
        this.constructor = constructor;
    }
}
