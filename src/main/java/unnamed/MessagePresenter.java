package unnamed;

/**
 * The message screens' view of their presenter: the card's guestbook messages and its message
 * switches.
 */
public abstract class MessagePresenter extends GroupPresenter {

    /** The messages of the card after lastId (0 for the first page). */
    public void loadMessages(int cardId, int lastId) {
        request(api().listCardMessages("" + cardId, lastId), new GroupPresenterCallback(this, 8));
    }

    public final void saveSetting(int value, int cardId, String key) {
        updateSetting(value, cardId, key);
    }

    /** Saves a message switch (receipt_on, bullet_on...) of the card. */
    public final void updateSetting(int value, int cardId, String key) {
        saveCardSetting(value, "" + cardId, key);
    }
}
