package unnamed;

/**
 * Presenter of the RSVP screens: the guest counts, the guest groups and the RSVP settings.
 */
public final class RsvpPresenter extends GroupPresenter {

    /** The guest groups of the card, and the card's RSVP settings (switch, guide icon) beside them. */
    public final void loadGuestGroups(int cardId) {
        showLoading();
        request(api().listGuestGroups("" + cardId), new GroupPresenterCallback(this, 8));
        loadSetting(cardId);
    }

    /** The guests of the card, by group. */
    public final void loadGuests(int cardId) {
        loadGuestGroups(cardId);
    }

    /** Saves an RSVP setting of the card (e.g. guide_icon). */
    public final void updateSetting(int value, long cardId, String key) {
        saveCardSetting(value, "" + cardId, key);
    }
}
