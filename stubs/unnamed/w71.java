package unnamed;

/**
 * Stand-in for ExoPlayer's DefaultTrackSelector.isSupported (protected there): whether the
 * renderer's format support flags allow the track.
 */
public final class w71 {
    private w71() {
    }

    public static boolean c(int formatSupport, boolean allowExceedsCapabilities) {
        int support = formatSupport & 7;
        return support == 4 || (allowExceedsCapabilities && support == 3);
    }
}
