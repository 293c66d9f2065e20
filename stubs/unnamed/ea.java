package unnamed;

/**
 * Stand-in for the Tink key proto class of the key manager that KeyTypeRegistry registers; its
 * callers use it only as a class token.
 */
public final class ea {
}
