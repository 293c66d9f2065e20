package unnamed;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.HashMap;
import java.util.List;

import vip.invit.anna.mvp.ui.VipActivity;

/**
 * Hears the outcome of a Google Play purchase started on the VIP screen (kind 13). A bought
 * subscription or product of the selected goods becomes the screen's pendingPurchase and is sent
 * to the server as an order (pay way 6); the server's answer reaches onPaySuccess, which then
 * acknowledges or consumes it. A cancel or a failure only shows a toast: nothing is granted here.
 */
public final class VipPurchaseListener implements PurchasesUpdatedListener {
    public final int kind;
    public final VipActivity activity;

    public VipPurchaseListener(int kind, VipActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        int code = result.getResponseCode();
        if (code == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (final Purchase purchase : purchases) {
                if (purchase == null || purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                    continue;
                }
                if (!isForSelectedGoods(purchase)) {
                    continue;
                }
                activity.runOnUiThread(() -> submitOrder(purchase));
                return;
            }
            return;
        }
        if (code == BillingClient.BillingResponseCode.USER_CANCELED) {
            ToastUtils.show("USER_CANCELED");
        } else {
            ToastUtils.show("pay error");
        }
    }

    private boolean isForSelectedGoods(Purchase purchase) {
        String goodsSn = activity.goodsId;
        if (goodsSn == null) {
            return false;
        }
        List<String> products = purchase.getProducts();
        return products.contains(activity.subsPrefix + goodsSn) || products.contains(activity.appPrefix + goodsSn);
    }

    /** Sends the purchase to the server as an order of the selected goods. */
    private void submitOrder(Purchase purchase) {
        activity.pendingPurchase = purchase;
        activity.payType = 6;
        activity.showLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("currency", activity.notice);
        params.put("pay_way", "6");
        params.put("goods_sn", activity.goodsId);
        params.put("goods_id", activity.goodsPrice);
        params.put("scene", "5");
        params.put("purchase_data", purchase.getOriginalJson());
        params.put("data_signature", purchase.getSignature());
        HashMap<String, String> order = new HashMap<>();
        order.put("local_amount", "" + activity.extraInfo);
        order.put("country", PrivacyUtil.getCountryCode());
        ((VipPresenter) activity.presenter).createOrder(params, order);
    }
}
