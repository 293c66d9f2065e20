package unnamed;

/**
 * Stand-in for Google Pay's PaymentDataRequest as the wallet client writes it. Payment answers
 * unpaid here.
 */
public class WalletRequest {
}
