/*
 * Lists a card's guest messages page by page and keeps an empty-state view in step with the list.
 * initData reads the card id and two timestamps from the bundle, builds a GuestMessageAdapter over
 * the messages list, and asks GuestPresenter for page pageIndex. Each loaded page arrives in
 * onGuestList, which appends it and moves a visibility flag so that only the last row carries it.
 * A delete reported through onItemRemoved drops the row at selectedPosition, so that index must be
 * set before the presenter answers.
 */
package vip.invit.anna.mvp.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import unnamed.ClickRouter;
import unnamed.ContextualListener;
import unnamed.DpUtil;
import unnamed.GuestMessageAdapter;
import unnamed.GuestPresenter;
import unnamed.GuestView;
import unnamed.ListUtils;
import unnamed.SpaceItemDecoration;
import unnamed.TaggedHandler;

import vip.invit.anna.R;
import vip.invit.anna.bean.CardSetting;
import vip.invit.anna.bean.GroupIconRetBean;
import vip.invit.anna.bean.GuestCountRetBean;
import vip.invit.anna.bean.GuestDetailBean;
import vip.invit.anna.bean.GuestMessage;
import vip.invit.anna.widget.BounceScrollView;

/**
 * 宾客留言列表
 */
public class GuestMessageActivity extends BaseDialogActivity implements GuestView {

    public BounceScrollView scrollView;
    public TextView noDataView;
    public RecyclerView messageList ;
    public ImageView backImage;
    public TextView titleView;
    public ImageView rightNavIcon;
    public ImageView rightNavIcon2;

    public GuestMessageAdapter messageAdapter;

    /**
     * Raw list of GuestMessage items; every cast below relies on the presenter delivering only
     * that type.
     */
    public final ArrayList messages = new ArrayList<>();

    public int cardId;
    /**
     * Starts at 0, so the first request asks for page 0.
     */
    public int pageIndex;
    public int selectedPosition;
    /**
     * Set to true after a non-empty page and to false after an empty or null one.
     */
    public boolean hasMoreData;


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

    }

    @Override
    public final void onGuestList(List list) {
        if (list != null && list.size() > 0) {
            hasMoreData = true;
            if (messages.size() > 0) {
                // Only one row may carry the visible flag, so the old last row loses it and is
                // redrawn before the new page is appended.
                GuestMessage previous = (GuestMessage) ListUtils.fromEnd(1, messages);
                previous.setIsVisible(false);
                messageAdapter.notifyItemChanged(messages.size() - 1);
            }
            messages.addAll(list);
            if (messages.size() > 0) {
                GuestMessage last = (GuestMessage) ListUtils.fromEnd(1, messages);
                last.setIsVisible(true);
            }
            // True only when rows existed before this page. Example: 10 old rows plus a page of 5
            // gives size 15, so 5 rows are inserted and changed from index 10. On the first page
            // the size equals the page size and the whole adapter is refreshed.
            if (messages.size() > list.size()) {
                try {
                    messageAdapter.notifyItemRangeInserted(messages.size() - list.size() , list.size());
                    messageAdapter.notifyItemRangeChanged(messages.size() - list.size(), list.size());
                } catch (Exception e) {
                    messageAdapter.notifyDataSetChanged();
                }
            } else {
                messageAdapter.notifyDataSetChanged();
            }
        } else {
            // An empty or null page clears the last row's flag and redraws that row; with no rows
            // at all nothing is touched and only the empty-state view is updated.
            hasMoreData = false;
            if (messages.size() > 0) {
                GuestMessage last = (GuestMessage) ListUtils.fromEnd(1, messages);
                last.setIsVisible(false);
                messageAdapter.notifyItemChanged(messages.size() - 1);
            }
        }
        if (messages.size() == 0) {
            noDataView.setVisibility(View.VISIBLE);
        } else {
            noDataView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onGuestDetail(GuestDetailBean guest) {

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
        try {
            // remove(int) throws IndexOutOfBoundsException for a position outside the list. The
            // exception is swallowed, which leaves both the list and the adapter unchanged, and
            // the empty-state view is still updated below.
            messages.remove(selectedPosition);
            messageAdapter.notifyItemRemoved(selectedPosition);
        } catch (Exception e) {

        }
        if (messages.size() == 0) {
            noDataView.setVisibility(View.VISIBLE);
        } else {
            noDataView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onDeleted() {

    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_guest_message;
    }

    @Override
    public final void initData(Bundle bundle) {
        titleView = findViewById(R.id.tv_title);
        rightNavIcon = findViewById(R.id.iv_right_nav);
        messageList = findViewById(R.id.rv_view);
        noDataView = findViewById(R.id.no_data);
        scrollView = findViewById(R.id.scrollView);
        backImage = findViewById(R.id.iv_back2);
        rightNavIcon2 = findViewById(R.id.iv_right_nav2);

        findViewById(R.id.iv_back).setOnClickListener(clickListener);
        findViewById(R.id.iv_back2).setOnClickListener(clickListener);
        findViewById(R.id.iv_right_nav).setOnClickListener(clickListener);
        findViewById(R.id.iv_right_nav2).setOnClickListener(clickListener);

        titleView.setText(R.string.text_message);

        rightNavIcon.setVisibility(View.VISIBLE);
        rightNavIcon.setImageResource(R.drawable.edit_more_icon);
        rightNavIcon2.setImageResource(R.drawable.edit_more_icon);

        cardId = bundle.getInt("card_id");

        // Both timestamps are 0 when absent and are passed to the adapter as they are.
        long systemTime = bundle.getLong("time_offset");
        long createTime = bundle.getLong("card_create");

        messageList.setLayoutManager(new LinearLayoutManager(this));
        messageList.addItemDecoration(new SpaceItemDecoration(DpUtil.dpToPx(0.0F)));
        messageAdapter = new GuestMessageAdapter(this, messages, systemTime, createTime);
        messageList.setAdapter(messageAdapter);

        messageAdapter.onDeleteListener = new ContextualListener(20, this);

        ((GuestPresenter) presenter).loadMessages(cardId, pageIndex);

        scrollView.setOnScrollChangeListener(new TaggedHandler(21, this));

    }

    public final ClickRouter clickListener = new ClickRouter(11, this);
}
