package unnamed;

/**
 * Presenter of the guest-group screens: a page of a group's guests, or of the guests who opened
 * the card.
 */
public final class GuestGroupPresenter extends GuestPresenter {

    /**
     * Page page of the guests in the group groupId; a groupId below 0 (the who-has-seen screen
     * passes -1) asks for the first page of the guests who opened the card.
     */
    public final void loadMessages(int cardId, int page, int groupId) {
        if (groupId < 0) {
            request(api().listCardVisitors("" + cardId, 0, 1), new GuestObserver(this, GuestObserver.PAGE, page, null));
        } else {
            request(api().listGroupGuests("" + cardId, groupId, page), new GuestObserver(this, GuestObserver.PAGE, page, null));
        }
    }
}
