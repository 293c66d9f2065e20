/*
 * Runs a screen for choosing a group icon from two four-column grids, one of regular icons and one
 * of VIP icons. Both adapters get the same preselected id from the bundle passed to initData. When
 * the type is "rsvp" the screen fetches guest guide icons and changes its title; any other type
 * fetches guest group icons. The request runs on the io scheduler, its result is delivered on the
 * main thread to a GroupPresenterCallback, and that callback is registered with the presenter.
 * onGroupIconLoaded replaces each grid's items only when that part of the response is present, and
 * the other GroupIconView callbacks do nothing.
 */
package vip.invit.anna.mvp.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.HmacEngine;
import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import unnamed.ClickRouter;
import unnamed.DpUtil;
import unnamed.GroupIconAdapter;
import unnamed.GroupIconPresenter;
import unnamed.GroupIconView;
import unnamed.GroupPresenterCallback;
import unnamed.IconItemListener;
import io.reactivex.Observable;
import unnamed.TaggedHandler;
import io.reactivex.Scheduler;
import unnamed.ThumbnailSpacingDecoration;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.VipItemListener;
import io.reactivex.schedulers.Schedulers;

import vip.invit.anna.R;
import vip.invit.anna.bean.CardSetting;
import vip.invit.anna.bean.GroupIconRetBean;
import vip.invit.anna.bean.GuestCountRetBean;
import vip.invit.anna.bean.GuestDetailBean;
import vip.invit.anna.bean.Result;
import vip.invit.anna.widget.BounceScrollView;

public class GroupIconActivity extends BaseDialogActivity implements GroupIconView {
    public static final int DEFAULT_STATE = 0;

    public TextView titleView;
    public TextView rightTitleView;
    public RecyclerView iconList;
    public RecyclerView vipList;
    public BounceScrollView scrollView;
    public ImageView backImage;
    public TextView rightTitleView2;

    public final ArrayList iconItems = new ArrayList<>();
    public final ArrayList vipItems = new ArrayList<>();


    public GroupIconAdapter iconAdapter;
    public GroupIconAdapter vipAdapter;
    public boolean iconSelected;
    /**
     * Starts at -1 and is not written anywhere in this class.
     */
    public int selectedIconId = -1;
    public String iconType;
    public final ClickRouter clickListener = new ClickRouter(3, this);

