package unnamed;

/**
 * Stand-in for Jetpack Compose's font-weight comparison helper.
 */
public final class FontUtils {
    private FontUtils() {
    }

    public static boolean isDefaultFamily(FontFamilyKey key, FontFamilyKey defaultKey) {
        return key != null && defaultKey != null && key.weight == defaultKey.weight;
    }
}
