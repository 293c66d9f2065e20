package unnamed;

/**
 * The account-deletion screen's view of its presenter (an AccountPresenter).
 */
public abstract class AccountCancelPresenter extends PasswordPresenter {

    /** Deletes the signed-in account. */
    public abstract void closeAccount();
}
