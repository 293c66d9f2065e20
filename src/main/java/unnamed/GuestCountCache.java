package unnamed;

import vip.invit.anna.bean.Card;

/**
 * The card last shown with its guest count, and the server's time offset that came with that
 * count, kept for the screens opened from it.
 */
public final class GuestCountCache {
    public static Card cardData;
    public static long timeOffset;

    private GuestCountCache() {
    }
}
