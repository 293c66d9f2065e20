package unnamed;

/**
 * Stand-in for Play Billing's BillingResult.
 */
public class QueryResult {
    public int responseCode;
    public String debugMessage;
}
