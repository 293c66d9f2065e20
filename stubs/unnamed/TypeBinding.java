package unnamed;

/**
 * Stand-in for the crypto library's primitive wrapper (Tink's PrimitiveWrapper, not on the class
 * path): the primitive class it makes, the class it takes, and the combined primitive made from
 * a set of entries.
 */
public interface TypeBinding {
    Class getObjectClass();

    Class getTypeClass();

    Object create(TypeEntrySet entries);
}
