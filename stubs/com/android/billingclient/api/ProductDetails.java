// Stand-in for Google Play Billing's ProductDetails (com.android.billingclient.api), which no registry here
// serves. A product read from its JSON, as a test may make one.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** One product with its one-time offer or its subscription offers. */
public final class ProductDetails {
    private final String json;
    private final JSONObject parsed;
    private final OneTimePurchaseOfferDetails oneTimeOffer;
    private final List<SubscriptionOfferDetails> subscriptionOffers;

    public ProductDetails(String json) throws JSONException {
        this.json = json;
        this.parsed = new JSONObject(json);
        JSONObject oneTime = parsed.optJSONObject("oneTimePurchaseOfferDetails");
        oneTimeOffer = oneTime == null ? null : new OneTimePurchaseOfferDetails(oneTime);
        JSONArray subs = parsed.optJSONArray("subscriptionOfferDetails");
        if (subs == null) {
            subscriptionOffers = null;
        } else {
            subscriptionOffers = new ArrayList<>();
            for (int i = 0; i < subs.length(); i++) {
                subscriptionOffers.add(new SubscriptionOfferDetails(subs.getJSONObject(i)));
            }
        }
    }

    /**
     * This stub exposes only id, type and offers, unlike Google Play Billing's ProductDetails,
     * which also gives the product's name, title and description.
     */
    public String getProductId() {
        return parsed.optString("productId");
    }

    /** "inapp" or "subs". */
    public String getProductType() {
        return parsed.optString("type");
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimeOffer;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOffers;
    }

    @Override
    public String toString() {
        return "ProductDetails{jsonString='" + json + "'}";
    }

    /** The price of a one-time product. */
    public static final class OneTimePurchaseOfferDetails {
        private final JSONObject json;

        OneTimePurchaseOfferDetails(JSONObject json) {
            this.json = json;
        }

        public String getFormattedPrice() {
            return json.optString("formattedPrice");
        }

        public long getPriceAmountMicros() {
            return json.optLong("priceAmountMicros");
        }

        public String getPriceCurrencyCode() {
            return json.optString("priceCurrencyCode");
        }

        /** The token of the one-time offer, when the product lists one. */
        public String getOfferToken() {
            String token = json.optString("offerIdToken");
            return token.isEmpty() ? null : token;
        }
    }

    /** One subscription offer: its token and its pricing phases. */
    public static final class SubscriptionOfferDetails {
        private final JSONObject json;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(JSONObject json) throws JSONException {
            this.json = json;
            this.pricingPhases = new PricingPhases(json.optJSONArray("pricingPhases"));
        }

        public String getOfferToken() {
            return json.optString("offerIdToken");
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    /** The phases of a subscription offer, in order. */
    public static final class PricingPhases {
        private final List<PricingPhase> list = new ArrayList<>();

        PricingPhases(JSONArray phases) throws JSONException {
            for (int i = 0; phases != null && i < phases.length(); i++) {
                list.add(new PricingPhase(phases.getJSONObject(i)));
            }
        }

        public List<PricingPhase> getPricingPhaseList() {
            return list;
        }
    }

    /** One phase: price, currency and billing period. */
    public static final class PricingPhase {
        /**
         * Only price and currency are read here, unlike Google Play Billing's PricingPhase, which
         * also gives the billing period, billing cycle count and recurrence mode.
         */
        private final JSONObject json;

        PricingPhase(JSONObject json) {
            this.json = json;
        }

        public String getFormattedPrice() {
            return json.optString("formattedPrice");
        }

        public long getPriceAmountMicros() {
            return json.optLong("priceAmountMicros");
        }

        public String getPriceCurrencyCode() {
            return json.optString("priceCurrencyCode");
        }
    }
}
