/*
 * Shows a card's reply entries in a list whose adapter has its enabled flag turned off. initData
 * creates the replies list and its GuestAdapter, attaches a ReplyListener, then asks
 * GuestPresenter for the card's replies. The answer comes back through onGuestCount, which
 * replaces the list contents with the bean's group-count entries. The other view callbacks do
 * nothing here.
 */
package vip.invit.anna.mvp.ui;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import unnamed.ClickRouter;
import unnamed.DpUtil;
import unnamed.GuestPresenter;
import unnamed.GuestView;
import unnamed.Holder;
import unnamed.GuestAdapter;
import unnamed.ReplyListener;
import unnamed.SpaceItemDecoration;

import vip.invit.anna.R;
import vip.invit.anna.bean.CardSetting;
import vip.invit.anna.bean.GroupIconRetBean;
import vip.invit.anna.bean.GuestCountRetBean;
import vip.invit.anna.bean.GuestDetailBean;
import vip.invit.anna.widget.BounceScrollView;

/**
 * 宾客回复编辑
 */
public class GuestReplyActivity extends BaseDialogActivity implements GuestView {

    public BounceScrollView scrollView;
    public ImageView backImage;
    public TextView titleView;
    public RecyclerView recyclerView;

    public GuestAdapter replyAdapter;

    /**
     * Created in initData, so onGuestCount must not run before initData or it throws
     * NullPointerException.
     */
    public ArrayList replies;

    public int cardId;

    @Override
    public final BasePresenter createPresenter() {
        return new GuestPresenter();
    }

    @Override
    public final void onSettingChanged(int value, String key) {

    }

    @Override
    public final void onCardSetting(CardSetting guestSetting) {

    }

    @Override
    public final void onGuestCount(GuestCountRetBean bean) {
        // A null bean or a null entry list leaves the previous rows on screen; an empty list
        // clears them.
        if (bean != null && bean.getGuestGroupCount() != null) {
            // Clearing first makes each answer replace the rows on screen rather than add to them.
            replies.clear();
            replies.addAll(bean.getGuestGroupCount());
            replyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onGuestList(List list) {

    }

    @Override
    public final void onGuestDetail(GuestDetailBean guestDetailBean) {

    }

    @Override
    public final void onPageLoaded(int page, List list) {

    }

    @Override
    public final void onGroupCount(GuestCountRetBean.GuestGroupCountBean bean) {

    }

    @Override
    public final void onGroupIcon(GroupIconRetBean bean) {

    }

    @Override
    public final void onItemsLoaded(List items) {

    }

    @Override
    public final void onItemRemoved() {

    }

    @Override
    public final void onDeleted() {

    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_guest_reply;
    }

    @Override
    public final void initData(Bundle bundle) {
        titleView = findViewById(R.id.tv_title);
        ImageView rightNavIcon = findViewById(R.id.iv_right_nav);
        recyclerView = findViewById(R.id.rv_view);
        scrollView = findViewById(R.id.scrollView);
        backImage = findViewById(R.id.iv_back2);

        findViewById(R.id.iv_back).setOnClickListener(clickListener);
        findViewById(R.id.iv_back2).setOnClickListener(clickListener);

        titleView.setText(R.string.text_edit_reply);

        cardId = bundle.getInt("card_id");

        replies = new ArrayList<>();

        // The adapter and its listener are set up before loadReplies is called, so a result always
        // finds an adapter to notify.
        replyAdapter = new GuestAdapter(this, replies);
        replyAdapter.enabled = false;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpaceItemDecoration(DpUtil.dpToPx(0.0F)));
        recyclerView.setAdapter(replyAdapter);

        replyAdapter.itemListener = new ReplyListener(this);

        scrollView.setOnScrollChangeListener(new Holder(21, this));

        ((GuestPresenter) presenter).loadReplies(cardId);

    }

    public final ClickRouter clickListener = new ClickRouter(13, this);
}
