package unnamed;

/**
 * Stand-in for the ads SDK's base of its two video player views (PrimaryVideoView,
 * SecondaryVideoView), which a PositionNotifier reports the progress of.
 */
public abstract class VideoViewBase {
}
