// Stand-in for Google Play Billing's PurchasesResponseListener (com.android.billingclient.api), which no registry here
// serves. Told of the purchases a query found.
package com.android.billingclient.api;

import java.util.List;

/** Receives the answer of queryPurchasesAsync. */
public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
