package unnamed;

/**
 * Stand-in for a Tink primitive interface (the primitive that KeyTypeRegistry's factories make);
 * its callers use it only as a class token.
 */
public interface ja1 {
}
