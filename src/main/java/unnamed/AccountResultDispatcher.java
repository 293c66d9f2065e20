package unnamed;

/**
 * The AccountObserver of the requests that the screens build for a AccountCancelPresenter; the kinds are
 * AccountObserver's.
 */
public final class AccountResultDispatcher extends AccountObserver {

    public AccountResultDispatcher(AccountCancelPresenter presenter, int kind) {
        super(presenter, kind);
    }
}
