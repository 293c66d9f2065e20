package unnamed;

/**
 * Result observer of the requests that the guest screens send for their GuestPresenter; the kinds
 * are GroupPresenterCallback's (4 an export, 11 and 12 a change saved): a GuestRequestObserver.
 */
public final class GuestResultDispatcher extends GuestRequestObserver {

    public GuestResultDispatcher(GuestPresenter presenter, int kind) {
        super(presenter, kind);
    }
}
