package unnamed;

/** Stand-in for ExoPlayer's Atom helpers: the version byte of a full box header. */
public final class AtomUtils {
    private AtomUtils() {
    }

    public static int parseFullVersion(int fullHeader) {
        return (fullHeader >> 24) & 0xFF;
    }
}
