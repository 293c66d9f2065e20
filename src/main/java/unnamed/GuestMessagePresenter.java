package unnamed;

/**
 * The guest message screens' view of their presenter (a GuestPresenter).
 */
public abstract class GuestMessagePresenter extends MessagePresenter {

    /** Deletes a message of the card. */
    public final void deleteMessage(int cardId, int messageId) {
        showLoading();
        request(api().deleteCardMessage("" + cardId, messageId), new GuestObserver(this, GuestObserver.MESSAGE_DELETED));
    }
}
