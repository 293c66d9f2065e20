package unnamed;

/**
 * Stand-in for ExoPlayer's PlayerId, attached with the playback looper.
 */
public class PlayerToken {
}
