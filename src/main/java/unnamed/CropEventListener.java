package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import vip.invit.anna.mvp.ui.PayActivity;
import vip.invit.anna.mvp.ui.PurchasedActivity;
import vip.invit.anna.mvp.ui.TencentMapSearchResultActivity;
import vip.invit.anna.mvp.ui.VideoPhotoActivity;
import vip.invit.anna.mvp.ui.VideoRecordActivity;

/**
 * Callbacks of several screens in one class; kind picks the job:
 * 1 the product details of a Google Play query for PayActivity, 3 pull-to-refresh of
 * PurchasedActivity, 7 the "give us a star" dialog of ShareLastTask, 10 the scroll of
 * TencentMapSearchResultActivity, 11 the crop view of VideoEditActivity, 12 the file-permission
 * dialog of VideoPhotoActivity, 13 the result events of VideoRecordActivity, 14 the goods
 * selection of VipActivity (done by ClickDispatcher2 kind 25), 15 a web message port that target
 * holds. The screen is held in target; activity and resolver name the same object.
 */
public final class CropEventListener implements CropEvent, SwipeRefreshLayout.OnRefreshListener, ScrollOffsetListener,
        ProductDetailsResponseListener, Consumer, TipDialogListener {
    public final int kind;
    public Object target;
    public Object activity;
    public Object resolver;

    public CropEventListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.activity = target;
        this.resolver = target;
    }

    /** Kind 15: the port is set into target afterwards. */
    public CropEventListener(int kind, boolean unused) {
        this.kind = kind;
    }

    /** Kind 3: reloads the purchased cards from page 1. */
    @Override
    public void onRefresh() {
        if (kind != 3) {
            return;
        }
        PurchasedActivity purchasedActivity = (PurchasedActivity) target;
        purchasedActivity.page = 1;
        ((PurchasedPresenter) purchasedActivity.presenter).loadPurchased(1);
    }

    /**
     * Kind 10: the small back button of the top bar shows at or beyond 85 dp of scroll and hides
     * below, as the other screens' top bars do.
     */
    @Override
    public void onScrollChanged(int scrollY) {
        if (kind != 10) {
            return;
        }
        TencentMapSearchResultActivity searchActivity = (TencentMapSearchResultActivity) target;
        int visibility = scrollY >= DpUtil.dpToPx(85.0f) ? View.VISIBLE : View.GONE;
        if (searchActivity.backIcon != null && searchActivity.backIcon.getVisibility() != visibility) {
            searchActivity.backIcon.setVisibility(visibility);
        }
    }

    /** Kind 1: hands the products that Google Play found to PayActivity on the main thread. */
    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        PayActivity payActivity = (PayActivity) target;
        final List products = productDetailsList != null ? new ArrayList(productDetailsList) : new ArrayList();
        payActivity.runOnUiThread(() -> payActivity.onProductsLoaded(products));
    }

    /**
     * Kind 13: a result event of the recording. Boolean.FALSE reports a failed recording (toast and
     * finish, DispatchRunnable3 kind 27); anything else hides the progress bar (kind 28).
     */
    @Override
    public void accept(Object event) {
        VideoRecordActivity recordActivity = (VideoRecordActivity) target;
        int next = Boolean.FALSE.equals(event) ? 27 : 28;
        recordActivity.runOnUiThread(new DispatchRunnable3(next, this));
    }

    /**
     * The confirm button of a dialog. Kind 7 opens the app's page in the store so the user can
     * rate it; kind 12 opens the app's settings page, and VideoPhotoActivity checks the file
     * permission again when it returns (request code 100).
     */
    public void onConfirm(TipDialog dialog) {
        dialog.dismiss();
        switch (kind) {
            case 7: {
                ShareLastTask task = (ShareLastTask) target;
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=" + task.activity.getPackageName()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    task.activity.startActivity(intent);
                } catch (Exception ignored) {
                    // No store app: nothing to open.
                }
                return;
            }
            case 12: {
                VideoPhotoActivity photoActivity = (VideoPhotoActivity) target;
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", photoActivity.getPackageName(), null));
                try {
                    photoActivity.startActivityForResult(intent, 100);
                } catch (Exception ignored) {
                    photoActivity.settingsLink.setVisibility(View.VISIBLE);
                }
                return;
            }
            default:
                return;
        }
    }

    /** The cancel button: closes the dialog; kind 12 leaves the link to the settings showing. */
    public void onCancel(TipDialog dialog) {
        dialog.dismiss();
        if (kind == 12) {
            ((VideoPhotoActivity) target).settingsLink.setVisibility(View.VISIBLE);
        }
    }
}
