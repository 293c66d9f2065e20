package unnamed;

import android.content.Context;
import android.view.View;

import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

import vip.invit.anna.CardApp;
import vip.invit.anna.bean.User;
import vip.invit.anna.mvp.ui.LoginActivity;
import vip.invit.anna.mvp.ui.MainActivity;

/**
 * The home screen's handler of event-bus events, one kind each: 0 a LoginExpireEvent (the stored
 * user is dropped, the VIP marks are taken down and the sign-in screen opens), 1 a
 * UserUpdateEvent (the VIP marks are shown again from the stored user, as onResume does), 2 a
 * CardChangeEvent (the card categories are loaded again from the first page).
 */
public final class MainEventConsumer implements Consumer<Object> {
    public final MainActivity activity;
    public final int kind;

    public MainEventConsumer(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void accept(Object event) {
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0:
                // The same keys that a sign-out removes; the server address stays.
                CardApp.instance.getSharedPreferences(SharedPrefsUtil.USER_FILE, Context.MODE_PRIVATE).edit()
                        .remove("user")
                        .remove("user_id")
                        .remove("token")
                        .apply();
                showVip(mainActivity, false);
                mainActivity.openActivity(null, LoginActivity.class);
                return;
            case 1:
                showVip(mainActivity, PrivacyUtil.isAgreed() && isVip());
                return;
            default:
                // Delivered on a background thread: the reload starts on the main thread.
                mainActivity.runOnUiThread(() -> {
                    mainActivity.page = 1;
                    ((MainPresenter) mainActivity.presenter).loadCards(1, mainActivity.dateFormat.format(System.currentTimeMillis()));
                });
                return;
        }
    }

    /** Whether the stored user is a VIP whose membership (epoch seconds) has not run out. */
    private static boolean isVip() {
        String userJson = (String) SharedPrefsUtil.get(CardApp.instance, SharedPrefsUtil.USER_FILE, "user", "{}");
        User user = (User) JsonUtils.fromJson(User.class, new Gson(), userJson);
        return user != null && user.getIsVip() == 1 && user.getVipExp() > System.currentTimeMillis() / 1000;
    }

    private static void showVip(MainActivity mainActivity, boolean vip) {
        mainActivity.vipUserIcon.setVisibility(vip ? View.VISIBLE : View.GONE);
        mainActivity.vipIcon.setVisibility(vip ? View.GONE : View.VISIBLE);
        mainActivity.adapter.vipMode = vip;
        mainActivity.adapter.notifyDataSetChanged();
    }
}
