// Stand-in for Google Play Billing's ProductDetailsResponseListener (com.android.billingclient.api), which no registry here
// serves. Told of the products a query found.
package com.android.billingclient.api;

import java.util.List;

/** Receives the answer of queryProductDetailsAsync. */
public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
