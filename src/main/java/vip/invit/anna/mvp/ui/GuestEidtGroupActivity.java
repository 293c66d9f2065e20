/*
 * Lets the user create a guest group for a card or edit an existing one, and the "type" extra
 * picks the mode. In edit mode, initData copies the passed group's icon and name into the form. It
 * also parses the group's conf text into phoneStatus, emailStatus and attendStatus, which then set
 * the three toggles. Create mode keeps the field defaults and hides both right-hand menu buttons.
 * The scroll, text and toggle listeners are attached only after this restore, and a picked icon
 * comes back through onActivityResult. onGroupSaved and onGroupDeleted each post a bus event and
 * close the screen.
 */
package vip.invit.anna.mvp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import unnamed.ClickRouter;
import unnamed.ImageLoader;
import unnamed.GroupUpdateEvent;
import unnamed.GuestGroupPresenter;
import unnamed.GuestGroupView;
import unnamed.GuestUpdateEvent;
import unnamed.InputTextWatcher;
import unnamed.SharedCaches;
import unnamed.ScrollWatcher;
import unnamed.ToastUtils;
import unnamed.ToggleCallback;
import unnamed.ToggleHandler;
import unnamed.ToggleSwitchHandler;

import vip.invit.anna.R;
import vip.invit.anna.bean.CardSetting;
import vip.invit.anna.bean.GroupIconRetBean;
import vip.invit.anna.bean.GuestCountRetBean;
import vip.invit.anna.bean.GuestDetailBean;
import vip.invit.anna.widget.BounceScrollView;
import vip.invit.anna.widget.ToggleButton;

public class GuestEidtGroupActivity extends BaseDialogActivity implements GuestGroupView {

    public TextView titleView;//标题
    public ImageView rightNavView,iconView;//右上角
    public EditText groupNameEdit;//创建、编辑分组
    public TextView nameCountView;//已输入字数/30
    /**
     * The name field and its counter under the names the text watcher uses.
     */
    public EditText nameInput;
    public TextView nameCounter;

    public BounceScrollView scrollView;
    public ImageView backView2,rightNavView2;//右上角
    public ToggleButton yesToggle,maybeToggle,noToggle;
    public String type;//create:创建，其他:编辑
    public int cardId;//名片ID
    public GuestCountRetBean.GuestGroupCountBean group;//编辑数据；
    public static final int DEFAULT_VALUE = 0;

    /**
     * These are the conf switches, held as numbers. phone starts at 1 and the other two start at
     * 0, and create mode keeps these defaults. A value of 1 turns the matching toggle on, and any
     * other value turns it off.
     */
    public int emailStatus = 0;
    public int phoneStatus = 1;
    public int attendStatus = 0;
    /**
     * iconPath starts as the edited group's icon. A result from onActivityResult replaces both
     * iconPath and iconId, and iconId stays 0 until then.
     */
    public String iconPath;
    public int iconId;

    @Override
    public final BasePresenter createPresenter() {
        return new GuestGroupPresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_edit_gropu;
    }

