package unnamed;

/**
 * Stand-in for Tink's RegistryConfig proto: the field number of its config name.
 */
public final class sz4 {
    public static final int CONFIG_NAME_FIELD_NUMBER = 1;

    private sz4() {
    }
}
