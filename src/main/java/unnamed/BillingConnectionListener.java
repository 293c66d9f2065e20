package unnamed;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.List;

import vip.invit.anna.bean.Goods;
import vip.invit.anna.mvp.ui.VipActivity;

/**
 * Hears whether the VIP screen's billing client connected (kind 17). Once Google Play answers,
 * the subscriptions the account owns are listed: with one, the screen counts as subscribed (a
 * plan change then goes through Google Play, so the prices of the goods shown are asked for), and
 * one not yet acknowledged goes through the purchase listener again, so the server hears of it.
 * Without a connection or a subscription the screen keeps using the payment screen.
 */
public final class BillingConnectionListener implements BillingClientStateListener {
    private static final String TAG = "BillingConnection";
    public final int kind;
    public final VipActivity activity;

    public BillingConnectionListener(int kind, VipActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            Log.w(TAG, "billing setup failed: " + billingResult.getDebugMessage());
            return;
        }
        activity.runOnUiThread(() -> {
            BillingClient client = activity.billingClient;
            if (client == null) {
                return;
            }
            client.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.SUBS).build(), this::onSubscriptions);
        });
    }

    private void onSubscriptions(BillingResult result, List<Purchase> purchases) {
        if (purchases == null || purchases.isEmpty()) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (activity.subscribed || activity.billingClient == null) {
                return;
            }
            activity.subscribed = true;
            for (Object item : activity.allGoods) {
                Goods goods = (Goods) item;
                activity.queryProduct(goods.getGoodsSn(), goods.isSub());
            }
        });
        for (Purchase purchase : purchases) {
            if (!purchase.isAcknowledged()) {
                activity.purchaseCallback.onPurchasesUpdated(result, java.util.Collections.singletonList(purchase));
                return;
            }
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        Log.w(TAG, "billing service disconnected");
    }
}
