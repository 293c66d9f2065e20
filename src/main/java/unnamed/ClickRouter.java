/*
 * Routes button clicks from many screens through one View.OnClickListener: the constructor stores
 * an integer kind and a target object, and onClick switches on kind, casts the target to that
 * screen's type, then branches on the clicked view's id. Most branches go back, open another
 * screen with a Bundle, or show a ConfirmDialog whose listener is another small handler object
 * built with a numeric tag and the screen. Request branches build parameters, start a
 * Retrofit-style Observable through the presenter's model on the io scheduler, deliver results on
 * the Android main thread, and register the observer with the presenter. Several branches share
 * one VIP gate that reads the stored User from preferences on every click. Each router holds no
 * state of its own, so all changing values live on the target screen.
 */
package unnamed;

import com.google.gson.Gson;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import vip.invit.anna.CardApp;
import vip.invit.anna.R;
import vip.invit.anna.bean.Envelop;
import vip.invit.anna.bean.GroupIconRetBean;
import vip.invit.anna.bean.GuestCountRetBean;
import vip.invit.anna.bean.GuestDetailBean;
import vip.invit.anna.bean.MusicLinkBean;
import vip.invit.anna.bean.Result;
import vip.invit.anna.bean.User;
import vip.invit.anna.mvp.ui.EditPhoneActivity;
import vip.invit.anna.mvp.ui.EditTextActivity;
import vip.invit.anna.mvp.ui.ForgetPasswordActivity;
import vip.invit.anna.mvp.ui.GoogleMapActivity;
import vip.invit.anna.mvp.ui.GoogleMapSearchResultActivity;
import vip.invit.anna.mvp.ui.GroupIconActivity;
import vip.invit.anna.mvp.ui.GuestActivity;
import vip.invit.anna.mvp.ui.GuestDetailActivity;
import vip.invit.anna.mvp.ui.GuestDetailMessageActivity;
import vip.invit.anna.mvp.ui.GuestEidtGroupActivity;
import vip.invit.anna.mvp.ui.GuestGroupHasSeenActivity;
import vip.invit.anna.mvp.ui.GuestGroupMessageActivity;
import vip.invit.anna.mvp.ui.GuestGroupMoreActivity;
import vip.invit.anna.mvp.ui.GuestMessageActivity;
import vip.invit.anna.mvp.ui.GuestMoreActivity;
import vip.invit.anna.mvp.ui.GuestReplyActivity;
import vip.invit.anna.mvp.ui.ImgTestActivity;
import vip.invit.anna.mvp.ui.InviteGuestActivity;
import vip.invit.anna.mvp.ui.LanguageActivity;
import vip.invit.anna.mvp.ui.LoginActivity;
import vip.invit.anna.mvp.ui.LopeActivity;
import vip.invit.anna.mvp.ui.MainActivity;
import vip.invit.anna.mvp.ui.MessageSettingActivity;
import vip.invit.anna.mvp.ui.MoreLoginActivity;
import vip.invit.anna.mvp.ui.MusicActivity;
import vip.invit.anna.mvp.ui.MusicChooseActivity;
import vip.invit.anna.mvp.ui.MusicCropActivity;
import vip.invit.anna.mvp.ui.MusicLinkActivity;
import vip.invit.anna.mvp.ui.MusicListActivity;
import vip.invit.anna.mvp.ui.MusicRecordActivity;
import vip.invit.anna.mvp.ui.MusicUploadActivity;
import vip.invit.anna.mvp.ui.MusicVideoActivity;
import vip.invit.anna.mvp.ui.PrivacyHelpActivity;
import vip.invit.anna.mvp.ui.ShareActivity;
import vip.invit.anna.mvp.ui.SignInActivity;
import vip.invit.anna.mvp.ui.VideoPhotoActivity;
import vip.invit.anna.mvp.ui.VipActivity;
import vip.invit.anna.widget.EditImageView;
import vip.invit.anna.widget.ImageEditorView;
import vip.invit.anna.widget.PhotoEditorView;

/**
 * 点击路由 - 通过 kind 区分 Activity，内部 switch 处理各按钮点击
 * @param kind 区分不同 Activity 的标识 (0=ForgetPasswordActivity, 1=GoogleMapActivity, ...)
 */
public final class ClickRouter implements View.OnClickListener {
    /**
     * Chooses the switch case and so the type the target is cast to. Values 0 to 28 each have
     * their own case; every other value, negatives included, falls to the default case and is
     * treated as a MusicVideoActivity.
     */
    public final int kind;
    /**
     * Cast again on every click rather than at construction, so a kind paired with a target of
     * another type only fails with ClassCastException when a button is pressed. Case 19 casts it
     * to ActionHandler instead of a screen.
     */
    public final Object target; // 点击事件的处理对象（多为 Activity）