    @Override
    public final int getLayoutId() {
        return R.layout.activity_group_icon;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        titleView = (TextView) findViewById(R.id.tv_title);
        rightTitleView = (TextView) findViewById(R.id.tv_title_right);
        iconList = (RecyclerView) findViewById(R.id.rv_view);
        vipList = (RecyclerView) findViewById(R.id.rv_vip);
        scrollView = (BounceScrollView) findViewById(R.id.scrollView);
        backImage = (ImageView) findViewById(R.id.iv_back2);
        rightTitleView2 = (TextView) findViewById(R.id.tv_title_right2);

        findViewById(R.id.iv_back).setOnClickListener(clickListener);
        findViewById(R.id.iv_back2).setOnClickListener(clickListener);
        rightTitleView.setOnClickListener(clickListener);
        rightTitleView2.setOnClickListener(clickListener);

        titleView.setText(R.string.text_group_icon);
        rightTitleView.setVisibility(View.VISIBLE);
        rightTitleView.setText(R.string.ok);
        rightTitleView2.setText(R.string.ok);


        // The bundle is read directly, so it must not be null here; a missing icon_id gives 0 and
        // a missing type gives "".
        int iconId = savedInstanceState.getInt("icon_id", 0);
        iconType = savedInstanceState.getString("type", "");
        // Both grids use four columns with 19 dp spacing.
        iconList.setLayoutManager(new GridLayoutManager(this, 4));
        iconList.addItemDecoration(new ThumbnailSpacingDecoration(DpUtil.dpToPx(19.0F), 1, (byte) 0));
        iconAdapter = new GroupIconAdapter(this, iconItems);
        iconList.setAdapter(iconAdapter);

        vipList.setLayoutManager(new GridLayoutManager(this, 4));
        vipList.addItemDecoration(new ThumbnailSpacingDecoration(DpUtil.dpToPx(19.0F), 1, (byte) 0));
        vipAdapter = new GroupIconAdapter(this, vipItems);
        vipList.setAdapter(vipAdapter);
        // Both grids get the same id, so either one can show it as selected.
        iconAdapter.setSelectedIconId(iconId);
        vipAdapter.setSelectedIconId(iconId);

        // Each grid gets its own listener type, so clicks on regular and VIP icons are handled
        // apart.
        iconAdapter.onItemClickListener = new IconItemListener(this);
        vipAdapter.onItemClickListener = new VipItemListener(this);

        scrollView.setOnScrollChangeListener(new TaggedHandler(18, this));

        // The cast relies on presenter holding the GroupIconPresenter from createPresenter by the
        // time initData runs.
        GroupIconPresenter groupIconPresenter = (GroupIconPresenter) presenter;
        // Putting the constant first means a null type falls to the else branch without an
        // exception.
        if ("rsvp".equals(iconType)) {
            // Kind 7 is used for the rsvp request and kind 6 for the group-icon request; the kind
            // is passed to the callback as is.
            GroupPresenterCallback callback = new GroupPresenterCallback(groupIconPresenter, 7);
            Observable<Result<GroupIconRetBean>> request = HmacEngine.getClient().createApiProxy().getGuestGuideIcons();
            Scheduler mainScheduler = AndroidSchedulers.mainThread();
            Observable wrapped = request;
            Scheduler ioScheduler = Schedulers.io();
            Observable scheduled = wrapped.subscribeOn(ioScheduler);
            // The request is subscribed and disposed on the io scheduler and delivered to the
            // callback on the main thread.
            scheduled.unsubscribeOn(ioScheduler).observeOn(mainScheduler).subscribeWith(callback);
            // The callback is kept by the presenter as one of its subscriptions.
            groupIconPresenter.addSubscription(callback);
            titleView.setText(R.string.text_rsvp_icon);
        } else {
            GroupPresenterCallback callback = new GroupPresenterCallback(groupIconPresenter, 6);
            Observable<Result<GroupIconRetBean>> request = HmacEngine.getClient().createApiProxy().getGuestGroupIcons();
            Scheduler mainScheduler = AndroidSchedulers.mainThread();
            Observable wrapped = request;
            Scheduler ioScheduler = Schedulers.io();
            Observable scheduled = wrapped.subscribeOn(ioScheduler);
            scheduled.unsubscribeOn(ioScheduler).observeOn(mainScheduler).subscribeWith(callback);
            groupIconPresenter.addSubscription(callback);
        }
    }

    @Override
    public final BasePresenter createPresenter() {
        return new GroupIconPresenter();
    }

    @Override
    public final void onRequestFailed(int code, String msg) {
    }


    @Override
    public final void onGroupIconLoaded(GroupIconRetBean groupIconRetBean) {
        // A null response changes nothing.
        if (groupIconRetBean != null) {
            if (groupIconRetBean.getIcon() != null) {
                // Clearing before addAll replaces the list instead of appending, so repeated loads
                // do not duplicate icons.
                iconItems.clear();
                iconItems.addAll(groupIconRetBean.getIcon());
                iconAdapter.notifyDataSetChanged();
            }
            // Each part is checked on its own, so a response with only regular icons leaves the
            // VIP grid unchanged.
            if (groupIconRetBean.getVipIcon() != null) {
                vipItems.clear();
                vipItems.addAll(groupIconRetBean.getVipIcon());
                vipAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onGuestCountLoaded(GuestCountRetBean bean) {
    }

    @Override
    public final void onCardSettingLoaded(CardSetting setting) {
    }

    @Override
    public final void onGuestGroupCountLoaded(GuestCountRetBean.GuestGroupCountBean bean) {
    }

    @Override
    public final void onGuestDetailLoaded(GuestDetailBean bean) {
    }

    @Override
    public final void onListLoaded(List list) {
    }

    @Override
    public final void onPageLoaded(int page, List list) {
    }

    @Override
    public final void onListRefreshed(List list) {
    }

    @Override
    public final void onSuccess() {
    }

    @Override
    public final void onFinished() {
    }
}
