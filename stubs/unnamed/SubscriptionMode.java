package unnamed;

import kotlin.reflect.KProperty1;

/**
 * Stand-in for Mavericks' DeliveryMode: RedeliverOnStart, or UniqueOnly with a subscription id
 * that may be used by one active subscription at a time.
 */
public final class SubscriptionMode {
    public static final SubscriptionMode REDELIVER_ON_START = new SubscriptionMode(false, null);

    public final boolean uniqueOnly;
    public final String subscriptionId;

    public SubscriptionMode(boolean uniqueOnly, String subscriptionId) {
        this.uniqueOnly = uniqueOnly;
        this.subscriptionId = subscriptionId;
    }

    public static SubscriptionMode uniqueOnly(String subscriptionId) {
        return new SubscriptionMode(true, subscriptionId);
    }

    /** A unique-only mode gets the property names appended to its id; other modes stay as they are. */
    public SubscriptionMode forProperties(KProperty1<?, ?>... properties) {
        if (!uniqueOnly) {
            return this;
        }
        StringBuilder id = new StringBuilder(subscriptionId);
        for (KProperty1<?, ?> property : properties) {
            id.append('_').append(property.getName());
        }
        return new SubscriptionMode(true, id.toString());
    }
}
