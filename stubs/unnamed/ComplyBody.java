package unnamed;

/**
 * Stand-in for ExoPlayer's DrmSessionReference: a pre-acquired session that can be released;
 * EMPTY holds nothing.
 */
public class ComplyBody {
    public static final ComplyBody EMPTY = new ComplyBody();

    public void release() {
    }
}
