package unnamed;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.List;

import vip.invit.anna.bean.Goods;
import vip.invit.anna.mvp.ui.VipActivity;

/**
 * Receives Google Play's details of one of the VIP screen's goods (goodsSn): the product joins
 * the screen's skuList, the goods gets the store's price (formatted and in micros), and the
 * discount is worked out again once every price is in. A product the store doesn't know still
 * marks its goods as done, so the discount isn't held up.
 */
public final class ProductQueryListener implements ProductDetailsResponseListener {
    public final VipActivity activity;
    public final String goodsSn;

    public ProductQueryListener(VipActivity activity, String goodsSn, boolean unused) {
        this.activity = activity;
        this.goodsSn = goodsSn;
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        final ProductDetails details = billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                && productDetailsList != null && !productDetailsList.isEmpty() ? productDetailsList.get(0) : null;
        activity.runOnUiThread(() -> {
            if (details != null && !activity.skuList.contains(details)) {
                activity.skuList.add(details);
            }
            for (Object item : activity.goodsItems) {
                Goods goods = (Goods) item;
                if (goodsSn != null && goodsSn.equals(goods.getGoodsSn())) {
                    if (details != null) {
                        goods.setPrice(VipActivity.getProductId(details));
                        goods.setPriceAmountMicros(VipActivity.getPriceMicros(details));
                    }
                    goods.markFinishQueryPrice();
                }
            }
            activity.updateDiscount();
        });
    }
}
