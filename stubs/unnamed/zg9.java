package unnamed;

/**
 * Stand-in for an obfuscated protobuf-lite message with no fields read here (the sub-message
 * type of ConfigMessage2's first and second fields); r() is its default instance.
 */
public final class zg9 extends xea {
    private static final zg9 DEFAULT_INSTANCE = new zg9();

    static {
        xea.g(zg9.class, DEFAULT_INSTANCE);
    }

    public static zg9 r() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object k(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new sha(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new zg9();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
