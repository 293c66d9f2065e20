package unnamed;

/**
 * Stand-in for the ads SDK's second video player view: it holds the progress listener that a
 * PositionNotifier (other kinds) calls.
 */
public class SecondaryVideoView extends VideoViewBase {
    public VideoListener listener;
}
