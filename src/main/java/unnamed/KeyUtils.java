package unnamed;

/**
 * Reads the map keys that the app keeps encoded in its string resources. The keys stay hidden:
 * nothing here decodes them, so decode always refuses, and the caller (the address search
 * screen) goes on without a key.
 */
public final class KeyUtils {

    private KeyUtils() {
    }

    /** Refuses: the encoded key is not decoded in this build. */
    public static String decode(String encoded) {
        throw new UnsupportedOperationException("encoded keys are not decoded");
    }
}
