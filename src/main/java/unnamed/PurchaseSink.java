package unnamed;

import com.android.billingclient.api.Purchase;

/**
 * Takes the purchases that a Play Billing query returned, one at a time.
 */
public interface PurchaseSink {
    void handle(Purchase purchase);
}
