package unnamed;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import java.util.Locale;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import vip.invit.anna.CardApp;
import vip.invit.anna.R;
import vip.invit.anna.bean.User;

/**
 * The root of the app's screens, and the questions about the user that the screens ask: has the
 * privacy agreement been accepted (the "read_privacy" flag of the default preferences), is someone
 * signed in (the "user" JSON of the "card_user" preferences holds a token or uid), and which country
 * or region the app serves. A screen opens others through openActivity and its aliases, keeps its
 * subscriptions with addDisposable (ended in onDestroy), and may handle its clicks in
 * onWidgetClick.
 */
public abstract class PrivacyUtil extends AppCompatActivity {

    public static final String KEY_READ_PRIVACY = "read_privacy";

    private final CompositeDisposable disposables = new CompositeDisposable();

    /** True once the user accepted the user agreement and privacy policy. */
    public static boolean isAgreed() {
        Boolean agreed = SharedPrefsUtil.get(CardApp.instance, KEY_READ_PRIVACY, Boolean.FALSE);
        return Boolean.TRUE.equals(agreed);
    }

    public static boolean hasAgreedPrivacy() {
        return isAgreed();
    }

    public static boolean isPrivacyAccepted() {
        return isAgreed();
    }

    public static boolean hasPrivacyConsent() {
        return isAgreed();
    }

    /** The stored user, or null when none is stored or it cannot be read. */
    public static User storedUser() {
        String json = SharedPrefsUtil.getString(CardApp.instance, SharedPrefsUtil.USER_FILE, "user", "{}");
        try {
            return new Gson().fromJson(json, User.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** True when a user with a token or uid is stored. */
    public static boolean isLoggedIn() {
        User user = storedUser();
        return user != null && (!TextUtils.isEmpty(user.getToken()) || !TextUtils.isEmpty(user.getUid()));
    }

    /**
     * The country of the account as the server sent it at sign-in, else the device's country;
     * upper case, "" when neither is known.
     */
    public static String getCountryCode() {
        String country = SharedPrefsUtil.getString(CardApp.instance, "user_country", "");
        if (TextUtils.isEmpty(country)) {
            country = CardApp.getDefaultLocale().getCountry();
        }
        return country == null ? "" : country.toUpperCase(Locale.ROOT);
    }

    /** The signed-in user's country as stored with the user; null when it has none. */
    public static String getCountry() {
        User user = storedUser();
        return user == null ? null : user.getCountry();
    }

    /** "CN" for users in mainland China, else the country code. */
    public static String getRegion() {
        String code = getCountryCode();
        return "CN".equals(code) ? "CN" : code;
    }

    /**
     * The region code that the overseas services (Google maps and places) are asked with: the
     * country code, and "" in mainland China, where those services are not used.
     */
    public static String getRegionCode() {
        String region = getRegion();
        return "CN".equals(region) ? "" : region;
    }

    /**
     * The distribution channel, from the application's "CHANNEL" meta-data; "official" when the
     * build has none.
     */
    public static String getChannel() {
        CardApp app = CardApp.instance;
        try {
            ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object channel = info.metaData.get("CHANNEL");
                if (channel != null && !TextUtils.isEmpty(channel.toString())) {
                    return channel.toString();
                }
            }
        } catch (PackageManager.NameNotFoundException | RuntimeException ignored) {
            // no meta-data: the default channel
        }
        return "official";
    }

    /** Keeps the subscription until this screen is destroyed. */
    public final void addDisposable(Disposable disposable) {
        if (disposable != null) {
            disposables.add(disposable);
        }
    }

    public final void addSubscription(Disposable disposable) {
        addDisposable(disposable);
    }

    /** Opens the screen with the extras (null for none), sliding in from the right. */
    public void openActivity(Bundle bundle, Class<?> cls) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }

    /** Same as openActivity. */
    public final void startActivity(Bundle bundle, Class<?> cls) {
        openActivity(bundle, cls);
    }

    public final void launchActivity(Bundle bundle, Class<?> cls) {
        openActivity(bundle, cls);
    }

    public final void launch(Bundle bundle, Class<?> cls) {
        openActivity(bundle, cls);
    }

    public final void startActivityWith(Bundle bundle, Class<?> cls) {
        openActivity(bundle, cls);
    }

    public final void startActivityWithBundle(Bundle bundle, Class<?> cls) {
        openActivity(bundle, cls);
    }

    /** Opens the screen for a result with the request code, sliding in from the right. */
    public final void openActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }

    public final void startActivityWithBundle(Class<?> cls, Bundle bundle, int requestCode) {
        openActivityForResult(cls, bundle, requestCode);
    }

    public final void navigateTo(Bundle bundle, Class<?> cls) {
        openActivity(bundle, cls);
    }

    public final void startPage(Bundle bundle, Class<?> cls) {
        openActivity(bundle, cls);
    }

    public final void openPage(Bundle bundle, Class<?> cls) {
        openActivity(bundle, cls);
    }

    public final void launchForResult(Class<?> cls, Bundle bundle, int requestCode) {
        openActivityForResult(cls, bundle, requestCode);
    }

    /** Starts the intent for a result, sliding in from the right. */
    public final void startIntentWithAnimation(int requestCode, Intent intent) {
        startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }

    public final void bindLifecycle(Disposable disposable) {
        addDisposable(disposable);
    }

    /** Language code (e.g. "en") of the locale the app shows now. */
    public final String getCurrentLanguage() {
        return CardApp.instance.getCurrentLanguage();
    }

    /**
     * The code of the language picked in LanguageActivity ("album_other"/"current_language"),
     * else the language the app shows now.
     */
    public final String getCurrentLanguageCode() {
        String code = SharedPrefsUtil.getString(CardApp.instance, "album_other", "current_language", "");
        return TextUtils.isEmpty(code) ? getCurrentLanguage() : code;
    }

    public final int getStatusBarHeight() {
        return DpUtil.getStatusBarHeight();
    }

    /** Lays the screen out under a transparent status bar with dark status icons. */
    public final void initWindow() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public final void setupWindow() {
        initWindow();
    }

    /** Full screen: hides the status and navigation bars until the user swipes them back. */
    public final void hideSystemUI() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    /**
     * Shows the app in the language of the code ("zh" or "zh_simple" for simplified Chinese, else
     * a language code such as "en" or "ja") and keeps the choice.
     */
    public void applyLanguage(String language) {
        if (TextUtils.isEmpty(language)) {
            return;
        }
        Locale locale = "zh".equals(language) || "zh_simple".equals(language)
                ? Locale.CHINA : new Locale(language);
        LocaleUtils.setAppLocale(this, locale);
    }

    /**
     * Click handler of screens that route their views' clicks through one method. A screen that
     * overrides it gets every view with an id and no listener of its own wired to it.
     */
    public void onWidgetClick(View view) {
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        if (handlesWidgetClicks()) {
            View content = findViewById(android.R.id.content);
            if (content != null) {
                wireWidgetClicks(content);
            }
        }
    }

    private boolean handlesWidgetClicks() {
        try {
            return getClass().getMethod("onWidgetClick", View.class).getDeclaringClass() != PrivacyUtil.class;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    private void wireWidgetClicks(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                wireWidgetClicks(group.getChildAt(i));
            }
        } else if (view.getId() != View.NO_ID && !view.hasOnClickListeners()) {
            view.setOnClickListener(this::onWidgetClick);
        }
    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }
}
