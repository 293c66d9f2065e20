package unnamed;

/** Stand-in for kotlin's Reflection.getOrCreateKotlinClass(..).getSimpleName(): a class's short name. */
public final class TypeNames {
    private TypeNames() {
    }

    public static String of(Class type) {
        return type.getSimpleName();
    }
}
