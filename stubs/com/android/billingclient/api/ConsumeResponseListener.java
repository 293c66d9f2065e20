// Stand-in for Google Play Billing's ConsumeResponseListener (com.android.billingclient.api), which no registry here
// serves. Told of the outcome of consuming a purchase.
package com.android.billingclient.api;

/** Receives the outcome of consumeAsync. */
public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
