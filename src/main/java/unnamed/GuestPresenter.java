package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter of the guest screens: the guests' counts, a guest's reply and its changes, the card's
 * messages and guest settings.
 */
public class GuestPresenter extends GuestMessagePresenter {

    public final void loadSettings(int cardId) {
        loadSetting(cardId);
    }

    /** The reply of one guest. */
    public final void loadGuestDetail(int cardId, String guestUid) {
        showLoading();
        request(api().getGuestReceipt("" + cardId, guestUid), new GroupPresenterCallback(this, 9));
    }

    /**
     * Saves one field of a guest's reply (the map holds key and value); the screen then hears
     * showGuestDetail(null) and refreshes the field it changed.
     */
    public final void updateGuest(int cardId, String guestUid, Map params) {
        showLoading();
        HashMap<String, Object> body = new HashMap<>();
        for (Object entry : params.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            body.put(String.valueOf(e.getKey()), e.getValue());
        }
        request(api().updateGuestReceipt("" + cardId, guestUid, body), new GroupPresenterCallback(this, 10));
    }

    /** The replies of the card, counted in total and by group. */
    public final void loadReplies(int cardId) {
        loadGuestCount(cardId);
    }

    /**
     * The next page after lastId of the guests who have opened the card (seen) or not yet, for
     * the who-has-seen screen (seen is its "isSeen" extra).
     */
    public final void loadSeenMessages(int cardId, int lastId, boolean seen) {
        request(api().listCardVisitors("" + cardId, lastId, seen ? 1 : 0), new GuestObserver(this, GuestObserver.PAGE, lastId, null));
    }

    /** Saves a guest option of the card (rsvp, bullet_on). */
    public final void updateCardSetting(int value, int cardId, String key) {
        updateSetting(value, cardId, key);
    }
}
