package unnamed;

/**
 * Stand-in for the ads SDK's first video player view: it holds the progress listener that a
 * PositionNotifier (kind 0) calls.
 */
public class PrimaryVideoView extends VideoViewBase {
    public VideoListener listener;
}
