package unnamed;

/**
 * Presenter of the invite-guests screen: the card's invited guests, page by page (a page starts
 * after the id of the last guest shown, 0 for the first).
 */
public final class InviteGuestPresenter extends BasePresenter<GuestModel> {
    /** The last id asked for: 0 means the list starts anew. */
    public int lastId;

    @Override
    public final BaseModel createModel() {
        return new GuestModel();
    }

    public final void loadGuests(int cardId, int lastId) {
        this.lastId = lastId;
        request(api().listInvitedGuests("" + cardId, lastId), new GuestCallback(this, 0));
    }
}
