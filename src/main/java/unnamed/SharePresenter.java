package unnamed;

import vip.invit.anna.bean.ShareInfo;

/**
 * The share screens' view of their presenter (a CardShareController): saving the share text and
 * cover, and sending a message to a guest.
 */
public abstract class SharePresenter extends BasePresenter {

    public abstract void sendShare(String cardId, String guestId, ShareInfo shareInfo, int requestCode);

    public abstract void shareToGuest(String cardId, String guestId, String content, String guestName, int index);

    /** Saves the share (content, cover, link) of the card; requestCode comes back in onShareResult. */
    public final void saveShare(String cardId, String guestId, ShareInfo shareInfo, int requestCode) {
        sendShare(cardId, guestId, shareInfo, requestCode);
    }

    /** Sends the share to one guest with a message. */
    public final void saveMessage(String cardId, String guestId, String content, String guestName, int index) {
        shareToGuest(cardId, guestId, content, guestName, index);
    }
}