    /**
     * Neither argument is checked here. Because onClick reads the id of the clicked view each
     * time, one router built for a screen can be set as the listener of all that screen's buttons.
     */
    public ClickRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Ids that no branch of the matching case names fall through to the break and do nothing, so
     * adding a button to a layout needs a new branch here as well as the listener.
     */
    @Override
    public void onClick(View v) {
        // The VIP gate repeated in cases 3, 4, 5, 12, 18 and 22 compares the stored expiry, in
        // seconds, with currentTimeMillis()/1000, which truncates: at 5999 ms it gives 5, so an
        // expiry of 5 already counts as expired, because the test is strictly greater.
        switch (kind) {
            case 0:
                ForgetPasswordActivity act0 = (ForgetPasswordActivity) target;
                int id0 = v.getId();
                // Back goes through onBackPressed, so whatever the activity does on the system
                // back key also runs for the on-screen arrow.
                if (id0 == R.id.iv_back) {
                    act0.onBackPressed();
                } else if (id0 == R.id.tv_next) {
                    // The empty check runs first and stops with its own toast, so the format check
                    // and the dialog are reached only with some text present.
                    if (StringUtils.isEmpty(act0.emailEdit)) {
                        UiUtils.showToast(act0.getString(R.string.email_not_null));
                    } else {
                        // The email pattern is compiled lazily from emailRegex on the first
                        // non-empty submit and cached in act0.emailPattern; later clicks reuse it,
                        // so a change to emailRegex after that point has no effect while the
                        // cached pattern is non-null.
                        Pattern pattern = act0.emailPattern;
                        if (pattern == null) {
                            Pattern compiled = Pattern.compile(act0.emailRegex);
                            act0.emailPattern = compiled;
                            pattern = compiled;
                        }
                        // matches() must cover the whole text exactly as typed, untrimmed, so a
                        // trailing space fails the check unless the regex itself allows it.
                        if (!pattern.matcher(act0.emailEdit.getText().toString()).matches()) {
                            UiUtils.showToast(act0.getString(R.string.mail_format_txt));
                        } else {
                            // Only a non-empty, well-formed address gets here. This branch starts
                            // no request itself; it only shows the confirmation with a Holder
                            // tagged 17 as its listener, and what confirming does lives in that
                            // Holder.
                            ConfirmDialog sentCodeDialog = new ConfirmDialog(act0);
                            sentCodeDialog.message = act0.getString(R.string.text_sent_code_tip);
                            sentCodeDialog.confirmText = act0.getString(R.string.text_sent);
                            sentCodeDialog.cancelText = act0.getString(R.string.cancel);
                            sentCodeDialog.listener = new Holder(17, act0);
                            sentCodeDialog.show();
                        }
                    }
                }
                break;
            case 1:
                GoogleMapActivity act1 = (GoogleMapActivity) target;
                int id1 = v.getId();
                if (id1 == R.id.iv_back) {
                    act1.onBackPressed();
                } else if (id1 == R.id.tv_title_right) {
                    // With no current position the screen still finishes below but calls no
                    // setResult, so the caller gets RESULT_CANCELED and no latLng extra.
                    if (act1.mCurrentLatLng != null) {
                        Intent intent = new Intent();

                        double latDouble = act1.mCurrentLatLng.latitude;
                        // Rounds to six decimals by rounding only the fractional part. Floor is
                        // taken first, so the fraction lies in [0, 1) even for negative values.
                        // Example: 31.2345678 gives floor 31, fraction 0.2345678, times 1e6 is
                        // 234567.8, rounded to 234568, divided back to 0.234568, plus 31 is
                        // 31.234568. For -0.5 the floor is -1 and the fraction 0.5, giving -0.5
                        // again. Adding doubles can still leave a binary tail past the sixth digit
                        // in the printed text.
                        double latF0 = Math.round((latDouble - Math.floor(latDouble)) * 1000000.0d) / 1000000.0d;
                        double latF = latF0 + Math.floor(latDouble);

                        // Longitude takes the same floor, fraction and round steps as latitude, so
                        // both halves of the extra carry at most six rounded decimals.
                        double lngDouble = act1.mCurrentLatLng.longitude;
                        double lngF0 = Math.round((lngDouble - Math.floor(lngDouble)) * 1000000.0d) / 1000000.0d;
                        double lngF = lngF0 + Math.floor(lngDouble);

                        // The result extra has the form "lng,lat,gl", the order in which the
                        // editor and the map screens read it back, for example
                        // "121.473701,31.234568,gl". StringBuilder.append(double) uses
                        // Double.toString, so a whole-number coordinate such as 121.0 prints as
                        // "121.0".
                        StringBuilder sb = new StringBuilder();
                        sb.append(lngF);
                        sb.append(",");
                        sb.append(latF);
                        sb.append(",");
                        sb.append("gl");

                        intent.putExtra("latLng", sb.toString());
                        // -1 is Activity.RESULT_OK. It is set only on the branch that has a
                        // position and built the extra.
                        act1.setResult(-1, intent);
                    }
                    // overridePendingTransition is called right after finish so the slide-out
                    // animation applies to this screen's exit.
                    act1.finish();
                    act1.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
                } else if (id1 == R.id.tv_location) {
                    // Passes no bundle; the search screen is started with 100 as the third
                    // argument.
                    act1.startActivityWithAnimation(GoogleMapSearchResultActivity.class, null, 100);
                }
                break;
            case 2:
                GoogleMapSearchResultActivity act2 = (GoogleMapSearchResultActivity) target;
                int id2 = v.getId();
                // Either of two back views closes the screen; nothing else on it is routed here.
                if (id2 == R.id.iv_back || id2 == R.id.iv_back2) {
                    act2.onBackPressed();
                }
                break;
            case 3:
                GroupIconActivity act3 = (GroupIconActivity) target;
                // Both lists are read once per click. selectedIconId indexes vipItems when
                // iconSelected is true and iconItems otherwise, so the same index field serves two
                // different lists.
                ArrayList iconItems = act3.iconItems;
                ArrayList vipItems = act3.vipItems;
                int id3 = v.getId();
                if (id3 == R.id.iv_back || id3 == R.id.iv_back2) {
                    act3.onBackPressed();
                } else if (id3 == R.id.tv_title_right || id3 == R.id.tv_title_right2) {
                    // iconSelected picks the VIP list path, which is gated on VIP status. A
                    // non-VIP user is sent to VipActivity and this screen stays open with its
                    // selection intact.
                    if (act3.iconSelected) {
                        // The User is parsed with Gson from the "card_user" preferences file under
                        // key "user" on every click, defaulting to "{}" when nothing is stored, so
                        // the gate always reflects the latest saved user rather than a cached
                        // copy.
                        User user = (User) JsonUtils.fromJson(User.class, new Gson(), (String) SpUtils.get(CardApp.instance, "card_user", "user", "{}"));
                        if (user.getIsVip() == 1 && user.getVipExp() > System.currentTimeMillis() / 1000) {
                            int vipIndex = act3.selectedIconId;
                            // An index outside the list, -1 included, closes the screen without
                            // setResult, so the caller sees a cancel rather than a partial result.
                            if (vipIndex < 0 || vipIndex >= vipItems.size()) {
                                act3.finish();
                            } else {
                                Intent intent2 = new Intent();
                                // The result carries the chosen bean's path and id under "path"
                                // and "icon_id", both read from the same index that was just
                                // range-checked.
                                intent2.putExtra("path", ((GroupIconRetBean.IconBean) vipItems.get(act3.selectedIconId)).getPath());
                                intent2.putExtra("icon_id", ((GroupIconRetBean.IconBean) vipItems.get(act3.selectedIconId)).getId());
                                act3.setResult(-1, intent2);
                                act3.finish();
                            }
                        } else {
                            act3.openActivity(null, VipActivity.class);
                        }
                    } else if (act3.iconAdapter.selectedPosition == -1) {
                        act3.onBackPressed();
                    } else {
                        // Same guard as the VIP path: an index out of range closes without a
                        // result instead of throwing IndexOutOfBoundsException.
                        int iconIndex = act3.selectedIconId;
                        if (iconIndex < 0 || iconIndex >= iconItems.size()) {
                            act3.finish();
                        } else {
                            Intent intent3 = new Intent();
                            intent3.putExtra("path", ((GroupIconRetBean.IconBean) iconItems.get(act3.selectedIconId)).getPath());
                            intent3.putExtra("icon_id", ((GroupIconRetBean.IconBean) iconItems.get(act3.selectedIconId)).getId());
                            act3.setResult(-1, intent3);
                            act3.finish();
                        }
                    }
                }
                break;
            case 4:
                GuestActivity act4 = (GuestActivity) target;
                int id4 = v.getId();
                if (id4 == R.id.iv_back || id4 == R.id.iv_back2) {
                    act4.onBackPressed();
                } else if (id4 == R.id.iv_right_nav || id4 == R.id.iv_right_nav2) {
                    // The "type" value "guest" is the same value passed to EditTextActivity and
                    // ShareActivity flows elsewhere in this router; here it goes to
                    // GuestMoreActivity together with the card id.
                    Bundle bundle = new Bundle();
                    bundle.putInt("card_id", act4.cardId);
                    bundle.putString("type", "guest");
                    act4.openActivity(bundle, GuestMoreActivity.class);
                } else if (id4 == R.id.ll_message) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("card_id", act4.cardId);
                    // totalCount and cardCreateTime are both put as longs under "time_offset" and
                    // "card_create"; the receiving screen must read them with getLong under these
                    // exact keys.
                    bundle2.putLong("time_offset", act4.totalCount);
                    bundle2.putLong("card_create", act4.cardCreateTime);
                    act4.openActivity(bundle2, GuestMessageActivity.class);
                } else if (id4 == R.id.ll_see) {
                    // Only the "who has seen" list is VIP-gated on this screen; messages, invites
                    // and new groups open for every user.
                    User user2 = (User) JsonUtils.fromJson(User.class, new Gson(), (String) SpUtils.get(CardApp.instance, "card_user", "user", "{}"));
                    if (user2.getIsVip() == 1 && user2.getVipExp() > System.currentTimeMillis() / 1000) {
                        Bundle bundle3 = new Bundle();
                        bundle3.putInt("card_id", act4.cardId);
                        bundle3.putString("title", act4.getString(R.string.text_who_has_seen));
                        bundle3.putBoolean("isSeen", true);
                        act4.openActivity(bundle3, GuestGroupHasSeenActivity.class);
                    } else {
                        act4.openActivity(null, VipActivity.class);
                    }
                } else if (id4 == R.id.ll_invite) {
                    Bundle bundle4 = new Bundle();
                    bundle4.putInt("card_id", act4.cardId);
                    act4.openActivity(bundle4, InviteGuestActivity.class);
                } else if (id4 == R.id.tv_new_group) {
                    // The bundle carries type "create" and the card id; editing an existing group
                    // is reached from case 10, which passes the group as a parcelable instead.
                    Bundle bundle5 = BundleUtils.of("type", "create");
                    bundle5.putInt("card_id", act4.cardId);
                    act4.openActivity(bundle5, GuestEidtGroupActivity.class);
                }
                break;
            case 5:
                GuestDetailActivity act5 = (GuestDetailActivity) target;
                int id5 = v.getId();
                if (id5 == R.id.iv_back || id5 == R.id.iv_back2) {
                    act5.onBackPressed();
                } else if (id5 == R.id.iv_right_nav || id5 == R.id.iv_right_nav2) {
                    // deleteRecord decides both the message and the listener: a Dispatcher tagged
                    // 20 for a record, a TypedDelegate tagged 21 for the guest. Both dialogs
                    // colour the confirm text red.
                    if (act5.deleteRecord) {
                        ConfirmDialog deleteRecordDialog = new ConfirmDialog(act5);
                        deleteRecordDialog.message = act5.getString(R.string.text_delete_this_record);
                        deleteRecordDialog.confirmText = act5.getString(R.string.text_delete);
                        deleteRecordDialog.confirmColor = "#FF0000";

                        deleteRecordDialog.cancelText = act5.getString(R.string.cancel);
                        deleteRecordDialog.listener = new Dispatcher(20, act5);
                        deleteRecordDialog.show();
                    } else {
                        ConfirmDialog deleteGuestDialog = new ConfirmDialog(act5);
                        deleteGuestDialog.message = act5.getString(R.string.text_delete_this_guest);
                        deleteGuestDialog.confirmText = act5.getString(R.string.text_delete);
                        deleteGuestDialog.confirmColor = "#FF0000";
                        deleteGuestDialog.cancelText = act5.getString(R.string.cancel);
                        deleteGuestDialog.listener = new TypedDelegate(21, act5);
                        deleteGuestDialog.show();
                    }
                } else if (id5 == R.id.ll_guest_name) {
                    // The editors opened from this screen are started with different third
                    // arguments: 400 for the name, 300 for the reply status, 100 for the phone and
                    // 200 for the email.
                    Bundle bundle6 = new Bundle();
                    bundle6.putString("content", act5.guestName);
                    bundle6.putString("title", act5.getString(R.string.text_guest_name));
                    bundle6.putString("type", "guest");
                    act5.startActivityWithAnimation(EditTextActivity.class, bundle6, 400);
                } else if (id5 == R.id.ll_status) {
                    Bundle bundle7 = new Bundle();
                    bundle7.putInt("card_id", act5.cardId);
                    act5.startActivityWithAnimation(GuestReplyActivity.class, bundle7, 300);
                } else if (id5 == R.id.ll_visit) {
                    User user3 = (User) JsonUtils.fromJson(User.class, new Gson(), (String) SpUtils.get(CardApp.instance, "card_user", "user", "{}"));
                    // The inverse of the usual gate: a VIP click on ll_visit does nothing here,
                    // and only non-VIP users are redirected to VipActivity.
                    if (user3.getIsVip() != 1 || user3.getVipExp() <= System.currentTimeMillis() / 1000) {
                        act5.openActivity(null, VipActivity.class);
                    }
                } else if (id5 == R.id.ll_guest) {
                    // The dialog needs the loaded guest detail for its starting count; before the
                    // detail arrives the click is ignored.
                    GuestDetailBean detail = act5.guestDetail;
                    if (detail != null) {
                        // editKey and partNum are written to the activity before the dialog
                        // exists, so the plus, minus and OK listeners below all work on
                        // act5.partNum, starting from the server's attend count.
                        act5.editKey = "part_num";
                        act5.partNum = detail.getAttendCount();
                        // dialogBottom is the theme passed to the Dialog constructor; the window
                        // placement below is set separately on the dialog's window.
                        Dialog dialog = new Dialog(act5, R.style.dialogBottom);
                        View inflate = LayoutInflater.from(act5).inflate(R.layout.dialog_set_guest_num, null);
                        TextView textView = (TextView) inflate.findViewById(R.id.tv_guest_num2);
                        ImageView imageView = (ImageView) inflate.findViewById(R.id.iv_reduce);
                        ImageView imageView2 = (ImageView) inflate.findViewById(R.id.iv_add);
                        TextView textView2 = (TextView) inflate.findViewById(R.id.tv_cancel);
                        TextView textView3 = (TextView) inflate.findViewById(R.id.tv_ok);
                        textView.setText(act5.partNum + " " + act5.getString(R.string.text_guest));
                        // The reduce button gets mode 0 and the add button mode 1; both share the
                        // same count TextView instance.
                        imageView.setOnClickListener(new GuestNumClickListener(act5, textView, 0));
                        imageView2.setOnClickListener(new GuestNumClickListener(act5, textView, 1));
                        // Cancel uses a DialogClickListener holding the dialog; OK uses a
                        // ClickDispatcher tagged 4 that holds both the activity and the dialog.
                        textView2.setOnClickListener(new DialogClickListener(dialog, 1));
                        textView3.setOnClickListener(new ClickDispatcher(4, act5, dialog));
                        Window window = dialog.getWindow();
                        // Lays the dialog out as a full-width bottom panel: decor padding removed,
                        // width -1 is MATCH_PARENT, height -2 is WRAP_CONTENT and gravity 80 is
                        // Gravity.BOTTOM. The attributes are set before show so the first layout
                        // already uses them.
                        window.getDecorView().setPadding(0, 0, 0, 0);
                        WindowManager.LayoutParams attributes = window.getAttributes();
                        attributes.width = -1;
                        attributes.height = -2;
                        attributes.gravity = 80;
                        window.setAttributes(attributes);
                        // Touches outside the panel do not dismiss it, leaving the dialog's
                        // buttons and the back key as the ways out.
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setContentView(inflate, new ViewGroup.LayoutParams(-1, -2));
                        dialog.show();
                    }
                } else if (id5 == R.id.ll_phone) {
                    Bundle bundle8 = new Bundle();
                    // When the TextView still shows the "set phone" prompt, no content is passed
                    // and the editor opens without a value. The comparison uses the current
                    // locale's string, so it matches only the prompt as shown in that language.
                    if (!act5.phoneView.getText().toString().equals(act5.getString(R.string.text_set_phone))) {
                        bundle8.putString("content", act5.phoneView.getText().toString());
                    }
                    act5.startActivityWithAnimation(EditPhoneActivity.class, bundle8, 100);
                } else if (id5 == R.id.ll_email) {
                    Bundle bundle9 = BundleUtils.of("type", "email");
                    // Same placeholder rule for email, with type "email" preset in the bundle.
                    if (!act5.emailView.getText().toString().equals(act5.getString(R.string.text_set_email))) {
                        bundle9.putString("content", act5.emailView.getText().toString());
                    }
                    act5.startActivityWithAnimation(EditPhoneActivity.class, bundle9, 200);
                } else if (id5 == R.id.ll_message) {
                    Bundle bundle10 = new Bundle();
                    bundle10.putInt("card_id", act5.cardId);
                    bundle10.putString("guid", act5.guestUid);
                    act5.openActivity(bundle10, GuestDetailMessageActivity.class);
                } else if (id5 == R.id.ll_send) {
                    // ShareActivity receives the card id, the invitation content, the guest's
                    // numeric id as "pk", the name, and the uid as "guest_id". guestUid + ""
                    // yields the text "null" when guestUid is null.
                    Bundle bundle11 = new Bundle();
                    bundle11.putInt("card_id", act5.cardId);
                    bundle11.putString("content", act5.content);
                    bundle11.putInt("pk", act5.guestId);
                    bundle11.putInt("card_id", act5.cardId);
                    bundle11.putString("guest", act5.guestName);
                    bundle11.putString("guest_id", act5.guestUid + "");
                    act5.openActivity(bundle11, ShareActivity.class);
                }
                break;
            case 6:
                GuestDetailMessageActivity act6 = (GuestDetailMessageActivity) target;
                int id6 = v.getId();
                if (id6 == R.id.iv_back || id6 == R.id.iv_back2) {
                    act6.onBackPressed();
                }
                break;
            case 7:
                GuestEidtGroupActivity act7 = (GuestEidtGroupActivity) target;
                int id7 = v.getId();
                if (id7 == R.id.iv_back || id7 == R.id.iv_back2) {
                    act7.onBackPressed();
                } else if (id7 == R.id.iv_right_nav || id7 == R.id.iv_right_nav2) {
                    // The delete listener gets the activity only; the dialog text and red confirm
                    // colour match the delete dialog in case 10.
                    ConfirmDialog deleteGroupDialog = new ConfirmDialog(act7);
                    deleteGroupDialog.message = act7.getString(R.string.text_delete_this_group);
                    deleteGroupDialog.confirmText = act7.getString(R.string.text_delete);
                    deleteGroupDialog.confirmColor = "#ff0000";
                    deleteGroupDialog.cancelText = act7.getString(R.string.cancel);
                    deleteGroupDialog.listener = new EditGroupDeleteListener(act7);
                    deleteGroupDialog.show();
                } else if (id7 == R.id.ll_icon) {
                    Bundle bundle12 = new Bundle();
                    // With no group loaded, icon_id -1 is sent; otherwise the group's current icon
                    // id. Case 3 reads an icon index back and returns the chosen path and id.
                    GuestCountRetBean.GuestGroupCountBean iconGroup = act7.group;
                    if (iconGroup == null) {
                        bundle12.putInt("icon_id", -1);
                    } else {
                        bundle12.putInt("icon_id", iconGroup.getIconId());
                    }
                    act7.startActivityWithAnimation(GroupIconActivity.class, bundle12, 100);
                } else if (id7 == R.id.tv_ok) {
                    // Both an icon path and a non-empty name are required; either missing shows
                    // one shared toast and sends nothing.
                    if (TextUtils.isEmpty(act7.iconPath) || StringUtils.isEmpty(act7.groupNameEdit)) {
                        UiUtils.showToast(act7.getString(R.string.text_content_not_null));
                    } else {
                        GuestPresenter guestPresenter = (GuestPresenter) act7.presenter;
                        int groupCardId = act7.cardId;
                        GuestCountRetBean.GuestGroupCountBean existingGroup = act7.group;
                        // A group id of 0 marks a new group. The "id" parameter is added below
                        // only for a nonzero id, so the request differs between the two cases only
                        // by that key.
                        int groupId = existingGroup == null ? 0 : existingGroup.getId();
                        String iconPath = act7.iconPath;
                        int iconId = act7.iconId;
                        String groupName = act7.groupNameEdit.getText().toString();
                        int emailStatus = act7.emailStatus;
                        int phoneStatus = act7.phoneStatus;
                        int attendStatus = act7.attendStatus;
                        GuestModel guestModel = (GuestModel) guestPresenter.model;
                        GroupSaveObserver saveObserver = new GroupSaveObserver(guestPresenter);
                        // getClass() is used only for its side effect: it throws
                        // NullPointerException when the model is null, before any request is
                        // built.
                        guestModel.getClass();
                        HashMap params = new HashMap();
                        // The three status ints are packed into one JSON object and sent as its
                        // string under "conf"; for example, email 1, phone 0 and attend 1 give an
                        // object string holding those three pairs.
                        JSONObject conf = new JSONObject();
                        try {
                            conf.put("email", emailStatus);
                            conf.put("phone", phoneStatus);
                            conf.put("attend", attendStatus);
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                        }
                        // Mixed value types go into one raw HashMap: strings for conf, icon and
                        // name, boxed ints for icon_id, card_id and id.
                        params.put("conf", conf.toString());
                        params.put("icon", iconPath);
                        params.put("icon_id", iconId);
                        params.put("name", groupName);
                        params.put("card_id", groupCardId);
                        if (groupId != 0) {
                            params.put("id", groupId);
                        }
                        // The card id travels twice, as the string first argument and as "card_id"
                        // in the body parameters.
                        Observable<Result<GuestCountRetBean.GuestGroupCountBean>> request = HmacEngine.getClient().createApiProxy().createGuestGroup("" + groupCardId, params);
                        Scheduler mainThread = AndroidSchedulers.mainThread();
                        Observable wrapped = request;
                        Scheduler ioScheduler = Schedulers.io();
                        // subscribeOn and unsubscribeOn put the network work and its disposal on
                        // the io scheduler; observeOn moves the observer's callbacks to the main
                        // thread, so the observer may touch views.
                        Observable subscribed = wrapped.subscribeOn(ioScheduler);
                        subscribed.unsubscribeOn(ioScheduler).observeOn(mainThread).subscribeWith(saveObserver);
                        // The observer is both the subscriber and the Disposable handed to the
                        // presenter, registered right after subscribing.
                        guestPresenter.addDisposable(saveObserver);
                    }
                }
                break;
            case 8:
                GuestGroupHasSeenActivity act8 = (GuestGroupHasSeenActivity) target;
                int id8 = v.getId();
                if (id8 == R.id.iv_back || id8 == R.id.iv_back2) {
                    act8.onBackPressed();
                }
                break;
            case 9:
                GuestGroupMessageActivity act9 = (GuestGroupMessageActivity) target;
                int id9 = v.getId();
                if (id9 == R.id.iv_back || id9 == R.id.iv_back2) {
                    act9.onBackPressed();
                }
                break;
            case 10:
                GuestGroupMoreActivity act10 = (GuestGroupMoreActivity) target;
                int id10 = v.getId();
                if (id10 == R.id.iv_back || id10 == R.id.iv_back2) {
                    act10.onBackPressed();
                } else if (id10 == R.id.fl_edit) {
                    Bundle bundle13 = new Bundle();
                    bundle13.putInt("card_id", act10.cardId);
                    // Passes the loaded group as a parcelable together with the card id, the
                    // counterpart of case 4's "create" bundle.
                    bundle13.putParcelable("group", act10.groupCount);
                    act10.openActivity(bundle13, GuestEidtGroupActivity.class);
                } else if (id10 == R.id.fl_delete) {
                    ConfirmDialog groupDeleteDialog = new ConfirmDialog(act10);
                    groupDeleteDialog.message = act10.getString(R.string.text_delete_this_group);
                    groupDeleteDialog.confirmText = act10.getString(R.string.text_delete);
                    groupDeleteDialog.confirmColor = "#ff0000";
                    groupDeleteDialog.cancelText = act10.getString(R.string.cancel);
                    groupDeleteDialog.listener = new GroupMoreDeleteListener(act10);
                    groupDeleteDialog.show();
                }
                break;
            case 11:
                GuestMessageActivity act11 = (GuestMessageActivity) target;
                int id11 = v.getId();
                if (id11 == R.id.iv_back || id11 == R.id.iv_back2) {
                    act11.onBackPressed();
                } else if (id11 == R.id.iv_right_nav || id11 == R.id.iv_right_nav2) {
                    Bundle bundle14 = new Bundle();
                    bundle14.putInt("card_id", act11.cardId);
                    act11.openActivity(bundle14, MessageSettingActivity.class);
                }
                break;
            case 12:
                GuestMoreActivity act12 = (GuestMoreActivity) target;
                int id12 = v.getId();
                if (id12 == R.id.iv_back || id12 == R.id.iv_back2) {
                    act12.onBackPressed();
                } else if (id12 == R.id.fl_rsvp) {
                    User user4 = (User) JsonUtils.fromJson(User.class, new Gson(), (String) SpUtils.get(CardApp.instance, "card_user", "user", "{}"));
                    if (user4.getIsVip() == 1 && user4.getVipExp() > System.currentTimeMillis() / 1000) {
                        // The state is read from the label: if it currently shows the localized
                        // "enable" text 0 is sent, otherwise 1. Example: the label reads the
                        // enable string, the equals test is true, the negation is false, so
                        // rsvpEnabled is 0.
                        int rsvpEnabled = (!act12.getString(R.string.text_enable).equals(act12.rsvpSetting.getText().toString())) ? 1 : 0;
                        ((GuestPresenter) act12.presenter).updateCardSetting(rsvpEnabled, act12.cardId, "rsvp");
                    } else {
                        act12.openActivity(null, VipActivity.class);
                    }
                } else if (id12 == R.id.fl_message_display) {
                    // The same label-based toggle for the "bullet_on" setting, but without the VIP
                    // gate.
                    int messageDisplayEnabled = (!act12.getString(R.string.text_enable).equals(act12.messageDisplaySetting.getText().toString())) ? 1 : 0;
                    ((GuestPresenter) act12.presenter).updateCardSetting(messageDisplayEnabled, act12.cardId, "bullet_on");
                } else if (id12 == R.id.fl_export) {
                    User user5 = (User) JsonUtils.fromJson(User.class, new Gson(), (String) SpUtils.get(CardApp.instance, "card_user", "user", "{}"));
                    if (user5.getIsVip() == 1 && user5.getVipExp() > System.currentTimeMillis() / 1000) {
                        GuestPresenter exportPresenter = (GuestPresenter) act12.presenter;
                        // The int card id is widened to long and boxed with Long.valueOf, so
                        // "card_id" goes out as a Long, alongside status 0.
                        long exportCardId = act12.cardId;
                        // startLoading runs before the request is built, so the loading state
                        // shows even if building the request throws.
                        exportPresenter.startLoading();
                        GuestModel exportModel = (GuestModel) exportPresenter.model;
                        // Tag 4 is passed to the observer together with the presenter.
                        GuestRequestObserver exportObserver = new GuestRequestObserver(exportPresenter, 4);
                        exportModel.getClass();
                        ArrayMap exportParams = new ArrayMap();
                        exportParams.put("card_id", Long.valueOf(exportCardId));
                        exportParams.put("status", 0);
                        Observable<Result<Object>> exportRequest = HmacEngine.getClient().createApiProxy().exportCardGuests(exportParams);
                        Scheduler exportMainThread = AndroidSchedulers.mainThread();
                        Observable exportWrapped = exportRequest;
                        Scheduler exportIoScheduler = Schedulers.io();
                        Observable exportSubscribed = exportWrapped.subscribeOn(exportIoScheduler);
                        exportSubscribed.unsubscribeOn(exportIoScheduler).observeOn(exportMainThread).subscribeWith(exportObserver);
                        exportPresenter.addDisposable(exportObserver);
                    } else {
                        act12.openActivity(null, VipActivity.class);
                    }
                }
                break;
            case 13:
                GuestReplyActivity act13 = (GuestReplyActivity) target;
                int id13 = v.getId();
                if (id13 == R.id.iv_back || id13 == R.id.iv_back2) {
                    act13.onBackPressed();
                }
                break;
            case 14:
                ImgTestActivity act14 = (ImgTestActivity) target;
                int id14 = v.getId();
                if (id14 == R.id.tv_angle) {
                    // zoomLevel only flips between 0 and 45 and is used as a rotation in degrees.
                    // Each click adds it to the existing matrices through postRotate, so clicks
                    // alternate between rotating by 45 and by 0. Trace: click one sets 45 and
                    // rotates 45; click two sets 0 and rotates 0; click three sets 45 again, for a
                    // total of 90.
                    if (act14.zoomLevel == 0) {
                        act14.zoomLevel = 45;
                    } else {
                        act14.zoomLevel = 0;
                    }
                    ImageEditorView imageEditorView = act14.imageEditorView;
                    int angle = act14.zoomLevel;
                    // ImageEditorView is rotated only when it has a source; it then redraws and
                    // runs onMatrixChanged.
                    if (imageEditorView.source != null) {
                        // getWidth() / 2 is integer division here, so a width of 1081 gives a
                        // pivot of 540; the other two views use 2.0f and pivot at 540.5.
                        imageEditorView.matrix.postRotate(angle, imageEditorView.getWidth() / 2, imageEditorView.getHeight() / 2);
                        imageEditorView.invalidate();
                        imageEditorView.onMatrixChanged();
                    }

                    // EditImageView is rotated on a copy: tempMatrix takes the current matrix,
                    // gets the rotation, and is copied back.
                    EditImageView editImageView = act14.editImageView;
                    float editAngle = act14.zoomLevel;
                    Matrix tempMatrix = editImageView.tempMatrix;
                    Matrix editMatrix = editImageView.matrix;
                    tempMatrix.set(editMatrix);
                    tempMatrix.postRotate(editAngle, editImageView.getWidth() / 2.0f, editImageView.getHeight() / 2.0f);
                    editMatrix.set(tempMatrix);
                    // The bounds reset is posted rather than called, so it runs on the UI thread
                    // after this click handler returns.
                    editImageView.post(new ResetBoundsRunnable(editImageView, 1));
                    // PhotoEditorView is rotated in place, then rescaled and shifted below so the
                    // image keeps covering the view.
                    PhotoEditorView photoEditorView = act14.photoEditorView;
                    float photoAngle = act14.zoomLevel;
                    Matrix photoMatrix = photoEditorView.matrix;
                    photoMatrix.postRotate(photoAngle, photoEditorView.getWidth() / 2.0f, photoEditorView.getHeight() / 2.0f);
                    photoEditorView.setImageMatrix(photoMatrix);
                    if (photoEditorView.getDrawable() != null) {
                        // Maps the drawable's intrinsic rectangle through the rotated matrix to
                        // get its bounding box in view coordinates.
                        RectF imageRect = new RectF(0.0f, 0.0f, photoEditorView.getDrawable().getIntrinsicWidth(), photoEditorView.getDrawable().getIntrinsicHeight());
                        photoMatrix.mapRect(imageRect);
                        RectF viewRect = new RectF(0.0f, 0.0f, photoEditorView.getWidth(), photoEditorView.getHeight());
                        // The larger of the two ratios is the scale at which the box covers the
                        // view in both directions. Example: a 1000x800 view over a 500x800 box
                        // gives 2.0 and 1.0, so max is 2.0.
                        float max = Math.max(viewRect.width() / imageRect.width(), viewRect.height() / imageRect.height());
                        // Scales up only. With currentScale 1.0 and max 2.0 the matrix is
                        // post-scaled by 2.0 about the view centre and currentScale becomes 2.0;
                        // when max is not above currentScale, nothing is scaled.
                        if (max > photoEditorView.currentScale) {
                            float scaleFactor = max / photoEditorView.currentScale;
                            photoMatrix.postScale(scaleFactor, scaleFactor, viewRect.centerX(), viewRect.centerY());
                            photoEditorView.currentScale = max;
                            // The rectangle is re-mapped after scaling so it reflects the new
                            // matrix.
                            imageRect.set(0.0f, 0.0f, photoEditorView.getDrawable().getIntrinsicWidth(), photoEditorView.getDrawable().getIntrinsicHeight());
                            photoMatrix.mapRect(imageRect);
                        }

                        // The four drawable corners as x, y pairs: top-left, top-right,
                        // bottom-left and bottom-right. mapPoints overwrites them in place with
                        // view coordinates.
                        float[] corners = {0.0f, 0.0f, photoEditorView.getDrawable().getIntrinsicWidth(), 0.0f, 0.0f, photoEditorView.getDrawable().getIntrinsicHeight(), photoEditorView.getDrawable().getIntrinsicWidth(), photoEditorView.getDrawable().getIntrinsicHeight()};
                        photoMatrix.mapPoints(corners);

                        // The first corner seeds all four extremes, which is why the loop below
                        // starts at index 2.
                        float minX = corners[0];
                        float minY = corners[1];
                        float maxX = minX;
                        float maxY = minY;
                        // Steps over x values at even indexes and takes y from index + 1, for the
                        // three remaining corners.
                        for (int index = 2; index < 8; index += 2) {
                            minX = Math.min(minX, corners[index]);
                            maxX = Math.max(maxX, corners[index]);
                            minY = Math.min(minY, corners[index + 1]);
                            maxY = Math.max(maxY, corners[index + 1]);
                        }

                        // Edge correction: on each axis the low edge is tested before the high
                        // one, so at most one shift per axis applies. Example: minX -40 against
                        // left 0 gives dx 40; with minX 0 and maxX 1100 against right 1000, dx is
                        // -100.
                        float dx = 0.0f;
                        float dy = 0.0f;
                        float left = viewRect.left;

                        if (minX < left) {
                            dx = left - minX;
                        } else {
                            float right = viewRect.right;
                            if (maxX > right) {
                                dx = right - maxX;
                            }
                        }


                        // The same rule vertically: a top below zero pulls down; otherwise a
                        // bottom past the view's height pulls up.
                        float top = viewRect.top;
                        if (minY < top) {
                            dy = top - minY;
                        } else {
                            float bottom = viewRect.bottom;
                            if (maxY > bottom) {
                                dy = bottom - maxY;
                            }
                        }
                        // The matrix is re-applied only when a shift happened, but
                        // onImageMatrixChanged runs on every click that has a drawable.
                        if (dx != 0.0f || dy != 0.0f) {
                            photoMatrix.postTranslate(dx, dy);
                            photoEditorView.setImageMatrix(photoMatrix);
                        }
                        // Not reached when the view has no drawable, so rotating an empty view
                        // only sets the matrix.
                        photoEditorView.onImageMatrixChanged();
                    }
                } else if (id14 == R.id.tv_crop) {
                    // rotateAngle counts crop clicks, not degrees: it is incremented at the end of
                    // every crop click, so successive crops alternate between the two paths below
                    // whatever the tv_angle state is.
                    if (act14.rotateAngle % 2 == 0) {
                        //偶数次旋转  直接使用编辑框裁剪即可
                        Bitmap croppedBitmap = act14.editImageView.getCroppedBitmap();
                        if (croppedBitmap != null) {
                            act14.resultView.setImageBitmap(croppedBitmap);
                        }
                    } else {
                        //奇数次旋转, 需要手动将底图旋转然后画到Canvas上, 生成Bitmap
                        Bitmap bitmap = null;
                        // The bitmap stays null without a drawable, and the result view then keeps
                        // its previous image.
                        PhotoEditorView photoEditorView2 = act14.photoEditorView;
                        if (photoEditorView2.getDrawable() != null) {
                            // The cast requires the drawable to be a BitmapDrawable; any other
                            // drawable type throws ClassCastException here.
                            Bitmap source = ((BitmapDrawable) photoEditorView2.getDrawable()).getBitmap();
                            Matrix inverse = new Matrix();
                            // When the matrix cannot be inverted, invert returns false and leaves
                            // inverse as the identity, so the source is then drawn untransformed.
                            photoEditorView2.matrix.invert(inverse);
                            // The output is view-sized and ARGB_8888, so areas the source does not
                            // cover stay transparent.
                            bitmap = Bitmap.createBitmap(photoEditorView2.getWidth(), photoEditorView2.getHeight(), Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(bitmap);
                            // Drawing through the inverse matrix maps the image from view space
                            // back toward its own space before it is painted onto the canvas.
                            canvas.concat(inverse);
                            canvas.drawBitmap(source, 0.0f, 0.0f, null);
                        }
                        if (bitmap != null) {
                            act14.resultView.setImageBitmap(bitmap);
                        }
                    }
                    // Runs after either crop path, including when no bitmap was produced.
                    act14.rotateAngle++;
                }
                break;
            case 15:
                InviteGuestActivity act15 = (InviteGuestActivity) target;
                int id15 = v.getId();
                if (id15 == R.id.iv_back || id15 == R.id.iv_back2) {
                    // When the app-wide isForeground flag is set, back leaves for MainActivity
                    // with action "mycard" and finishes this screen; otherwise normal back
                    // handling runs.
                    if (CardApp.instance.isForeground) {
                        Intent intent4 = new Intent(act15, MainActivity.class);
                        intent4.putExtra("action", "mycard");
                        act15.startActivity(intent4);
                        act15.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                        act15.finish();
                    } else {
                        act15.onBackPressed();
                    }
                } else if (id15 == R.id.ll_share) {
                    // Only the card id is passed to ShareActivity here, unlike the per-guest share
                    // in case 5.
                    Bundle bundle15 = new Bundle();
                    bundle15.putInt("card_id", act15.cardId);
                    act15.openActivity(bundle15, ShareActivity.class);
                } else if (id15 == R.id.ll_add_new) {
                    Bundle bundle16 = new Bundle();
                    bundle16.putString("type", "guest");
                    act15.startActivityWithAnimation(EditTextActivity.class, bundle16, 100);
                }
                break;
            case 16:
                LanguageActivity act16 = (LanguageActivity) target;
                int id16 = v.getId();
                if (id16 == R.id.iv_back || id16 == R.id.iv_back2) {
                    act16.onBackPressed();
                }
                break;
            case 17:
                LoginActivity act17 = (LoginActivity) target;
                int id17 = v.getId();
                if (id17 == R.id.iv_back) {
                    act17.onBackPressed();
                } else if (id17 == R.id.cb_service) {
                    // serviceAgreed and the checkbox image are flipped together, so the picture
                    // always matches the flag that gates sign-up.
                    if (act17.serviceAgreed) {
                        act17.serviceAgreed = false;
                        act17.serviceCheckbox.setImageResource(R.drawable.ic_login_service__nor);
                    } else {
                        act17.serviceAgreed = true;
                        act17.serviceCheckbox.setImageResource(R.drawable.ic_login_service__sel);
                    }
                } else if (id17 == R.id.tv_signup) {
                    // Without agreement a single-button notice with a ContextualListener tagged 25
                    // is shown and no login starts.
                    if (!act17.serviceAgreed) {
                        ConfirmDialog privacyDialog = new ConfirmDialog(act17);
                        privacyDialog.singleButton = true;
                        privacyDialog.message = act17.getString(R.string.text_read_privacy);
                        privacyDialog.listener = new ContextualListener(25, act17);
                        privacyDialog.show();
                    } else {
                        ((LoginPresenter) act17.presenter).startLogin();
                    }
                } else if (id17 == R.id.tv_has_account) {
                    // The sign-in screen opens with no bundle.
                    act17.openActivity(null, SignInActivity.class);
                }
                break;
            case 18:
                LopeActivity act18 = (LopeActivity) target;
                int id18 = v.getId();
                if (id18 == R.id.iv_back || id18 == R.id.iv_back2) {
                    act18.onBackPressed();
                } else if (id18 == R.id.tv_title_right || id18 == R.id.tv_title_right2) {
                    // -1 means no envelope chosen, and the screen just closes. Otherwise VIP
                    // envelopes require an active VIP user, while other envelopes are applied at
                    // once.
                    if (act18.selectedIndex == -1) {
                        act18.finish();
                    } else if (((Envelop) act18.envelopes.get(act18.selectedIndex)).getIsVip() == 1) {
                        User user6 = (User) JsonUtils.fromJson(User.class, new Gson(), (String) SpUtils.get(CardApp.instance, "card_user", "user", "{}"));
                        if (user6.getIsVip() == 1 && user6.getVipExp() > System.currentTimeMillis() / 1000) {
                            act18.showLoading();
                            ((CardPresenter) act18.presenter).useEnvelope(act18.cardId, ((Envelop) act18.envelopes.get(act18.selectedIndex)).getId());
                        } else {
                            act18.openActivity(null, VipActivity.class);
                        }
                    } else {
                        act18.showLoading();
                        ((CardPresenter) act18.presenter).useEnvelope(act18.cardId, ((Envelop) act18.envelopes.get(act18.selectedIndex)).getId());
                    }
                } else if (id18 == R.id.tv_common) {
                    // Each tab handler runs only when switching to a different category: it
                    // colours the chosen tab color_ff8db3 and the other three color_99, shows the
                    // refresh spinner, resets page to 1, stores the category, and loads page 1
                    // with the current envelopeId.
                    String currentCommon = act18.category;
                    if (!"common".equals(currentCommon)) {
                        act18.commonTab.setTextColor(act18.getColor(R.color.color_ff8db3));
                        act18.hotTab.setTextColor(act18.getColor(R.color.color_99));
                        act18.newTab.setTextColor(act18.getColor(R.color.color_99));
                        act18.recommendTab.setTextColor(act18.getColor(R.color.color_99));
                        // The page and category fields are updated before the load, so any later
                        // paging reads the new category from page 1.
                        act18.refreshLayout.setRefreshing(true);
                        act18.page = 1;
                        act18.category = "common";
                        ((CardPresenter) act18.presenter).loadEnvelopes(1, "common", act18.envelopeId);
                    }
                } else if (id18 == R.id.tv_hot) {
                    String currentHot = act18.category;
                    if (!"hot".equals(currentHot)) {
                        act18.commonTab.setTextColor(act18.getColor(R.color.color_99));
                        act18.hotTab.setTextColor(act18.getColor(R.color.color_ff8db3));
                        act18.newTab.setTextColor(act18.getColor(R.color.color_99));
                        act18.recommendTab.setTextColor(act18.getColor(R.color.color_99));
                        act18.refreshLayout.setRefreshing(true);
                        act18.page = 1;
                        act18.category = "hot";
                        ((CardPresenter) act18.presenter).loadEnvelopes(1, "hot", act18.envelopeId);
                    }
                } else if (id18 == R.id.tv_new) {
                    String currentNew = act18.category;
                    if (!"new".equals(currentNew)) {
                        act18.commonTab.setTextColor(act18.getColor(R.color.color_99));
                        act18.hotTab.setTextColor(act18.getColor(R.color.color_99));
                        act18.newTab.setTextColor(act18.getColor(R.color.color_ff8db3));
                        act18.recommendTab.setTextColor(act18.getColor(R.color.color_99));
                        act18.refreshLayout.setRefreshing(true);
                        act18.page = 1;
                        act18.category = "new";
                        ((CardPresenter) act18.presenter).loadEnvelopes(1, "new", act18.envelopeId);
                    }
                } else if (id18 == R.id.tv_recommend) {
                    String currentRecommend = act18.category;
                    if (!"recommend".equals(currentRecommend)) {
                        act18.commonTab.setTextColor(act18.getColor(R.color.color_99));
                        act18.hotTab.setTextColor(act18.getColor(R.color.color_99));
                        act18.newTab.setTextColor(act18.getColor(R.color.color_99));
                        act18.recommendTab.setTextColor(act18.getColor(R.color.color_ff8db3));
                        act18.refreshLayout.setRefreshing(true);
                        act18.page = 1;
                        act18.category = "recommend";
                        ((CardPresenter) act18.presenter).loadEnvelopes(1, "recommend", act18.envelopeId);
                    }
                }
                break;
            // The view id is not examined; the click is passed straight to the target's perform().
            case 19:
                ((ActionHandler) target).perform();
                throw null;
            case 20:
                MessageSettingActivity act20 = (MessageSettingActivity) target;
                int id20 = v.getId();
                if (id20 == R.id.iv_back || id20 == R.id.iv_back2) {
                    act20.onBackPressed();
                }
                break;
            case 21:
                MoreLoginActivity act21 = (MoreLoginActivity) target;
                int id21 = v.getId();
                if (id21 == R.id.iv_back) {
                    act21.onBackPressed();
                } else if (id21 == R.id.cb_service) {
                    // The same agree toggle as case 17, on this screen's own agreed flag and
                    // checkbox.
                    if (act21.agreed) {
                        act21.agreed = false;
                        act21.serviceCheckBox.setImageResource(R.drawable.ic_login_service__nor);
                    } else {
                        act21.agreed = true;
                        act21.serviceCheckBox.setImageResource(R.drawable.ic_login_service__sel);
                    }
                } else if (id21 == R.id.iv_line) {
                    // Each of the three login buttons is gated on agreement, each with its own
                    // listener for the notice: TypedDelegate 29, DesEngine 25 and TaggedHandler2
                    // 27.
                    if (!act21.agreed) {
                        ConfirmDialog linePrivacyDialog = new ConfirmDialog(act21);
                        linePrivacyDialog.singleButton = true;
                        linePrivacyDialog.message = act21.getString(R.string.text_read_privacy);
                        linePrivacyDialog.listener = new TypedDelegate(29, act21);
                        linePrivacyDialog.show();
                    } else {
                        try {
                            // Builds the login parameters with the BASIC scope and normal bot
                            // prompt, then starts the returned Intent with request code 200. Any
                            // exception on the way, including none of the apps handling the
                            // intent, is printed and shown as a fixed English toast.
                            LoginParamsBuilder builder = new LoginParamsBuilder(11, false);
                            builder.scopes = Arrays.asList(new LoginScope[]{LoginScope.BASIC});
                            builder.botPrompt = BotPromptMode.normal;
                            // The built parameters are wrapped in CategorizedTags before
                            // AbstractDataEncoder turns them into the Intent.
                            Intent lineLoginIntent = AbstractDataEncoder.buildLoginIntent(act21, new CategorizedTags(builder));
                            act21.startActivityForResult(lineLoginIntent, 200);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            UiUtils.showToast("Please install Line App");
                        }
                    }
                } else if (id21 == R.id.iv_wechat) {
                    // With agreement given, this button hands off to the activity's own
                    // loginWithWechat.
                    if (!act21.agreed) {
                        ConfirmDialog wechatPrivacyDialog = new ConfirmDialog(act21);
                        wechatPrivacyDialog.singleButton = true;
                        wechatPrivacyDialog.message = act21.getString(R.string.text_read_privacy);
                        wechatPrivacyDialog.listener = new DesEngine(25, act21);
                        wechatPrivacyDialog.show();
                    } else {
                        act21.loginWithWechat();
                    }
                } else if (id21 == R.id.tv_guest_login) {
                    // With agreement, guest login goes to the same presenter entry point as
                    // sign-up in case 17.
                    if (!act21.agreed) {
                        ConfirmDialog guestPrivacyDialog = new ConfirmDialog(act21);
                        guestPrivacyDialog.singleButton = true;
                        guestPrivacyDialog.message = act21.getString(R.string.text_read_privacy);
                        guestPrivacyDialog.listener = new TaggedHandler2(27, act21);
                        guestPrivacyDialog.show();
                    } else {
                        ((LoginPresenter) act21.presenter).startLogin();
                    }
                }

                break;
            case 22:
                MusicActivity act22 = (MusicActivity) target;
                int id22 = v.getId();
                if (id22 == R.id.iv_music_voice) {
                    // Turning music off asks for confirmation through a ContextualListener tagged
                    // 28. Turning it on needs none: musicOn is false on this path, so !musicOn is
                    // true and 1 is sent for "music_on".
                    if (act22.musicOn) {
                        ConfirmDialog musicOffDialog = new ConfirmDialog(act22);
                        musicOffDialog.message = act22.getString(R.string.text_turn_off_background_music);
                        musicOffDialog.confirmText = act22.getString(R.string.ok);
                        musicOffDialog.cancelText = act22.getString(R.string.cancel);
                        musicOffDialog.listener = new ContextualListener(28, act22);
                        musicOffDialog.show();
                    } else {
                        // showLoading runs before the presenter call, on the turn-on path only.
                        act22.showLoading();
                        boolean musicOn = !act22.musicOn;
                        ((MusicPresenter) act22.presenter).setMusicOn(musicOn ? 1 : 0, act22.card.getId(), "music_on");
                    }
                } else if (id22 == R.id.iv_back || id22 == R.id.iv_back2) {
                    act22.onBackPressed();
                } else if (id22 == R.id.tv_add_upload) {
                    User user7 = (User) JsonUtils.fromJson(User.class, new Gson(), (String) SpUtils.get(CardApp.instance, "card_user", "user", "{}"));
                    if (user7.getIsVip() == 1 && user7.getVipExp() > System.currentTimeMillis() / 1000) {
                        // The upload page URL is the login host plus a fixed path with cateName as
                        // the code query value; for example, cateName "abc" yields host +
                        // "/fq/music?code=abc". It opens in PrivacyHelpActivity with the upload
                        // title.
                        String url = HmacEngine.getLoginHost() + "/fq/music?code=" + act22.cateName;
                        Intent intent5 = new Intent(act22, PrivacyHelpActivity.class);
                        intent5.putExtra("url_title", act22.getString(R.string.text_upload));
                        intent5.putExtra("url", url);
                        act22.startActivity(intent5);
                        act22.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                    } else {
                        act22.openActivity(null, VipActivity.class);
                    }
                } else if (id22 == R.id.tv_add_local) {
                    // The add screens are started with these third arguments: 400 for local files,
                    // 300 for video, 500 for voice and 400 again for links.
                    act22.startActivityWithAnimation(MusicChooseActivity.class, null, 400);
                } else if (id22 == R.id.tv_add_video) {
                    Intent intent6 = new Intent(act22, VideoPhotoActivity.class);
                    // video_photo 1 is put on an explicit Intent, which is started through
                    // startIntentWithAnimation rather than the class-based helper.
                    intent6.putExtra("video_photo", 1);
                    act22.startIntentWithAnimation(300, intent6);
                } else if (id22 == R.id.tv_add_voice) {
                    Bundle bundle17 = new Bundle();
                    bundle17.putString("musicCode", act22.cateName);
                    act22.startActivityWithAnimation(MusicRecordActivity.class, bundle17, 500);
                } else if (id22 == R.id.tv_add_link) {
                    // A link can be added only when cateName is non-empty; otherwise the click
                    // does nothing.
                    if (!TextUtils.isEmpty(act22.cateName)) {
                        Bundle bundle18 = new Bundle();
                        bundle18.putString("musicCode", act22.cateName);
                        act22.startActivityWithAnimation(MusicLinkActivity.class, bundle18, 400);
                    }
                }
                break;
            case 23:
                MusicChooseActivity act23 = (MusicChooseActivity) target;
                int id23 = v.getId();
                if (id23 == R.id.iv_back || id23 == R.id.iv_back2) {
                    act23.onBackPressed();
                } else if (id23 == R.id.tv_gosetting) {
                    // Tries the permission settings intent first and falls back to the app-details
                    // intent; when both throw, the click is silently ignored.
                    try {
                        act23.startActivity(Assertions.getPermissionIntent(act23));
                    } catch (Exception ex) {
                        try {
                            act23.startActivity(Assertions.getAppDetailsIntent(act23));
                        } catch (Exception ignored) {
                            // 两种设置页都无法打开时忽略
                        }
                    }
                }
                break;
            case 24:
                MusicCropActivity act24 = (MusicCropActivity) target;
                int id24 = v.getId();
                if (id24 == R.id.iv_back) {
                    act24.onBackPressed();
                } else if (id24 == R.id.tv_next) {
                    // A name is required first; then the selected span must be at least 10000 ms.
                    // abs makes the order of the two handles irrelevant: left 5000 and right 14000
                    // give 9000, which shows the toast.
                    if (StringUtils.isEmpty(act24.nameEdit)) {
                        UiUtils.showToast(act24.getString(R.string.text_content_not_null));
                    } else if (Math.abs(act24.cropView.getRightDuration() - act24.cropView.getLeftDuration()) < 10000) {
                        UiUtils.showToast(act24.getString(R.string.text_time_not_less_10s));
                    } else {
                        // The file name is the typed name, trimmed, with newlines and spaces
                        // removed, followed by the source file's extension in the music directory;
                        // for example, " My Song\n" becomes "MySong". Other characters pass
                        // through unchanged.
                        String outputPath = FileUtils2.getMusicDir() + act24.nameEdit.getText().toString().trim().replace("\n", "").replace(" ", "") + FileUtils2.getExtension(act24.audioPath);

                        new File(outputPath).deleteOnExit();
                        // A span within 10 ms of the full length counts as uncropped, and the file
                        // is copied whole. Example: durationMs 180000 with handles at 0 and 179995
                        // gives a difference of -5, abs 5, which is under 10, so the file is
                        // copied.
                        if (Math.abs(act24.cropView.getRightDuration() - act24.cropView.getLeftDuration() - act24.durationMs) < 10) {
                            FileUtils2.copyFile(act24.audioPath, outputPath);
                            Intent intent7 = new Intent();
                            intent7.putExtra("path", outputPath);
                            intent7.putExtra("name", act24.nameEdit.getText().toString());
                            intent7.putExtra("singer", act24.getString(R.string.text_unknown_author));
                            act24.setResult(-1, intent7);
                            act24.finish();
                        } else {
                            // Otherwise the audio is cut. The loading indicator is shown before
                            // the background work starts.
                            long leftDuration = act24.cropView.getLeftDuration();
                            long rightDuration = act24.cropView.getRightDuration();
                            UiUtils.formatDuration(leftDuration);

                            UiUtils.formatDuration(rightDuration);
                            act24.showLoading();
                            CropSaveTask saveTask = new CropSaveTask(act24, outputPath);
                            // The first CropSaveTask is the ObservableOnSubscribe run on the io
                            // scheduler; results arrive on the main thread.
                            Observable cropStream = Observable.create(saveTask).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

                            // A second CropSaveTask with the same arguments consumes the emitted
                            // value on the main thread. Errors go to RxJava's ON_ERROR_MISSING
                            // handler, which reports them through RxJavaPlugins.onError rather
                            // than to this screen.
                            CropSaveTask resultTask = new CropSaveTask(act24, outputPath);
                            io.reactivex.functions.Consumer errorConsumer = io.reactivex.internal.functions.Functions.ON_ERROR_MISSING;
                            LambdaObserver cropObserver = new LambdaObserver(resultTask, errorConsumer, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                            cropStream.subscribe(cropObserver);
                            // The observer is registered with the activity through addSubscription
                            // after subscribing.
                            act24.addSubscription(cropObserver);
                        }
                    }
                }
                break;
            case 25:
                MusicLinkActivity act25 = (MusicLinkActivity) target;
                int id25 = v.getId();
                if (id25 == R.id.iv_back) {
                    act25.onBackPressed();
                } else if (id25 == R.id.tv_title_right) {
                    // An empty link only shows a toast; a non-empty one starts the extract request
                    // through the presenter's model.
                    if (StringUtils.isEmpty(act25.contentEdit)) {
                        UiUtils.showToast(act25.getString(R.string.no_data_text));
                    } else {
                        MusicPresenter musicPresenter = (MusicPresenter) act25.presenter;
                        String link = act25.contentEdit.getText().toString();
                        // Loading starts before the request, and tag 4 goes to the ApiCallback
                        // together with the presenter.
                        musicPresenter.startLoading();
                        MusicModel musicModel = (MusicModel) (BaseModel) musicPresenter.model;
                        ApiCallback apiCallback = new ApiCallback(musicPresenter, 4);
                        musicModel.getClass();
                        ArrayMap linkParams = new ArrayMap();
                        linkParams.put("link", link);
                        Observable<Result<MusicLinkBean>> linkRequest = HmacEngine.getClient().createApiProxy().extractMusic(linkParams);
                        Scheduler linkMainThread = AndroidSchedulers.mainThread();
                        Observable linkWrapped = linkRequest;
                        Scheduler linkIoScheduler = Schedulers.io();
                        Observable linkSubscribed = linkWrapped.subscribeOn(linkIoScheduler);
                        linkSubscribed.unsubscribeOn(linkIoScheduler).observeOn(linkMainThread).subscribeWith(apiCallback);
                        musicPresenter.addDisposable(apiCallback);
                        // requestType is set after subscribing, yet before any result:
                        // observeOn(main) posts callbacks to the main thread, which is busy
                        // running this click until it returns.
                        act25.requestType = "extract";
                        // "input_method" is Context.INPUT_METHOD_SERVICE. The keyboard is hidden
                        // only when some view has focus and the service is available.
                        InputMethodManager inputMethodManager = (InputMethodManager) act25.getSystemService("input_method");
                        View currentFocus = act25.getCurrentFocus();
                        if (currentFocus != null && inputMethodManager != null) {
                            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                        }
                    }
                }
                break;
            case 26:
                MusicListActivity act26 = (MusicListActivity) target;
                // This screen routes only iv_back2; clicks from iv_back are not handled in this
                // case.
                if (v.getId() == R.id.iv_back2) {
                    act26.onBackPressed();
                    break;
                }
                break;
            case 27:
                MusicRecordActivity act27 = (MusicRecordActivity) target;
                int id27 = v.getId();
                // Same settings fallback as case 23, but back here is iv_back alone.
                if (id27 == R.id.iv_back) {
                    act27.onBackPressed();
                } else if (id27 == R.id.tv_gosetting) {
                    try {
                        act27.startActivity(Assertions.getPermissionIntent(act27));
                    } catch (Exception ex) {
                        try {
                            act27.startActivity(Assertions.getAppDetailsIntent(act27));
                        } catch (Exception ignored) {
                            // 两种设置页都无法打开时忽略
                        }
                    }
                }
                break;
            case 28:
                MusicUploadActivity act28 = (MusicUploadActivity) target;
                // Like case 26, only iv_back2 is routed for the upload screen.
                if (v.getId() == R.id.iv_back2) {
                    act28.onBackPressed();
                    break;
                }
                break;
            default:
                // Reached for kind 29 and for every value without its own case; only iv_back is
                // handled.
                MusicVideoActivity act29 = (MusicVideoActivity) target;
                if (v.getId() == R.id.iv_back) {
                    act29.onBackPressed();
                }
                break;
        }
    }

}
