package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import vip.invit.anna.R;
import vip.invit.anna.bean.DocumentBean;
import vip.invit.anna.bean.Templet;
import vip.invit.anna.mvp.ui.MyCardActivity;
import vip.invit.anna.mvp.ui.PayActivity;
import vip.invit.anna.mvp.ui.RecycleSelectActivity;
import vip.invit.anna.mvp.ui.TempletActivity;
import vip.invit.anna.mvp.ui.TempletPreviewActivity;

/**
 * Callbacks of several screens in one class; kind picks the job: 0 the Google Play connection of
 * MyCardActivity (unfinished purchases then go to its purchase listener), 2 the in-app purchases
 * found for PayActivity (each bought one is sent to the server as an order), 3 the builder of a
 * product-details query (setProducts, build), 4 the "restore" confirm of RecycleSelectActivity,
 * 5 the help document that AccountPresenter asked for, 6 ShareActivity's share list (the clicks
 * are handled by ClickDispatcher2 kind 22), 10 a template picked in TempletActivity (opens its
 * preview). R8 also merged into it Compose's remembered holder of a block and a few library
 * callbacks (onError, onDismissed, onShown, target).
 */
public final class CallbackHolder implements BillingClientStateListener, PurchasesResponseListener,
        TipDialogListener, HttpHelper.Callback {
    private static final String TAG = "CallbackHolder";

    public final int kind;
    public Object target;
    /** Compose: the block that this remembered holder keeps. */
    public Object block;
    /** Kind 3: the products of the query being built. */
    public List products;

    public CallbackHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 3 and the other builders: nothing is held yet. */
    public CallbackHolder(int kind, boolean unused) {
        this.kind = kind;
    }

    /** Compose: remembers block. */
    public CallbackHolder(Object block) {
        this.kind = -1;
        this.block = block;
        this.target = block;
    }

    // Kind 3: the product-details query.

    public CallbackHolder setProducts(List products) {
        this.products = new ArrayList(products);
        return this;
    }

    public QueryProductDetailsParams build() {
        List list = products != null ? products : new ArrayList();
        return QueryProductDetailsParams.newBuilder().setProductList(list).build();
    }

    // Kind 0: Google Play is connected for MyCardActivity.

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (kind != 0 || billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            return;
        }
        final MyCardActivity activity = (MyCardActivity) target;
        BillingClient client = activity.billingClient;
        if (client == null) {
            return;
        }
        // Purchases bought earlier but not yet finished go through the same listener as new ones.
        PurchasesResponseListener restore = (result, purchases) -> {
            if (purchases == null || purchases.isEmpty()) {
                return;
            }
            Object listener = activity.purchaseListener;
            if (listener instanceof PurchasesUpdatedListener) {
                activity.runOnUiThread(() -> ((PurchasesUpdatedListener) listener).onPurchasesUpdated(result, purchases));
            }
        };
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS).build(), restore);
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP).build(), restore);
    }

    @Override
    public void onBillingServiceDisconnected() {
        Log.w(TAG, "billing service disconnected");
    }

    // Kind 2: the in-app purchases of PayActivity.

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        if (kind != 2 || billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK
                || purchases == null) {
            return;
        }
        final PayActivity payActivity = (PayActivity) target;
        for (final Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                payActivity.runOnUiThread(() -> payActivity.submitOrder(purchase.getOriginalJson(), purchase.getSignature()));
            }
        }
    }

    // Kind 4: restore the selected card from the recycle bin.

    @Override
    public void onConfirm(TipDialog confirmDialog) {
        confirmDialog.dismiss();
        if (kind != 4) {
            return;
        }
        RecycleSelectActivity activity = (RecycleSelectActivity) target;
        BasePresenter presenter = activity.presenter;
        presenter.showLoading();
        PresenterObserver observer = new PresenterObserver(presenter, 5);
        Observable request = HmacEngine.getClient().createApiProxy().recoverCard(activity.cardId);
        request.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        presenter.addDisposable(observer);
    }

    @Override
    public void onCancel(TipDialog confirmDialog) {
        confirmDialog.dismiss();
    }

    // Kind 5: the help document of AccountPresenter, as {"code", "data": {...}, "message"}.

    @Override
    public void onSuccess(String body) {
        AccountPresenter presenter = (AccountPresenter) target;
        BaseView view = presenter.view;
        if (view == null) {
            return;
        }
        view.dismissDialog();
        try {
            JsonObject json = new JsonParser().parse(body).getAsJsonObject();
            int code = json.has("code") && !json.get("code").isJsonNull() ? json.get("code").getAsInt() : 0;
            if (code != 0 && code != 200) {
                String message = json.has("message") && !json.get("message").isJsonNull()
                        ? json.get("message").getAsString() : "";
                view.onError(code, message);
                return;
            }
            DocumentBean document = json.has("data") && json.get("data").isJsonObject()
                    ? new Gson().fromJson(json.get("data"), DocumentBean.class) : null;
            if (document == null) {
                view.onError(ApiError.NETWORK, "");
                return;
            }
            if (view instanceof AccountView) {
                ((AccountView) view).onDocumentLoaded(document);
            } else if (view instanceof DocumentView) {
                ((DocumentView) view).onDocumentLoaded(document);
            }
        } catch (RuntimeException e) {
            view.onError(ApiError.NETWORK, String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void onFailure(int code, String message) {
        AccountPresenter presenter = (AccountPresenter) target;
        BaseView view = presenter.view;
        if (view != null) {
            view.dismissDialog();
            view.onError(code, message);
        }
    }

    // Kind 10: a template of TempletActivity was picked.

    public void onItemSelected(int index) {
        TempletActivity activity = (TempletActivity) target;
        if (activity.cards == null || index < 0 || index >= activity.cards.size()) {
            return;
        }
        Templet templet = (Templet) activity.cards.get(index);
        Intent intent = new Intent(activity, TempletPreviewActivity.class);
        intent.putExtra("from", "template");
        intent.putExtra("template", templet);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }

    // Library callbacks merged in: they only log.

    public void onError(Bundle bundle) {
        Log.w(TAG, "error " + bundle);
    }

    public void onDismissed(Bundle bundle) {
        Log.d(TAG, "dismissed " + bundle);
    }

    public void onShown(Bundle bundle) {
        Log.d(TAG, "shown " + bundle);
    }
}
