package unnamed;

/**
 * The guest counts' last fetch, kept for the life of the process: when it was (ms, 0 for never)
 * and for which card. InviteGuestActivity skips its count request when a fetch for the same card
 * is on record; nothing records one, since that request is what posts the GuestCountEvent that
 * fills the screen's "Invited" line, so the screen always asks.
 */
public final class GuestSession {
    public static long lastFetchTime;
    public static int lastCardId;

    private GuestSession() {
    }

    /** Forgets the last fetch, so the next screen fetches the counts again. */
    public static synchronized void clear() {
        lastFetchTime = 0L;
        lastCardId = 0;
    }
}
