/*
 * Shows a card's pages in a two-column grid, all selected at first, and downloads the images of
 * the selected pages to local files. initData reads the card from the bundle, sets up the grid and
 * a DownloadEvent subscription, then asks CardPresenter for the pages. onCardPagesLoaded fills the
 * pages list that the adapter draws from. downloadCovers gates the download: a VIP card needs a
 * user whose VIP has not expired, any other card needs purchased to be true, and otherwise a
 * bottom dialog or PurchaseActivity is shown instead. When the gate passes, it resets
 * completedCount, raises selectedCount and sends one download request per selected page.
 */
package vip.invit.anna.mvp.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.reactivex.internal.functions.Functions;
import unnamed.BasePresenter;
import unnamed.BaseDialogActivity;
import unnamed.CardPresenter;
import com.google.gson.JsonObject;
import unnamed.CardView;
import unnamed.CallDialogCallback;
import unnamed.ClickDispatcher;
import unnamed.DelegatingAdapter2;
import unnamed.DismissClickListener;
import unnamed.DispatchingCallback2;
import unnamed.DownloadCallback;
import unnamed.DownloadEvent;
import unnamed.DpUtil;
import unnamed.FileUtils2;
import unnamed.GlideHttpClient;
import unnamed.JsonUtils;
import unnamed.MultiTypeAdapter3;
import unnamed.RequestParams;
import io.reactivex.internal.observers.LambdaObserver;
import unnamed.SaveCardEvent;
import unnamed.SharedCaches;
import unnamed.SharedPrefsUtil;
import unnamed.TaggedHandler2;
import unnamed.ThumbnailSpacingDecoration;
import unnamed.ToastUtils;
import com.google.gson.Gson;
import unnamed.ViewClickHandler;

import vip.invit.anna.CardApp;
import vip.invit.anna.R;
import vip.invit.anna.bean.Card;
import vip.invit.anna.bean.CardEditFontRetBean;
import vip.invit.anna.bean.CardEditInfoModuleBean;
import vip.invit.anna.bean.CardEditInfoRetBean;
import vip.invit.anna.bean.CardPage;
import vip.invit.anna.bean.CardSetting;
import vip.invit.anna.bean.User;
import vip.invit.anna.widget.BounceScrollView;

public class ChooseCardPageActivity extends BaseDialogActivity implements CardView{
    /** Read by the shared click handlers; always 0. */
    public static final int defaultValue = 0;
    /** Read by the shared click handlers; always 0. */
    public static final int DEFAULT_VALUE = 0;

    public TextView titleView;//标题
    /**
     * The adapter holds this same list, so it is only appended to and edited in place, followed by
     * notifyDataSetChanged.
     */
    public ArrayList<CardPage> pages;
    public TextView rightTitleView;
    public TextView nextView;
    public RecyclerView recyclerView;

    public MultiTypeAdapter3 adapter;
    public BounceScrollView scrollView;
    public ImageView backImageView2;
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd", Locale.getDefault());

    public String themeId;
    public Card card;

