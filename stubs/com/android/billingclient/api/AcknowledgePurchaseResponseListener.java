// Stand-in for Google Play Billing's AcknowledgePurchaseResponseListener (com.android.billingclient.api), which no registry here
// serves. Told of the outcome of acknowledging a purchase.
package com.android.billingclient.api;

/** Receives the outcome of acknowledgePurchase. */
public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
