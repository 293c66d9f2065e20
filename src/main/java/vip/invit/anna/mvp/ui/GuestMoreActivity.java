/*
 * Shows a card's message settings and keeps their enabled or disabled labels current. The "type"
 * extra picks the rows: "guest" keeps the RSVP row and hides the message-display row, while any
 * other value, including a missing one, hides the RSVP row and its divider instead. loadSettings
 * fills both labels through onCardSetting. Later changes arrive as SettingChangedEvent items from
 * SharedCaches.cache and are observed on the main thread. Both callbacks use the same rule: a
 * value of 1 reads as enabled and anything else as disabled.
 */
package vip.invit.anna.mvp.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import unnamed.ClickRouter;
import unnamed.DispatchingCallback2;
import unnamed.GuestPresenter;
import unnamed.GuestView;
import unnamed.ListenerAdapter;
import io.reactivex.Observable;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;
import unnamed.SettingChangedEvent;
import unnamed.SharedCaches;
import unnamed.ToastUtils;

import vip.invit.anna.R;
import vip.invit.anna.bean.CardSetting;
import vip.invit.anna.bean.GroupIconRetBean;
import vip.invit.anna.bean.GuestCountRetBean;
import vip.invit.anna.bean.GuestDetailBean;
import vip.invit.anna.widget.BounceScrollView;

/**
 * 消息设置
 */
public class GuestMoreActivity extends BaseDialogActivity implements GuestView {

    public BounceScrollView scrollView;
    public ImageView backImage;
    public TextView titleView;
    public TextView rsvpText;
    public TextView rsvpSetting;
    public FrameLayout rsvpSettingLayout;

    public TextView messageDisplayText;
    public TextView messageDisplaySetting;
    public FrameLayout messageDisplaySettingLayout;

    public View dividerView;

    /**
     * Card whose settings are loaded; 0 when the "card_id" extra is absent.
     */
    public int cardId;


    @Override
    public final BasePresenter createPresenter() {
        return new GuestPresenter();
    }

    @Override
    public final void onSettingChanged(int value, String key) {
        // The key is matched against "rsvp" and "bullet_on", and any other key changes nothing.
        // Example: ("bullet_on", 0) sets the message-display label to disabled and leaves the RSVP
        // label as it was. A null key matches neither, because equals is called on the literal.
        if ("rsvp".equals(key)) {
            if (value == 1) {
                rsvpSetting.setText(R.string.text_enable);
            } else {
                rsvpSetting.setText(R.string.text_disable);
            }
        }
        if ("bullet_on".equals(key)) {
            if (value == 1) {
                messageDisplaySetting.setText(R.string.text_enable);
            } else {
                messageDisplaySetting.setText(R.string.text_disable);
            }
        }
    }

    @Override
    public final void onCardSetting(CardSetting guestSetting) {
        // A null setting leaves both labels at whatever the layout or an earlier call set. Both
        // labels are written even when their row is hidden.
        if (guestSetting != null) {
            if (guestSetting.getRsvp() == 1) {
                rsvpSetting.setText(R.string.text_enable);
            } else {
                rsvpSetting.setText(R.string.text_disable);
            }

            if (guestSetting.getBulletOn() == 1) {
                messageDisplaySetting.setText(R.string.text_enable);
            } else {
                messageDisplaySetting.setText(R.string.text_disable);
            }
        }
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
        // Errors only raise a toast, so the labels keep their last values.
        ToastUtils.showToast(errorMsg);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_guest_more;
    }

    @Override
    public final void initData(Bundle bundle) {
        titleView = findViewById(R.id.tv_title);
        rsvpText = findViewById(R.id.tv_rsvp_text);
        rsvpSettingLayout = findViewById(R.id.fl_rsvp);
        rsvpSetting = findViewById(R.id.tv_rsvp_setting);

        messageDisplayText = findViewById(R.id.tv_message_display_text);
        messageDisplaySettingLayout = findViewById(R.id.fl_message_display);
        messageDisplaySetting = findViewById(R.id.tv_message_display);
        dividerView = findViewById(R.id.view_line);

        scrollView = findViewById(R.id.scrollView);
        backImage = findViewById(R.id.iv_back2);

        findViewById(R.id.iv_back).setOnClickListener(clickListener);
        findViewById(R.id.iv_back2).setOnClickListener(clickListener);
        findViewById(R.id.fl_rsvp).setOnClickListener(clickListener);
        findViewById(R.id.fl_message_display).setOnClickListener(clickListener);
        findViewById(R.id.fl_export).setOnClickListener(clickListener);

        titleView.setText(R.string.text_message_setting);

        cardId = bundle.getInt("card_id");

        // The empty default makes a missing type take the non-guest branch below.
        String type = bundle.getString("type", "");

        if ("guest".equals(type)) {
            messageDisplayText.setVisibility(View.GONE);
            messageDisplaySettingLayout.setVisibility(View.GONE);
        } else {
            rsvpText.setVisibility(View.GONE);
            rsvpSettingLayout.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
        }

        scrollView.setOnScrollChangeListener(new ListenerAdapter(20, this));

        ((GuestPresenter) presenter).loadSettings(cardId);

        // 监听设置变化事件，在主线程处理
        Observable stream = SharedCaches.cache.toObservable(SettingChangedEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Observed on the main thread so the callback may update the labels; the completion and
        // subscription hooks are empty no-ops.
        LambdaObserver observer = new LambdaObserver(new DispatchingCallback2(29, this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        stream.subscribe(observer);
        addDisposable(observer);
    }

    public final ClickRouter clickListener = new ClickRouter(12, this);
}
