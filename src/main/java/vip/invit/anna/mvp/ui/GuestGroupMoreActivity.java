/*
 * Shows the actions for one guest group of a card and reacts to the result of a delete. initData
 * reads the card id and the group from the launching bundle, routes taps on both back icons and on
 * the edit and delete rows to one ClickRouter, and subscribes to GroupEvent items from
 * SharedCaches.cache. When the presenter reports a deletion, onDeleted posts a GroupDeleteEvent to
 * the same cache and closes the screen. When it reports an error, the message is toasted and a
 * confirm dialog says the group cannot be deleted.
 */
package vip.invit.anna.mvp.ui;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import unnamed.ConfirmListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import unnamed.ClickRouter;
import unnamed.ConfirmDialog;
import unnamed.DispatchingCallback2;
import unnamed.GroupDeleteEvent;
import unnamed.GroupEvent;
import unnamed.GuestPresenter;
import unnamed.GuestView;
import io.reactivex.Observable;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;
import unnamed.SharedCaches;
import unnamed.TaggedHandler2;
import unnamed.ToastUtils;

import vip.invit.anna.R;
import vip.invit.anna.bean.CardSetting;
import vip.invit.anna.bean.GroupIconRetBean;
import vip.invit.anna.bean.GuestCountRetBean;
import vip.invit.anna.bean.GuestDetailBean;
import vip.invit.anna.widget.BounceScrollView;

/**
 * 宾客分组操作界面，可编辑或删除分组
 */
public class GuestGroupMoreActivity extends BaseDialogActivity implements GuestView {

    public BounceScrollView scrollView;
    public ImageView backImage;
    public TextView titleView;

    /**
     * Read from the "card_id" extra; Bundle.getInt gives 0 when the key is absent.
     */
    public int cardId;
    /**
     * Parcelable read from the "group" extra; it is null when the key is absent, so any code using
     * it must allow for that.
     */
    public GuestCountRetBean.GuestGroupCountBean groupCount;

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

    }

    @Override
    public final void onError(int errorCode, String errorMsg) {
        // Every error takes this path whatever its code: the server text is toasted, then the
        // fixed cannot-delete dialog opens with OK and cancel buttons.
        ToastUtils.showToast(errorMsg);
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.message = getString(R.string.text_cannot_delete_this_group);
        dialog.confirmText = getString(R.string.ok);
        dialog.cancelText = getString(R.string.cancel);
        dialog.listener = new ConfirmListener(4);
        dialog.show();
    }

    @Override
    public final void onDeleted() {
        // The event goes into the shared cache before finish(), so subscribers of that cache
        // receive it even though this screen closes right after.
        SharedCaches.cache.addItem(new GroupDeleteEvent());
        finish();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_guest_group_more;
    }

    @Override
    public final void initData(Bundle bundle) {
        titleView = findViewById(R.id.tv_title);
        scrollView = findViewById(R.id.scrollView);
        backImage = findViewById(R.id.iv_back2);

        findViewById(R.id.iv_back).setOnClickListener(clickListener);
        findViewById(R.id.iv_back2).setOnClickListener(clickListener);
        findViewById(R.id.fl_edit).setOnClickListener(clickListener);
        findViewById(R.id.fl_delete).setOnClickListener(clickListener);

        titleView.setText(R.string.text_group);

        // The bundle is dereferenced directly, so this screen needs launch extras; a null bundle
        // throws NullPointerException here.
        cardId = bundle.getInt("card_id");
        groupCount = bundle.getParcelable("group");

        // 监听分组事件，在主线程处理
        Observable stream = SharedCaches.cache.toObservable(GroupEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Events are produced on an io thread but observed on the main thread, so the callback can
        // touch views; the completion and subscription hooks are empty no-ops.
        LambdaObserver observer = new LambdaObserver(new DispatchingCallback2(28, this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        stream.subscribe(observer);
        addDisposable(observer);

        scrollView.setOnScrollChangeListener(new TaggedHandler2(20, this));
    }

    /**
     * Set when the instance is constructed, before initData runs, so it is already non-null when
     * the click listeners are attached.
     */
    public final ClickRouter clickListener = new ClickRouter(10, this);
}
