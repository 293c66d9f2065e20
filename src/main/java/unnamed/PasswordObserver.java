package unnamed;

/**
 * The AccountObserver of the requests that the screens build for a PasswordPresenter; the kinds are
 * AccountObserver's.
 */
public final class PasswordObserver extends AccountObserver {

    public PasswordObserver(PasswordPresenter presenter, int kind) {
        super(presenter, kind);
    }
}
