/*
 * Shows two per-card switches, message notification and guest bullet display, loaded and changed
 * through MessageSettingPresenter. initData binds the views, reads the card id from the bundle it
 * receives, attaches scroll and toggle listeners, then asks the presenter for the card's settings.
 * showCardSetting and onSettingChanged then drive the toggles from 1/0 values. The guest, group
 * and list callbacks are empty here.
 */
package vip.invit.anna.mvp.ui;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import unnamed.ListenerAdapter;
import unnamed.TaggedHandler;
import unnamed.MessageSettingPresenter;
import unnamed.ContextualListener;
import unnamed.MessageSettingView;
import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import unnamed.ClickRouter;

import vip.invit.anna.R;
import vip.invit.anna.bean.CardSetting;
import vip.invit.anna.bean.GroupIconRetBean;
import vip.invit.anna.bean.GuestCountRetBean;
import vip.invit.anna.bean.GuestDetailBean;
import vip.invit.anna.widget.BounceScrollView;
import vip.invit.anna.widget.ToggleButton;

public class MessageSettingActivity extends BaseDialogActivity implements MessageSettingView {
    public static final int DEFAULT_MODE = 0;
    public TextView titleView;
    public ToggleButton messageToggle, displayToggle;
    public BounceScrollView scrollView;
    public ImageView backButton;

    public int cardId;
    public CardSetting cardSetting;
    /**
     * A single listener instance handles both back views.
     */
    public final ClickRouter backClickListener = new ClickRouter(20, this);

    @Override
    public final BasePresenter createPresenter() {
        return new MessageSettingPresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_message_setting;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        titleView = findViewById(R.id.tv_title);
        messageToggle = findViewById(R.id.tb_message);// 消息通知
        displayToggle = findViewById(R.id.tb_display);// 来宾弹幕显示
        scrollView = findViewById(R.id.scrollView);
        backButton = findViewById(R.id.iv_back2);
        findViewById(R.id.iv_back).setOnClickListener(backClickListener);
        findViewById(R.id.iv_back2).setOnClickListener(backClickListener);

        titleView.setText(R.string.text_message_setting);
        // The card id comes from the bundle passed to initData and is the key for the settings
        // request below.
        cardId = savedInstanceState.getInt("card_id");
        savedInstanceState.getLong("card_create");
        scrollView.setOnScrollChangeListener(new TaggedHandler(26, this));
        messageToggle.setOnToggleChanged(new ContextualListener(27, this));
        displayToggle.setOnToggleChanged(new ListenerAdapter(25, this));
        ((MessageSettingPresenter) presenter).loadSetting(cardId);
    }

    @Override
    public final void showCardSetting(CardSetting setting) {
        // A null setting is ignored, leaving the previous cardSetting and toggle states unchanged.
        if (setting == null) {
            return;
        }
        this.cardSetting = setting;
        // A value of 1 means on; any other value turns the toggle off.
        int bulletOn = setting.getBulletOn();// 来宾弹幕显示
        if (bulletOn == 1) {
            displayToggle.setToggleOn(true);
        } else {
            displayToggle.setToggleOff(true);
        }
        // Read from the field just assigned, which holds the same object as setting.
        int receiptOn = cardSetting.getReceiptOn();// 消息通知
        if (receiptOn == 1) {
            messageToggle.setToggleOn(true);
        } else {
            messageToggle.setToggleOff(true);
        }
    }

    @Override
    public final void onSettingChanged(int i, String s) {
        // The key string picks the toggle: "receipt_on" drives messageToggle and "bullet_on"
        // drives displayToggle. Any other key changes nothing, and i equal to 1 means on, while
        // anything else means off.
        if ("receipt_on".equals(s)) {
            if (i == 1) {
                messageToggle.setToggleOn(true);
            } else {
                messageToggle.setToggleOff(true);
            }
        }
        if ("bullet_on".equals(s)) {
            if (i == 1) {
                displayToggle.setToggleOn(true);
            } else {
                displayToggle.setToggleOff(true);
            }
        }
    }

    /**
     * This callback and the ones below it are empty, so guest, group icon, load-state and list
     * results leave the screen unchanged.
     */
    @Override
    public final void onGuestCountLoaded(GuestCountRetBean countRetBean) {

    }

    @Override
    public final void onGuestDetailLoaded(GuestDetailBean guestDetailBean) {

    }

    @Override
    public final void onGuestListLoaded(List list) {

    }

    @Override
    public final void onGuestGroupCountLoaded(GuestCountRetBean.GuestGroupCountBean countBean) {

    }

    @Override
    public final void onGuestPageLoaded(int i, List list) {

    }

    @Override
    public final void onGroupIconLoaded(GroupIconRetBean groupIconRetBean) {

    }

    @Override
    public final void onLoadStart() {

    }

    @Override
    public final void onLoadEnd() {

    }

    @Override
    public final void onListLoaded(List list) {

    }
}
