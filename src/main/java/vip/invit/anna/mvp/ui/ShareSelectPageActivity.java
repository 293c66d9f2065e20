/*
 * Lets the user pick a card page, or a photo, for the share flow. initData reads the theme and
 * card ids and shows a two-column grid backed by the pages list, then asks the CardPresenter for
 * the pages; onPagesLoaded puts an empty CardPage in front of them. PageSelectListener handles
 * item clicks, and a photo returned with code 100 is passed back to the caller as the "path"
 * extra. onModuleSaved posts a CardEditEvent to the shared cache and closes the screen.
 */
package vip.invit.anna.mvp.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import unnamed.PageSelectListener;
import unnamed.CardEditEvent;
import unnamed.CardPresenter;
import com.google.gson.JsonObject;
import unnamed.CardView;
import unnamed.ClickRouter2;
import unnamed.TopButtonScrollListener;
import unnamed.DpUtil;
import unnamed.EventReporter;
import unnamed.ImageCompressor;
import unnamed.MultiTypeAdapter3;
import unnamed.SharedCaches;
import unnamed.ThumbnailSpacingDecoration;
import unnamed.ToastUtils;

import vip.invit.anna.R;
import vip.invit.anna.bean.Card;
import vip.invit.anna.bean.CardEditFontRetBean;
import vip.invit.anna.bean.CardEditInfoModuleBean;
import vip.invit.anna.bean.CardEditInfoRetBean;
import vip.invit.anna.bean.CardPage;
import vip.invit.anna.bean.CardSetting;
import vip.invit.anna.bean.VideoPhoto;
import vip.invit.anna.widget.BounceScrollView;

/**
 * 分享此页面，重新选择页面
 *
 */
public class ShareSelectPageActivity extends BaseDialogActivity implements CardView {
    /** Read by the shared click handlers; always 0. */
    public static final int defaultCode = 0;

    public static final int DEFAULT_CODE = 0;

    public TextView titleView;
    public ImageView backView2;
    public RecyclerView recyclerView;
    public MultiTypeAdapter3 adapter;
    public BounceScrollView scrollView;
    /**
     * The compact bar's back button (iv_back2), which the scroll listener shows once the page has
     * scrolled 85dp and hides again below that.
     */
    public View topButton;
    /**
     * Shared by reference with the adapter, so adding here and calling notifyDataSetChanged
     * updates the grid.
     */
    public ArrayList pages;

    public int cardId;
    public String themeId;

    public ShareSelectPageActivity() {
        new SimpleDateFormat("MM-dd", Locale.getDefault());
    }

    @Override
    public final BasePresenter createPresenter() {
        return new CardPresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_add_page;
    }


    @Override
    public final void initData(Bundle savedInstanceState) {
        titleView = findViewById(R.id.tv_title);
        ImageView cover = findViewById(R.id.iv_right_nav);
        recyclerView = findViewById(R.id.rv_view);
        scrollView = findViewById(R.id.scrollView);
        backView2 = findViewById(R.id.iv_back2);
        topButton = backView2;
        View backView = findViewById(R.id.iv_back);
        backView.setOnClickListener(clickListener);
        backView2.setOnClickListener(clickListener);
        titleView.setText(R.string.text_select_page);

        // Both ids come from the bundle the base class supplies, which must be non-null.
        themeId = savedInstanceState.getString("theme_id");
        cardId = savedInstanceState.getInt("card_id");
        pages = new ArrayList();
        adapter = new MultiTypeAdapter3(this, pages, 0);


        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setOrientation(RecyclerView.VERTICAL);



        // Nested scrolling is off because the grid sits inside the BounceScrollView, which does
        // the scrolling.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new ThumbnailSpacingDecoration(DpUtil.dp(14.0F), DpUtil.dp(24.0F), 1));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Set after the adapter is attached; clicks before this point reach no listener.
        adapter.clickListener = new PageSelectListener(7, this);
        scrollView.setOnScrollChangeListener(new TopButtonScrollListener(7, this));


        ((CardPresenter) presenter).loadCardPages(cardId+"",themeId);


    }


    @Override
    public final void onModuleSaved(CardEditInfoModuleBean result) {
        ToastUtils.showToast(getString(R.string.text_success));
        // Posting the event before finish lets other screens pick up the saved module.
        SharedCaches.cache.addItem(new CardEditEvent(result));
        finish();
    }

    static final int SELECT_PHOTO_CODE = 100;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case SELECT_PHOTO_CODE: {
                    int tab = data.getIntExtra("video_photo", 0);
                    ArrayList<VideoPhoto> videoPhotos = data.getParcelableArrayListExtra("video_photo_data");
                    // A null or empty list returns without setResult, so the screen stays open.
                    if (videoPhotos != null) {
                        if (videoPhotos.size() == 0) {
                            return;
                        }
                    } else {
                        return;
                    }
                    String path = videoPhotos.get(0).getPath();
                    if (path.startsWith("content")) {
                        path = EventReporter.getRealPath(this, Uri.parse(path));
                    }
                    // Either side over 2000 triggers compression, so a 2400x1800 photo is
                    // compressed and a 2000x2000 one is not.
                    if (videoPhotos.get(0).getWidth() > 2000 || videoPhotos.get(0).getHeight() > 2000) {
                        ImageCompressor imageCompressor = new ImageCompressor(this, path);
                        path = imageCompressor.compress(this);
                    }
                    Intent intent = new Intent();

                    // The caller receives a local path, resolved from a content URI when needed.
                    intent.putExtra("path", path);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }
    }

    public final ClickRouter2 clickListener = new ClickRouter2(21,this);


    @Override
    public final void onPagesLoaded(List cardPages) {
        // Each call appends instead of replacing, so a second load would add another blank entry
        // and repeat the pages; a null list changes nothing.
        if (cardPages != null) {
            // The empty CardPage sits at position 0, ahead of the real pages.
            pages.add(new CardPage());
            pages.addAll(cardPages);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onSettingLoaded(CardSetting cardSetting) {
    }

    @Override
    public final void onFontListLoaded(List userCardList) {
    }

    @Override
    public final void onEanvelopesListLoaded(List userCardList) {
    }

    @Override
    public final void onCardLoaded(Card cardList) {

    }

    @Override
    public final void onListUpdate(List arrays) {


    }

    @Override
    public final void onEditInfoLoad(CardEditInfoRetBean cardEditInfoRetBean) {

    }

    @Override
    public final void onCardUpdated(JsonObject result,boolean isSetting) {

    }

    @Override
    public final void onCardFontUpdated(CardEditFontRetBean result) {

    }

    @Override
    public final void onCardCreated(Card result) {
    }

    @Override
    public final void onEmpty() {

    }

}
