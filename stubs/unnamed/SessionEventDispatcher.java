package unnamed;

/**
 * Stand-in for ExoPlayer's DrmSessionEventListener.EventDispatcher handed to a PlayerFactory.
 */
public class SessionEventDispatcher {
}
