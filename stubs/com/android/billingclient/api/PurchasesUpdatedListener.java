// Stand-in for Google Play Billing's PurchasesUpdatedListener (com.android.billingclient.api), which no registry here
// serves. Told of the outcome of a purchase flow.
package com.android.billingclient.api;

import java.util.List;

/** Receives the purchases a billing flow made (null when it made none). */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