    @Override
    public final void initData(Bundle extras) {
        titleView= findViewById(R.id.tv_title);
        rightNavView= findViewById(R.id.iv_right_nav);
        iconView= findViewById(R.id.iv_icon);
        groupNameEdit= findViewById(R.id.et_group_name);
        nameCountView= findViewById(R.id.tv_name_num);
        // The alias fields hold the same view objects as groupNameEdit and nameCountView, so a
        // change made through either name reaches the same view.
        nameInput = groupNameEdit;
        nameCounter = nameCountView;
        scrollView= findViewById(R.id.scrollView);
        backView2= findViewById(R.id.iv_back2);
        rightNavView2= findViewById(R.id.iv_right_nav2);
        yesToggle= findViewById(R.id.tb_yes);
        maybeToggle= findViewById(R.id.tb_maybe);
        noToggle= findViewById(R.id.tb_no);

        // The compact bar's buttons share the one clickListener instance with the full-size
        // buttons.
        findViewById(R.id.iv_back).setOnClickListener(clickListener);
        findViewById(R.id.iv_back2).setOnClickListener(clickListener);
        findViewById(R.id.ll_icon).setOnClickListener(clickListener);
        findViewById(R.id.iv_right_nav).setOnClickListener(clickListener);
        findViewById(R.id.iv_right_nav2).setOnClickListener(clickListener);
        findViewById(R.id.tv_ok).setOnClickListener(clickListener);

        // The edit-mode title and menu icon are set first, and the create branch below overrides
        // them.
        titleView.setText(R.string.text_edit_group);
        rightNavView.setVisibility(View.VISIBLE);
        rightNavView.setImageResource(R.drawable.edit_more_icon);
        rightNavView2.setImageResource(R.drawable.edit_more_icon);


        // Any type other than "create" is treated as edit and dereferences group, so an edit
        // launch must pass a "group" parcelable. A missing "card_id" reads as 0.
        type=extras.getString("type");
        cardId=extras.getInt("card_id");
        group= extras.getParcelable("group");
        if ("create".equals(type)){
            titleView.setText(R.string.text_create_group);
            rightNavView.setVisibility(View.GONE);
            rightNavView2.setVisibility(View.GONE);
        }else {
            iconPath=group.getIcon();
            ImageLoader.load(iconView, group.getIcon());
            // The name is set before the text watcher is added at the end of initData, so the
            // watcher never sees this text and the counter is filled here instead. For example, a
            // name of "Family" shows "6/30".
            groupNameEdit.setText(group.getName());
            nameCountView.setText(group.getName().length()+"/30");
            //设置groupNameEdit光标点击位置的Text尾部
            groupNameEdit.setSelection(groupNameEdit.getText().toString().length());
            // Example: {"phone":1,"email":0,"attend":1} loses its quotes and becomes
            // {phone:1,email:0,attend:1}. The substring then drops the first and last characters,
            // and the split gives phone:1, email:0 and attend:1. A null conf, or one shorter than
            // two characters, throws into the outer catch, and the toggles then keep their layout
            // state.
            String conf = group.getConf();
            try {
                conf=conf.replace("\"","");
                conf=conf.substring(1,conf.length()-1);
                String[] bigArr=conf.split(",");
                Map<String,String> map=new HashMap<>();

                String key="";
                String value="";
                // Keys match by substring, so any key containing "phone" sets phoneStatus, and a
                // later matching pair overwrites an earlier one. A non-numeric value is ignored
                // for that pair only. A pair with no colon is skipped.
                for (String msg:bigArr){
                    if (!msg.contains(":")) {
                        continue;
                    }
                    // The value is only the text between the first and second colon, so a:b:c
                    // stores b. For a pair with nothing after its colon, split returns one
                    // element, index 1 throws, and the outer catch ends all parsing.
                    key=msg.split(":")[0];
                    value=msg.split(":")[1];
                    key=key.trim();
                    value=value.trim();
                    map.put(key,value);
                    try {
                        if (!TextUtils.isEmpty(key)) {
                            if (key.contains("phone")){
                                phoneStatus=Integer.parseInt(value);

                            }else if (key.contains("email")){
                                emailStatus=Integer.parseInt(value);

                            }else if (key.contains("attend")){
                                attendStatus=Integer.parseInt(value);

                            }
                        }
                    } catch (Exception e) {

                    }
                }
                // This second pass reads exact keys. parseInt of a missing key throws, so every
                // status not yet reassigned keeps its first-pass value. If "phone" is absent, all
                // three keep their first-pass values. If only "attend" is absent, phone and email
                // are re-read and attend is left as it was.
                try{
                    phoneStatus=Integer.parseInt(map.get("phone") );
                    emailStatus=Integer.parseInt(map.get("email"));
                    attendStatus=Integer.parseInt(map.get("attend"));
                } catch (Exception e) {

                }

                //前两个开关设置后立即通知已注册的监听
                if (phoneStatus==1){
                    yesToggle.setToggleOn(true);
                    // The null check covers a toggle whose listener field is unset. The handlers
                    // passed to setOnToggleChanged are attached only after this point.
                    if (yesToggle.listener != null) {
                        yesToggle.listener.onToggle(yesToggle.checked);
                    }
                }else {
                    yesToggle.setToggleOff(true);
                    if (yesToggle.listener != null) {
                        yesToggle.listener.onToggle(yesToggle.checked);
                    }
                }
                if (emailStatus==1) {
                    maybeToggle.setToggleOn(true);
                    if (maybeToggle.listener != null) {
                        maybeToggle.listener.onToggle(maybeToggle.checked);
                    }
                } else {
                    maybeToggle.setToggleOff(true);
                    if (maybeToggle.listener != null) {
                        maybeToggle.listener.onToggle(maybeToggle.checked);
                    }
                }
                if (attendStatus==1){
                    noToggle.setToggleOn(true);
                }else {
                    noToggle.setToggleOff(true);
                }

            } catch (Exception e) {

            }
        }
        // These listener objects are created after the name and toggles are restored, so they
        // cannot receive anything those earlier calls produced.
        scrollView.setOnScrollChangeListener(new ScrollWatcher(19, this));
        groupNameEdit.addTextChangedListener(new InputTextWatcher(this, 0));
        yesToggle.setOnToggleChanged(new ToggleHandler(20, this));
        maybeToggle.setOnToggleChanged(new ToggleSwitchHandler(19, this));
        noToggle.setOnToggleChanged(new ToggleCallback(20, this));
    }

    @Override
    public final void onIconLoaded(GroupIconRetBean result) {

    }

    @Override
    public final void onGuestCountLoaded(GuestCountRetBean result) {

    }

    @Override
    public final void onSettingLoaded(CardSetting result) {

    }

    @Override
    public final void onGroupSaved(GuestCountRetBean.GuestGroupCountBean result) {
        // GroupUpdateEvent is posted on the shared bus before finish(). The group message and
        // seen-list screens both subscribe to that event.
        SharedCaches.INSTANCE.post(new GroupUpdateEvent());
        ToastUtils.show(getString(R.string.text_success));
        finish();
    }

    @Override
    public final void onGuestDetailLoaded(GuestDetailBean result) {

    }

    @Override
    public final void onGroupDeleted() {
        // A delete posts GuestUpdateEvent, not GroupUpdateEvent, and then closes the screen
        // without a toast.
        SharedCaches.INSTANCE.post(new GuestUpdateEvent());
        finish();
    }

    @Override
    public final void onGuestsLoaded(List data) {

    }

    @Override
    public final void onItemsLoaded(List data){}

    @Override
    public final void onMessagesLoaded(int totalItems,List data){}

    @Override
    public final void onFailure(int error,String message){}

    @Override
    public final void onRefresh(){}

    /**
     * Field initializers run during construction, so clickListener already exists when initData
     * hands it to the buttons.
     */
    public final ClickRouter clickListener=new ClickRouter(7,this);

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK is handled. It replaces iconPath, reads icon_id (0
        // when absent) and reloads the preview, and any other result leaves the current icon.
        if (resultCode == RESULT_OK && requestCode == 100){
            iconPath = data.getStringExtra("path");
            iconId = data.getIntExtra("icon_id", 0);
            ImageLoader.load(iconView, iconPath);
        }
    }
}
