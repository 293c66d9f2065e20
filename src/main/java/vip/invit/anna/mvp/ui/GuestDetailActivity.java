/*
 * Shows and edits one guest of a card. initData reads the ids and name from the bundle, draws a
 * letter avatar and asks the presenter for the guest's detail, which arrives through
 * showGuestDetail. Edits come back from other screens: onActivityResult records the changed field
 * in editKey, keeps the new value and calls updateGuest. A showGuestDetail call with null then
 * uses editKey to patch the view and post a GuestUpdateEvent. onResume shows the view count only
 * to a current VIP user, and onBackPressed and onComplete post events on the shared handler.
 */
package vip.invit.anna.mvp.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import unnamed.SharedCaches;
import unnamed.JsonUtils;
import unnamed.SpanUtils;
import unnamed.GuestView;
import unnamed.GuestPresenter;
import unnamed.SharedPrefsUtil;
import unnamed.Holder;
import unnamed.ImageLoader;
import unnamed.MapUtils;
import unnamed.GuestUpdateEvent;
import unnamed.CardUpdateEvent;
import unnamed.ToastUtils;
import unnamed.ClickRouter;
import com.google.gson.Gson;

import vip.invit.anna.CardApp;
import vip.invit.anna.R;
import vip.invit.anna.bean.CardSetting;
import vip.invit.anna.bean.GroupIconRetBean;
import vip.invit.anna.bean.GuestCountRetBean;
import vip.invit.anna.bean.GuestDetailBean;
import vip.invit.anna.bean.User;
import vip.invit.anna.widget.BounceScrollView;
import vip.invit.anna.widget.RoundRectBgTextView;

public class GuestDetailActivity extends BaseDialogActivity implements GuestView {

    public int cardId, guestId, partNum;
    public String guestUid, guestName, email, phone, content;
    public TextView nameView, statusView, guestNumView, messageView,
            emailView, phoneView, viewNumView, viewNumDefaultView,
            guestNameView;
    public ImageView rightNavView, groupIconView;
    public RoundRectBgTextView wordView;

    public BounceScrollView scrollView;
    public FrameLayout statusLayout, guestLayout, sendLayout;
    public boolean deleteRecord;

    public ImageView backView,rightNavView2;

    /**
     * Last detail received. It stays null until the first non-null showGuestDetail; onResume and
     * onBackPressed both test it.
     */
    public GuestDetailBean guestDetail;
    /**
     * Set in onActivityResult right before each updateGuest call, to "phone", "email", "status" or
     * "guest_name". showGuestDetail reads it when passed null to choose which view to patch. It
     * keeps its last value, so a later null call takes the same branch again.
     */
    public String editKey;

    public View guestNameLayout, phoneLayout, emailLayout, messageLayout, contactTextView, moreTextView;

    /**
     * New name from the name editor, kept until showGuestDetail is called with null. It is null if
     * no rename happened, and onBackPressed posts it either way.
     */
    public String pendingName;

    @Override
    public final BasePresenter createPresenter() {
        return new GuestPresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_guest_detail;
    }

