package unnamed;

/**
 * Model of the account-deletion request; the account screens' AccountModel is one.
 */
public class AccountCancelModel extends BaseModel {
}
