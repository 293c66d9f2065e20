package unnamed;

/**
 * Presenter of the guest-group screens: a page of the card's messages after lastId.
 */
public final class GuestGroupPresenter extends GuestPresenter {

    public final void loadMessages(int cardId, int page, int lastId) {
        request(api().listCardMessages("" + cardId, lastId), new GuestObserver(this, GuestObserver.PAGE, page, null));
    }
}
