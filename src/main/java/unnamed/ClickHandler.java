/*
 * Routes clicks from five different screens through one listener. The type given at construction
 * picks the branch, and target is cast to that branch's activity class, so a mismatched pair fails
 * with ClassCastException on the first click. Branch 0 edits video-to-music, 1 runs the VIP
 * purchase, 2 returns a map location, 3 closes map search results, and any other value serves the
 * web pay page. The VIP branch reads and writes fields of the activity itself, such as
 * selectedIndex, productDetails, notice, extraInfo and payType, so those values persist between
 * clicks.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import vip.invit.anna.CardApp;
import vip.invit.anna.R;
import vip.invit.anna.bean.Goods;
import vip.invit.anna.mvp.ui.PayActivity;
import vip.invit.anna.mvp.ui.VipActivity;
import vip.invit.anna.mvp.ui.WebMapActivity;
import vip.invit.anna.mvp.ui.WebMapSearchResultActivity;
import vip.invit.anna.mvp.ui.WebPayActivity;
import vip.invit.anna.video2.VideoEditActivity;
import vip.invit.anna.video2.VideoToMusicEditActivity;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick and must agree with target's runtime class: 0
     * VideoToMusicEditActivity, 1 VipActivity, 2 WebMapActivity, 3 WebMapSearchResultActivity,
     * anything else WebPayActivity.
     */
    public final int type;
    public final BaseDialogActivity target;

    public ClickHandler(BaseDialogActivity target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = type;
        BaseDialogActivity target = this.target;

        // Each case returns after handling its click; clicks on views a case does not name are
        // ignored.
        switch (i) {
            case 0:
                vip.invit.anna.video2.VideoToMusicEditActivity videoToMusicEditActivity = (vip.invit.anna.video2.VideoToMusicEditActivity) target;
                view.getId();
                // Cancel closes the editor without exporting.
                if (view.getId() == R.id.tv_cancel) {
                    videoToMusicEditActivity.finish();
                    return;
                }
                // Crop exports at once only when a music name is already set; an empty or null
                // name falls through to the next check.
                if (view.getId() == R.id.tv_crop && !TextUtils.isEmpty(videoToMusicEditActivity.musicName)) {
                    videoToMusicEditActivity.exportVideo();
                    return;
                }
                if (view.getId() == R.id.tv_crop) {
                    // Without a name, the video screen is asked for it with this screen's extras
                    // (request 100); its answer (musicName) goes on to the export.
                    videoToMusicEditActivity.startActivityWithAnimation(VideoEditActivity.class, videoToMusicEditActivity.getIntent().getExtras(), 100);
                }
                return;
            case 1:
                VipActivity vipActivity = (VipActivity) target;
                List<Goods> goodsList = vipActivity.goodsItems;
                List skus = vipActivity.skuList;
                int id = view.getId();
                // Either back icon reaches onBackPressed at the end of this case; tv_buy starts a
                // purchase, cb_service toggles the agreement box, and any other view does nothing.
                if (id != R.id.iv_back && id != R.id.iv_back2) {
                    if (id != R.id.tv_buy) {
                        if (id == R.id.cb_service) {
                            // serviceHidden is the checkbox state despite its name: true shows the
                            // selected icon and lets tv_buy get past the privacy prompt.
                            boolean isHidden = vipActivity.serviceHidden;

                            if (isHidden) {
                                vipActivity.serviceHidden = false;
                                vipActivity.serviceCheck.setImageResource(R.drawable.ic_login_service__nor);
                                return;
                            } else {
                                vipActivity.serviceHidden = true;
                                vipActivity.serviceCheck.setImageResource(R.drawable.ic_login_service__sel);
                                return;
                            }
                        }
                        return;
                    }
                    // The purchase runs only for a valid selection; a negative index, or one past
                    // the end of the list (as with an empty list), silently does nothing.
                    int selected = vipActivity.selectedIndex;
                    if (selected >= 0 && selected < goodsList.size()) {
                        vipActivity.purchasing = false;
                        // An unchecked agreement stops the purchase and shows a single-button
                        // dialog with the privacy text, whose ConfirmListener (12) receives the
                        // answer.
                        if (!vipActivity.serviceHidden) {
                            ConfirmDialog confirmDialog = new ConfirmDialog(vipActivity);
                            confirmDialog.singleButton = true;
                            confirmDialog.content = vipActivity.getString(R.string.text_read_privacy);
                            confirmDialog.listener = new ConfirmListener(12, vipActivity);
                            confirmDialog.show();
                            return;
                        }
                        // goods is the same goodsItems list already read into goodsList.
                        ArrayList goods = vipActivity.goodsItems;
                        // Google Play billing is used only outside China for subscribed users;
                        // everyone else goes to PayActivity below with payType 0.
                        if (!vipActivity.isChina && vipActivity.subscribed) {
                            boolean noSkus = skus.size() == 0;
                            int selectedIndex = vipActivity.selectedIndex;
                            // With no Play products loaded, the purchase falls back to PayActivity
                            // with the same extras as the non-Google path.
                            if (noSkus) {
                                Bundle bundle = new Bundle();
                                bundle.putString("goods_sn", ((Goods) goods.get(selectedIndex)).getGoodsSn());
                                bundle.putString("goods_id", "" + ((Goods) goods.get(vipActivity.selectedIndex)).getGoodsId());
                                bundle.putString("price_google", "" + ((Goods) goods.get(vipActivity.selectedIndex)).getPriceGoogle());
                                bundle.putString("", "" + ((Goods) goods.get(vipActivity.selectedIndex)).getPrice());
                                bundle.putString("", "" + ((Goods) goods.get(vipActivity.selectedIndex)).getAmount());
                                bundle.putBoolean("showCN", vipActivity.isChina);
                                bundle.putBoolean("buyVip", true);
                                bundle.putBoolean("isSubs", ((Goods) goods.get(vipActivity.selectedIndex)).isSubs());
                                bundle.putString("googleCurrency", vipActivity.notice);
                                bundle.putString("local_amount", vipActivity.extraInfo);
                                vipActivity.launchActivity(bundle, PayActivity.class);
                                vipActivity.payType = 0;
                                return;
                            }
                            // Finds the Play product whose id contains the goods serial number as
                            // a substring, so an id vip_month_1 matches sn vip_month, and a later
                            // match replaces an earlier one. productDetails is not cleared first,
                            // so without a match it keeps its value from an earlier click.
                            for (int index = 0; index < skus.size(); index++) {
                                String productId_ = ((com.android.billingclient.api.ProductDetails) skus.get(index)).getProductId();
                                if (productId_.contains(((Goods) goods.get(vipActivity.selectedIndex)).getGoodsSn())) {
                                    vipActivity.productDetails = (com.android.billingclient.api.ProductDetails) skus.get(index);
                                    // notice takes the upper-cased result of getOfferToken and
                                    // later travels under the googleCurrency key.
                                    vipActivity.notice = VipActivity.getOfferToken(vipActivity.productDetails).toUpperCase();
                                    try {

                                        String offerToken2p = VipActivity.getProductId(vipActivity.productDetails);

                                        // The price in micros becomes a decimal string; for
                                        // example 4990000 micros gives "4.99".
                                        vipActivity.extraInfo = "" + (VipActivity.getPriceMicros(vipActivity.productDetails) * 1.0 / 1000000.0);

                                        Log.i("TAG", "googleCurrency: " + vipActivity.notice + " Price: " + offerToken2p + " getPriceAmountMicros:" + VipActivity.getPriceMicros(vipActivity.productDetails) + " " + "googleLocal_amount:" + vipActivity.extraInfo);

                                        // Keeps scanning the rest of the list after a match.
                                        continue;
                                    } catch (Exception e) {
                                        // If the lookup or the logging threw, the price string is
                                        // computed once more, and a second failure is ignored.
                                        try {
                                            String offerToken1p = VipActivity.getProductId(vipActivity.productDetails);
                                            vipActivity.extraInfo = "" + (VipActivity.getPriceMicros(vipActivity.productDetails) * 1.0 / 1000000.0);
                                            Log.i("TAG", "Price1: " + offerToken1p);
                                        } catch (Exception ignored) {
                                        }
                                    }
                                }
                            }
                            // payType 6 marks the Play billing path; it is set even when the
                            // product check below stops the flow.
                            vipActivity.payType = 6;
                            com.android.billingclient.api.ProductDetails product = vipActivity.productDetails;
                            // No matching product means Play billing cannot proceed, so the user
                            // gets a toast and nothing is launched.
                            if (product == null) {
                                ToastUtils.show(vipActivity.getString(R.string.text_no_google_service_tip));
                                return;
                            }
                            String userId = (String) SharedPrefsUtil.get(CardApp.instance, "card_user", "user_id", "");

                            com.android.billingclient.api.BillingFlowParams.ProductDetailsParams.Builder callback = com.android.billingclient.api.BillingFlowParams.ProductDetailsParams.newBuilder();
                            callback.setProductDetails(product);
                            // One-time products carry their offer token here; it is set only when
                            // present.
                            if (product.getOneTimePurchaseOfferDetails() != null) {
                                product.getOneTimePurchaseOfferDetails().getClass();
                                String offerToken = product.getOneTimePurchaseOfferDetails().getOfferToken();
                                if (offerToken != null) {
                                    callback.setOfferToken(offerToken);
                                }
                            }
                            // For subscriptions, the first subscription offer's token replaces any
                            // one-time token; an empty token is reported through Check.error and
                            // aborts before launching.
                            if ("subs".equals(product.getProductType())) {
                                List<com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails> offers = product.getSubscriptionOfferDetails();
                                if (offers != null) {
                                    if (!offers.isEmpty()) {
                                        String subscriptionToken = product.getSubscriptionOfferDetails().get(0).getOfferToken();

                                        if (TextUtils.isEmpty(subscriptionToken)) {
                                            Check.error("offerToken can not be empty");
                                            return;
                                        }
                                        callback.setOfferToken(subscriptionToken);
                                    }
                                }
                            }
                            // The billing flow takes a list; here it holds exactly the one
                            // selected product.
                            ArrayList productParams = new ArrayList();
                            if (product == null) {
                                Check.warn("ProductDetails is required for constructing ProductDetailsParams.");
                            } else {
                                productParams.add(callback.build());
                                com.android.billingclient.api.BillingFlowParams.Builder flowBuilder = com.android.billingclient.api.BillingFlowParams.newBuilder();
                                // A new purchase: no subscription update parameters.
                                flowBuilder.setProductDetailsParamsList(new ArrayList(productParams));
                                flowBuilder.setObfuscatedAccountId(HmacEngine.buildCacheKey(userId));
                                com.android.billingclient.api.BillingFlowParams flowParams = flowBuilder.build();
                                // Opens the Play purchase sheet over vipActivity.
                                int responseCode = vipActivity.billingClient.launchBillingFlow(vipActivity, flowParams).getResponseCode();
                            }
                            return;
                        }
                        // Non-Google path: the selected goods and the last price info (notice,
                        // extraInfo) go to PayActivity as extras.
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("goods_sn", ((Goods) goods.get(vipActivity.selectedIndex)).getGoodsSn());
                        bundle2.putString("goods_id", "" + ((Goods) goods.get(vipActivity.selectedIndex)).getGoodsId());
                        bundle2.putString("price_google", "" + ((Goods) goods.get(vipActivity.selectedIndex)).getPriceGoogle());
                        bundle2.putString("", "" + ((Goods) goods.get(vipActivity.selectedIndex)).getPrice());
                        bundle2.putString("", "" + ((Goods) goods.get(vipActivity.selectedIndex)).getAmount());
                        bundle2.putBoolean("showCN", vipActivity.isChina);
                        bundle2.putBoolean("buyVip", true);
                        bundle2.putBoolean("isSubs", ((Goods) goods.get(vipActivity.selectedIndex)).isSubs());
                        bundle2.putString("googleCurrency", vipActivity.notice);
                        bundle2.putString("local_amount", vipActivity.extraInfo);
                        vipActivity.launchActivity(bundle2, PayActivity.class);
                        // payType 0 marks the in-app PayActivity path.
                        vipActivity.payType = 0;
                        return;
                    }
                    return;
                }
                // The back icons on this screen use the activity's normal back handling.
                vipActivity.onBackPressed();
                return;
            case 2:
                WebMapActivity webMapActivity = (WebMapActivity) target;
                int mapViewId = view.getId();
                if (mapViewId == R.id.iv_back) {
                    webMapActivity.onBackPressed();
                    return;
                }
                if (mapViewId != R.id.tv_title_right) {
                    // Location search opens with request code 2, and its result returns to the map
                    // activity.
                    if (mapViewId == R.id.tv_location) {
                        webMapActivity.startActivityWithAnimation(WebMapSearchResultActivity.class, null, 2);
                        return;
                    }
                    return;
                }
                // tv_title_right confirms the chosen point; when no location has been picked, the
                // click does nothing.
                com.google.android.gms.maps.model.LatLng mapLocationBean = webMapActivity.location;
                if (mapLocationBean != null) {
                    Intent intent = new Intent();
                    NumberFormat decimalFormat = new DecimalFormat("");
                    // The latLng result extra is latitude, longitude and suffix joined by commas.
                    intent.putExtra("latLng", decimalFormat.format(mapLocationBean.latitude) + "," + decimalFormat.format(webMapActivity.location.longitude) + "," + webMapActivity.suffix);
                    // -1 is Activity.RESULT_OK, so the caller sees a successful pick.
                    webMapActivity.setResult(-1, intent);
                    webMapActivity.finish();
                    // The slide animation runs after finish, so the screen leaves to the right.
                    webMapActivity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
                    return;
                }
                return;
            case 3:
                WebMapSearchResultActivity webMapSearchResultActivity = (WebMapSearchResultActivity) target;
                int searchViewId = view.getId();
                // This screen reacts only to its two back icons.
                if (searchViewId == R.id.iv_back || searchViewId == R.id.iv_back2) {
                    webMapSearchResultActivity.onBackPressed();
                    return;
                }
                return;
            default:
                // Any type other than 0 to 3 lands here, so target must then be a WebPayActivity.
                WebPayActivity webPayActivity = (WebPayActivity) target;
                int payViewId = view.getId();
                if (payViewId == R.id.iv_back) {
                    webPayActivity.onBackPressed();
                    return;
                }
                if (payViewId == R.id.iv_right_nav) {
                    // The right nav icon reloads the page, sending the token saved in the
                    // card_user preferences as a token header.
                    HashMap headers = MapUtils.of("token", SharedPrefsUtil.getString(CardApp.instance, "card_user", "token", ""));
                    webPayActivity.webView.loadUrl(webPayActivity.url, headers);
                    return;
                }
                return;
        }
    }
}