    public boolean vipCard;
    /**
     * Starts false and is not set anywhere in this class; while it is false, a non-VIP card goes
     * to PurchaseActivity instead of downloading.
     */
    public boolean purchased;
    /**
     * completedCount is reset to 0 at each download start, and selectedCount goes up by one for
     * each selected page.
     */
    public int completedCount = 0;
    public int selectedCount = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_add_page;
    }

    @Override
    public final BasePresenter createPresenter() {
        return new CardPresenter();
    }

    @Override
    public final void initData(Bundle savedInstanceState) {

        titleView = findViewById(R.id.tv_title);
        rightTitleView = findViewById(R.id.tv_title_right);
        nextView = findViewById(R.id.tv_title_right2);
        recyclerView = findViewById(R.id.rv_view);
        scrollView = findViewById(R.id.scrollView);
        backImageView2 = findViewById(R.id.iv_back2);

        findViewById(R.id.iv_back).setOnClickListener(clickListener);
        findViewById(R.id.iv_back2).setOnClickListener(clickListener);
        rightTitleView.setOnClickListener(clickListener);
        nextView.setOnClickListener(clickListener);

        titleView.setText(R.string.text_download_card);
        rightTitleView.setVisibility(View.VISIBLE);
        rightTitleView.setText(R.string.text_next);
        nextView.setText(R.string.text_next);

        // The bundle is read without a null check, so it must be present; it supplies the theme
        // id, the card and the VIP flag.
        themeId = savedInstanceState.getString("theme_id");
        card = savedInstanceState.getParcelable("card");
        vipCard = savedInstanceState.getBoolean("vipCard");
        // A missing card, or one with id 0, closes the screen before the list, the subscription or
        // the page request is set up.
        if (card == null || card.getCardId() == 0) {
            finish();
            return;
        }

        pages = new ArrayList<>();
        adapter = new MultiTypeAdapter3(ChooseCardPageActivity.this, pages, 0);
        // Two columns; orientation 1 is vertical.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setOrientation(1);
        // Nested scrolling is off so that the outer BounceScrollView, not the list, scrolls the
        // grid.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new ThumbnailSpacingDecoration(DpUtil.dp2px(14.0F), DpUtil.dp2px(24.0F), 1));
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.clickListener = new TaggedHandler2(10, this);

        scrollView.setOnScrollChangeListener(new DelegatingAdapter2(10, this));

        // Receives DownloadEvent items from the shared cache while the subscriber is registered
        // through addDisposable; errors go to RxJava's missing-error handler.
        LambdaObserver subscriber = new LambdaObserver(new DispatchingCallback2(9, ChooseCardPageActivity.this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        SharedCaches.cache.buildMapper(DownloadEvent.class).subscribe(subscriber);
        addDisposable(subscriber);

        ((CardPresenter) presenter).loadCardPages("" + card.getCardId(), themeId);
    }

    /**
     * Assigned during construction, before any lifecycle call, so it already exists when initData
     * attaches it to the views.
     */
    public final ViewClickHandler clickListener = new ViewClickHandler(12, this);

    public final void downloadCovers() {
        if (vipCard) {
            // The user is parsed from JSON stored in shared preferences, with "{}" as the fallback
            // when nothing is stored.
            User user = (User) JsonUtils.fromJson(User.class, new Gson(), (String) SharedPrefsUtil.getPrefString(CardApp.instance, "card_user", "user", "{}"));
            // Fails for a non-VIP user, or for an expiry at or before the current time in seconds:
            // with vipExp 500 and a clock of 500 s, 500 <= 500, so the dialog is shown.
            if (user.getIsVip() != 1 || user.getVipExp() <= System.currentTimeMillis() / 1000) {
                View dialogView = LayoutInflater.from(ChooseCardPageActivity.this).inflate(R.layout.dialog_remove_ads_invitation, null);
                Dialog dialog = new Dialog(ChooseCardPageActivity.this, R.style.dialogBottom);
                // The dialog is shown first; its content view, transparent background and
                // full-width, wrap-height, bottom-aligned layout are applied to the window
                // afterwards.
                dialog.show();
                Window dialogWindow = dialog.getWindow();
                dialogWindow.setContentView(dialogView);
                dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.BOTTOM;
                dialogWindow.setAttributes(lp);

                // In this layout tv_vip is a ConstraintLayout; its click goes to ClickDispatcher
                // together with the dialog, while tv_free gets a DismissClickListener.
                ConstraintLayout vipTextView = dialogView.findViewById(R.id.tv_vip);
                TextView freeTextView = dialogView.findViewById(R.id.tv_free);
                vipTextView.setOnClickListener(new ClickDispatcher(1, this, dialog));
                freeTextView.setOnClickListener(new DismissClickListener(dialog, 0));
                // Returns without showing the loader or starting any download.
                return;
            }

            showLoading();
            completedCount = 0;
            // All selected pages are counted before the first request is sent.
            for (int i = 0; i < pages.size(); i++) {
                if (pages.get(i).isSelected()) {
                    selectedCount++;
                }
            }
            for (int i = 0; i < pages.size(); i++) {
                if (pages.get(i).isSelected()) {
                    String coverUrl = pages.get(i).getPath();
                    // The name joins the download dir, the time in ms and i*101 as text; page 3,
                    // for example, gives "cover" + ms + "303.jpg", so pages in the same loop and
                    // millisecond get different names.
                    String path = FileUtils2.getDownloadDir() + "cover" + System.currentTimeMillis() + (i * 101) + ".jpg";
                    // Only the first DownloadCallback argument differs from the purchased branch:
                    // 4 here, 5 there.
                    GlideHttpClient.getInstance().getWithParamsAndTag("", coverUrl, new RequestParams(5),
                            path, new DownloadCallback(4, ChooseCardPageActivity.this, path, false));

                }
            }
        } else {
            // An unpurchased non-VIP card opens PurchaseActivity with the card and share type
            // "img", and nothing is downloaded.
            if (!purchased) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("card", card);
                bundle.putString("shareType", "img");
                startActivityWithBundle(bundle, PurchaseActivity.class);
                return;
            }

            // From here on the steps match the VIP branch.
            showLoading();
            completedCount = 0;
            for (int i = 0; i < pages.size(); i++) {
                if (pages.get(i).isSelected()) {
                    selectedCount++;
                }
            }
            for (int i = 0; i < pages.size(); i++) {
                if (pages.get(i).isSelected()) {
                    String coverUrl = pages.get(i).getPath();
                    String path = FileUtils2.getDownloadDir() + "cover" + System.currentTimeMillis() + (i * 101) + ".jpg";
                    GlideHttpClient.getInstance().getWithParamsAndTag("", coverUrl, new RequestParams(5),
                            path, new DownloadCallback(5, ChooseCardPageActivity.this, path, false));

                }
            }
        }
    }

    /**
     * Most CardView callbacks are unused on this screen and are left empty.
     */
    @Override
    public void onCardUpdateResult(JsonObject result, boolean related) {
    }

    @Override
    public void onCardCreated(Card card) {

    }

    @Override
    public void onCardSaved(Card card) {

    }

    @Override
    public void onCardInfoLoaded(CardEditInfoRetBean infoRetBean) {

    }

    @Override
    public void onSavedToAlbum(CardEditInfoModuleBean result) {
        ToastUtils.show(getString(R.string.text_save_to_album));
        // The SaveCardEvent carrying the result goes to other subscribers of the shared cache
        // before this screen closes.
        SharedCaches.cache.addItem(new SaveCardEvent(result));
        finish();
    }

    @Override
    public void onCardPagesLoaded(List<CardPage> cardPages) {
        // A null result is ignored; pages are appended rather than replaced, and every page in the
        // list, old or new, is marked selected, so by default all pages download.
        if (cardPages != null) {
            pages.addAll(cardPages);
            for (int i = 0; i < pages.size(); i++) {
                pages.get(i).setSelected(true);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onEnvelopesLoaded(List envelopes) {

    }

    @Override
    public void onCardSettingLoaded(CardSetting setting) {

    }

    @Override
    public void onPageEffectsLoaded(List pageEffects) {

    }

    @Override
    public void onCoverListLoaded(List covers) {

    }

    @Override
    public void onFontUpdated(CardEditFontRetBean fontRetBean) {

    }

    @Override
    public void onPagesCleared() {

    }
}
