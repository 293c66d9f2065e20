package unnamed;

/**
 * Stand-in for a Google Play Billing library internal (no registry serves it) that the merged classes reach under this name; only the members they call. It never reports a purchase.
 */
public class BillingLogger {
    public static <T> T warn(String p0, String p1, Exception p2) {
        return null;
    }

    /**
     * The outcome a billing activity's result intent carries: its RESPONSE_CODE and
     * DEBUG_MESSAGE extras (code 6, an error, when there is no intent or no code).
     */
    public static BillingOutcome getBillingResult(android.content.Intent intent, String tag) {
        if (intent == null || intent.getExtras() == null) {
            android.util.Log.w(tag, "Got null intent!");
            return new BillingOutcome(6, "An internal error occurred.");
        }
        android.os.Bundle extras = intent.getExtras();
        Object code = extras.get("RESPONSE_CODE");
        int responseCode = code instanceof Integer ? (Integer) code : 6;
        return new BillingOutcome(responseCode, extras.getString("DEBUG_MESSAGE", ""));
    }

    public static void logWarning(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
