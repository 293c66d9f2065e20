package unnamed;

/**
 * Model of AccountPresenter: the account, password and sign-in requests.
 */
public class AccountModel extends AccountCancelModel {
}