    @Override
    public final void initData(Bundle bundle) {

        rightNavView = findViewById(R.id.iv_right_nav);
        nameView = findViewById(R.id.tv_name);
        wordView = findViewById(R.id.tv_word);
        groupIconView = findViewById(R.id.iv_group);
        statusView = findViewById(R.id.tv_status);
        guestNumView = findViewById(R.id.tv_guest_num);
        phoneView = findViewById(R.id.tv_phone);
        emailView = findViewById(R.id.tv_email);
        messageView = findViewById(R.id.tv_message);
        scrollView = findViewById(R.id.scrollView);
        backView = findViewById(R.id.iv_back2);
        rightNavView2 = findViewById(R.id.iv_right_nav2);
        statusLayout = findViewById(R.id.ll_status);
        guestLayout = findViewById(R.id.ll_guest);
        sendLayout = findViewById(R.id.ll_send);
        viewNumView = findViewById(R.id.tv_view_num);
        viewNumDefaultView = findViewById(R.id.tv_view_num_default);
        guestNameLayout = findViewById(R.id.ll_guest_name);
        guestNameView = findViewById(R.id.tv_guest_name);
        phoneLayout = findViewById(R.id.ll_phone);
        emailLayout = findViewById(R.id.ll_email);
        messageLayout = findViewById(R.id.ll_message);

        contactTextView = findViewById(R.id.tv_contact_text);
        moreTextView = findViewById(R.id.tv_more_text);

        findViewById(R.id.iv_back).setOnClickListener(clickListener);
        findViewById(R.id.iv_back2).setOnClickListener(clickListener);
        findViewById(R.id.iv_right_nav).setOnClickListener(clickListener);
        findViewById(R.id.iv_right_nav2).setOnClickListener(clickListener);
        findViewById(R.id.ll_status).setOnClickListener(clickListener);
        findViewById(R.id.ll_guest).setOnClickListener(clickListener);
        findViewById(R.id.ll_phone).setOnClickListener(clickListener);
        findViewById(R.id.ll_email).setOnClickListener(clickListener);
        findViewById(R.id.ll_message).setOnClickListener(clickListener);
        findViewById(R.id.ll_send).setOnClickListener(clickListener);
        findViewById(R.id.ll_guest_name).setOnClickListener(clickListener);
        findViewById(R.id.ll_visit).setOnClickListener(clickListener);

        rightNavView.setVisibility(View.VISIBLE);

        rightNavView.setImageResource(R.drawable.edit_more_icon);
        rightNavView2.setImageResource(R.drawable.edit_more_icon);

        cardId = bundle.getInt("card_id");
        guestId = bundle.getInt("guest_id");
        // Appending "" makes guestUid a non-null String. A missing extra becomes the text "null",
        // which is then sent to loadGuestDetail and updateGuest.
        guestUid = bundle.getString("guest_uid") + "";
        guestName = bundle.getString("guest_name");
        content = bundle.getString("content");
        deleteRecord = bundle.getBoolean("deleteRecord");

        // The avatar letter is the first character upper-cased, so "anna" gives "A". An empty or
        // null name falls back to "?" and the generic friend label, and the name row is not made
        // visible.
        if (!TextUtils.isEmpty(guestName)) {
            wordView.setText(guestName.substring(0, 1).toUpperCase());
            nameView.setText(guestName);

            guestNameLayout.setVisibility(View.VISIBLE);
            guestNameView.setText(guestName);
        } else {
            wordView.setText("?");
            nameView.setText(R.string.text_your_friend);
        }

        // random avatar background color
        ArrayList<String> colorList = new ArrayList<>(Arrays.asList("#F5BE51", "#A186FF", "#FF654B", "#5D99FF"));
        // Math.random()*10 truncates to 0..9, and % 4 picks an index 0..3. Indexes 0 and 1
        // therefore come up three times in ten (0,4,8 and 1,5,9), and 2 and 3 twice (2,6 and 3,7).
        wordView.setFillColor(Color.parseColor(colorList.get((int) (Math.random() * 10) % colorList.size())));

        ((GuestPresenter) presenter).loadGuestDetail(cardId, guestUid);

        scrollView.setOnScrollChangeListener(new Holder(19, this));
    }

    /**
     * Created at construction, before initData runs, so it is ready when the twelve click targets
     * are wired.
     */
    public final ClickRouter clickListener = new ClickRouter(5, this);

