package unnamed;

/**
 * The password screens' view of their presenter (an AccountPresenter): it sends the e-mail code
 * and holds the observers of the code and password checks.
 */
public abstract class PasswordPresenter extends BasePresenter {

    /** Sends a verification code to the address. */
    public abstract void sendEmailCode(String email);
}
