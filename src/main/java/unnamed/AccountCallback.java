package unnamed;

/**
 * The AccountObserver of the requests that the screens build for a AccountPresenter; the kinds are
 * AccountObserver's.
 */
public final class AccountCallback extends AccountObserver {

    public AccountCallback(AccountPresenter presenter, int kind) {
        super(presenter, kind);
    }
}
