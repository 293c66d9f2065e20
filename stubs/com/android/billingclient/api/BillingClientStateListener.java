// Stand-in for Google Play Billing's BillingClientStateListener (com.android.billingclient.api), which no registry here
// serves. Told when a billing client has connected or lost its connection.
package com.android.billingclient.api;

/** Connection callbacks of a BillingClient. */
public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
