package unnamed;

/**
 * Stand-in for Tink's KeyData.KeyMaterialType.
 */
public enum KeyMaterialType {
    UNKNOWN_KEYMATERIAL, SYMMETRIC, ASYMMETRIC_PRIVATE, ASYMMETRIC_PUBLIC, REMOTE
}
