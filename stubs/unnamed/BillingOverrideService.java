package unnamed;

/**
 * Stand-in for Play Billing's billing-override service interface (an AIDL binder interface).
 */
public interface BillingOverrideService {
}