    @Override
    public final void onResume() {
        super.onResume();
        // The stored user is JSON in shared preferences. The "{}" default yields a User parsed
        // from an empty object when nothing is stored.
        User user = (User) JsonUtils.fromJson(User.class, new Gson(),
                (String) SharedPrefsUtil.getString(CardApp.instance, "card_user", "user", "{}"));
        // VIP requires status 1 and an expiry, in seconds, later than the current time.
        // currentTimeMillis / 1000 drops the milliseconds so both sides use seconds; an expiry of
        // 1000 against a current 999 passes, and an expiry of 999 does not.
        if (user.getVipStatus() == 1 && user.getVipExpireTime() > System.currentTimeMillis() / 1000) {
            viewNumView.setVisibility(View.VISIBLE);
            viewNumDefaultView.setVisibility(View.GONE);

            // Before any detail has arrived, a zero-views placeholder is shown. Once guestDetail
            // is set, showGuestDetail has already written the real text, and it is left alone.
            if (guestDetail == null) {
                String viewStr = "0 " + getString(R.string.text_views) + "\n" + getString(R.string.text_not_viewed);
                viewNumView.setText(SpanUtils.styleRange(("0 " + getString(R.string.text_views)).length(), viewStr.length(), viewStr));
            }
        } else {
            viewNumView.setVisibility(View.GONE);
            viewNumDefaultView.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public final void showGuestDetail(GuestDetailBean guest) {

        // A non-null guest is a fresh detail load; null is handled below as the answer to an edit.
        if (null != guest) {
            // Stored first, so onResume and onBackPressed see the loaded detail.
            guestDetail = guest;

            // show contents
            if (TextUtils.isEmpty(guest.getStatus())) {
                // With no status, the avatar is redrawn from the bundle name and the send row is
                // hidden. The group icon, status text and party size are filled only when a status
                // is present.
                if (!TextUtils.isEmpty(guestName)) {
                    wordView.setText(guestName.substring(0, 1).toUpperCase());
                    nameView.setText(guestName);
                } else {
                    wordView.setText("?");
                    nameView.setText(R.string.text_your_friend);
                }
                sendLayout.setVisibility(View.GONE);
            } else {
                ImageLoader.load(groupIconView, guest.getGroupIcon());
                statusView.setText(guest.getStatus());
                guestNumView.setText(guest.getGuestNum() + " " + getString(R.string.text_guest));
            }
            // An empty phone or email leaves the text the view already had.
            if (!TextUtils.isEmpty(guest.getPhone())) {
                phoneView.setText(guest.getPhone());
            }
            if (!TextUtils.isEmpty(guest.getEmail())) {
                emailView.setText(guest.getEmail());
            }

            {
                String messageStr = getString(R.string.text_message) + "\n" + guest.getMessageCount() + " " + getString(R.string.text_message);
                messageView.setText(SpanUtils.styleRange(getString(R.string.text_message).length(), messageStr.length(), messageStr));
            }
            // Zero views shows the not-viewed label. Otherwise the last view time, a seconds value
            // multiplied by 1000 for Date, is formatted as month/day and time in the default
            // locale and time zone.
            if (guest.getViewCount() == 0) {
                String viewStr = guest.getViewCount() + " " + getString(R.string.text_views) + "\n" + getString(R.string.text_not_viewed);
                viewNumView.setText(SpanUtils.styleRange((guest.getViewCount() + " " + getString(R.string.text_views)).length(), viewStr.length(), viewStr));
            } else {
                String viewStr = guest.getViewCount() + " " + getString(R.string.text_views) + "\n" + getString(R.string.text_latest)
                        + " " + new SimpleDateFormat("MM/dd HH:mm:ss").format(new Date(guest.getLastViewTime() * 1000L));
                viewNumView.setText(SpanUtils.styleRange((guest.getViewCount() + " " + getString(R.string.text_views)).length(), viewStr.length(), viewStr));
            }

        } else {

            // Each branch shows the value kept before updateGuest instead of reloading. The status
            // branch is the exception: it reloads the whole detail, so the icon and status text
            // are refreshed from the server.
            if ("part_num".equals(editKey)) {
                guestNumView.setText(partNum + " " + getString(R.string.text_guest));

                // notify
                SharedCaches.callbackHandler.post(new GuestUpdateEvent("", partNum, ""));


            } else if ("email".equals(editKey)) {
                emailView.setText(email);
            } else if ("phone".equals(editKey)) {
                phoneView.setText(phone);
            } else if ("status".equals(editKey)) {
                //  All refresh
                ((GuestPresenter) presenter).loadGuestDetail(cardId, guestUid);
            } else if ("guest_name".equals(editKey)) {
                guestNameView.setText(pendingName);
                nameView.setText(pendingName);
                guestName = pendingName;
                if (!TextUtils.isEmpty(guestName)) {
                    wordView.setText(guestName.substring(0, 1).toUpperCase());
                }

                // Posts the new name with -1 as the count and an empty status, whereas the
                // party-size branch posts an empty name with partNum.
                SharedCaches.callbackHandler.post(new GuestUpdateEvent(pendingName, -1, ""));

            }


        }
    }


    @Override
    public final void onComplete() {
        // Posts CardUpdateEvent before finishing; GuestActivity subscribes to this event type on
        // the same handler.
        SharedCaches.callbackHandler.post(new CardUpdateEvent());

        ToastUtils.show(getString(R.string.text_success));
        finish();
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so any other result changes nothing. Each request code sets
        // editKey and the kept value before calling updateGuest, so the view can be patched when
        // the answer arrives.
        if (resultCode == -1) {
            if (requestCode == 100) { // phone
                final String value = data.getStringExtra("text");

                this.editKey = "phone";
                this.phone = value;

                HashMap<String, String> params = MapUtils.mapOfPairs("key", "phone", "value", value);

                ((GuestPresenter) this.presenter).updateGuest(this.cardId, this.guestUid, params);
            } else if (requestCode == 200) { // email
                final String value = data.getStringExtra("text");

                this.editKey = "email";
                this.email = value;

                HashMap<String, String> params = MapUtils.mapOfPairs("key", "email", "value", value);

                ((GuestPresenter) this.presenter).updateGuest(this.cardId, this.guestUid, params);
            } else if (requestCode == 300) { // guest group
                // A missing group id defaults to 0 and is sent as "0".
                final int groupId = data.getIntExtra("group_id", 0);
                this.editKey = "status";

                // The value is put separately because it is an int turned into text.
                HashMap<String, String> params = MapUtils.mapOfPair("key", "status");
                params.put("value", groupId + "");

                ((GuestPresenter) this.presenter).updateGuest(this.cardId, this.guestUid, params);
            } else if (requestCode == 400) { // guest name
                final String value = data.getStringExtra("text");

                this.editKey = "guest_name";
                this.pendingName = value;

                HashMap<String, String> params = MapUtils.mapOfPairs("key", "guest_name", "value", value);

                ((GuestPresenter) this.presenter).updateGuest(this.cardId, this.guestUid, params);
            }
        }

    }

    @Override
    public final void onBackPressed() {

        // Posts only after a detail has loaded. pendingName is null unless a rename happened, and
        // the status is the one from the last loaded detail, which a status edit refreshes by
        // reloading.
        if (null != guestDetail) {
            SharedCaches.callbackHandler.post(new GuestUpdateEvent(pendingName, -1, guestDetail.getStatus()));
        }

        super.onBackPressed();
    }

    @Override
    public final void onError(int errno, String errTip) {
        // Error 4000 hides every section except the avatar and name, which fall back to the bundle
        // name or the generic label; other error codes change nothing here.
        if (errno == 4000) {
            statusLayout.setVisibility(View.GONE);
            guestLayout.setVisibility(View.GONE);
            phoneLayout.setVisibility(View.GONE);
            emailLayout.setVisibility(View.GONE);
            messageLayout.setVisibility(View.GONE);
            contactTextView.setVisibility(View.GONE);
            moreTextView.setVisibility(View.GONE);
            guestNameLayout.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(guestName)) {
                wordView.setText(guestName.substring(0, 1).toUpperCase());
                nameView.setText(guestName);
            } else {
                wordView.setText("?");
                nameView.setText(R.string.text_your_friend);
            }
        }
    }

    @Override
    public final void showMessages(List messages) {

    }

    @Override
    public final void showPagedList(int totalCount, List cardDetails) {

    }


    @Override
    public final void showCardSetting(CardSetting cardSetting) {

    }

    @Override
    public final void showGroupCount(GuestCountRetBean.GuestGroupCountBean guestGroupCount) {

    }

    @Override
    public final void showGuestCount(GuestCountRetBean guestCount) {

    }

    @Override
    public final void showGuestList(List guestDetails) {

    }

    @Override
    public final void onDeleteSuccess() {

    }

    @Override
    public final void onGroupIcon(GroupIconRetBean groupIcon) {

    }

    @Override
    public final void onRequestFailed(int errno, String errTip) {

    }
}
