package unnamed;

/**
 * Stand-in for a media library holder of the empty source.
 */
public final class Sources {
    public static final g96 empty = new g96() {
    };

    private Sources() {
    }
}
