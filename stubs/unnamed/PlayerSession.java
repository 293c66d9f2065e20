package unnamed;

/**
 * Stand-in for ExoPlayer's DrmSession: the session a PlayerFactory (DrmSessionManager) acquires.
 */
public class PlayerSession {
}
