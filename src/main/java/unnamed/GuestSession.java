package unnamed;

import vip.invit.anna.bean.GuestCountRetBean;

/**
 * The guest counts fetched last, kept for the life of the process so InviteGuestActivity asks for
 * them only once per card: when they were fetched (ms, 0 for never), for which card, and the
 * counts themselves.
 */
public final class GuestSession {
    public static long lastFetchTime;
    public static int lastCardId;
    public static GuestCountRetBean lastCount;

    private GuestSession() {
    }

    /** Keeps the counts just fetched for cardId. */
    public static synchronized void record(int cardId, GuestCountRetBean counts) {
        lastCardId = cardId;
        lastCount = counts;
        lastFetchTime = System.currentTimeMillis();
    }

    /** Forgets the counts, so the next screen fetches them again. */
    public static synchronized void clear() {
        lastFetchTime = 0L;
        lastCardId = 0;
        lastCount = null;
    }
}
