package unnamed;

import java.util.HashMap;

/**
 * Base of the guest-area presenters (guests, groups, RSVP, messages, group icons): the requests
 * that several of their screens share.
 */
public abstract class GroupPresenter extends BasePresenter {

    @Override
    public BaseModel createModel() {
        return new GuestModel();
    }

    /** The guest counts of the card, in total and by group. */
    public void loadGuestCount(int cardId) {
        request(api().getGuestGroupCount("" + cardId), new GroupPresenterCallback(this, 2));
    }

    /** The card's settings (RSVP, message switches, guide icon). */
    public final void loadSetting(int cardId) {
        request(api().getCardSettings("" + cardId), new GroupPresenterCallback(this, 3));
    }

    /** Saves one card setting; the screen then hears onSettingChanged(value, key). */
    public final void saveCardSetting(int value, String cardId, String key) {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("card_id", cardId);
        params.put("key", key);
        params.put("value", "" + value);
        request(api().updateCardSetting(params), new GuestObserver(this, GuestObserver.SETTING, value, key));
    }
}
