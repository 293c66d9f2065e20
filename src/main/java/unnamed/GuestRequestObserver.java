package unnamed;

/**
 * Result observer of the requests that the guest screens send for their GuestPresenter; the kinds
 * are GroupPresenterCallback's (4 an export, 11 and 12 a change saved). GuestResultDispatcher is
 * this observer under another screen's name.
 */
public class GuestRequestObserver extends ResponseHandler {
    private final GroupPresenterCallback callback;

    public GuestRequestObserver(GuestPresenter presenter, int kind) {
        this.callback = new GroupPresenterCallback(presenter, kind);
    }

    @Override
    public void onSuccess(Object data) {
        callback.onSuccess(data);
    }

    @Override
    public void onFailure(ApiError error) {
        callback.onFailure(error);
    }
}
