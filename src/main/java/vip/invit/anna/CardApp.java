package vip.invit.anna;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;
import java.util.Locale;

import unnamed.LanguageStore;
import unnamed.LocaleUtils;
import unnamed.PrivacyUtil;
import unnamed.SdkInitializer;
import unnamed.SharedPrefsUtil;

/**
 * The application. It keeps the process-wide state the screens share (the instance itself, the
 * media cache, whether ads are on, whether the card list was entered from the home screen) and
 * applies the language the user chose. Third-party SDKs are not started here: MainActivity starts
 * them through SdkInitializer once the privacy terms are agreed.
 */
public class CardApp extends Application {

    /** Size of the disk cache that envelope and effect videos are played through. */
    private static final long MEDIA_CACHE_BYTES = 200L * 1024 * 1024;

    public static CardApp instance;

    public static Context context;

    /** Disk cache for streamed videos; null when the cache folder could not be opened. */
    public Cache cache;

    /**
     * Set by MainActivity from the Play services check: true when Google Play billing can be used
     * on this device; the VIP screen only connects to billing then.
     */
    public boolean adInitialized;

    /**
     * True when the card screens were entered from the home screen's category list, so that back
     * from the invite screen returns to the card list.
     */
    public boolean isForeground;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        // The language picked in LanguageActivity outlives the process.
        Locale chosen = LanguageStore.getInstance(this).locale;
        if (chosen != null) {
            LocaleUtils.updateResources(this, chosen);
        }
        // The country the app was first started in, sent with the requests' user agent.
        if (TextUtils.isEmpty(SharedPrefsUtil.getString(this, "origin_country", ""))) {
            SharedPrefsUtil.put(this, "origin_country", getDefaultLocale().getCountry());
        }
        try {
            File dir = new File(getCacheDir(), "media");
            cache = new SimpleCache(dir, new LeastRecentlyUsedCacheEvictor(MEDIA_CACHE_BYTES),
                    new StandaloneDatabaseProvider(this));
        } catch (RuntimeException e) {
            // Another instance in this process holds the folder: play without a cache.
            cache = null;
        }
    }

    /** The locale of the device, whatever language the app shows. */
    public static Locale getDefaultLocale() {
        return Resources.getSystem().getConfiguration().getLocales().get(0);
    }

    /** Same as {@link #getDefaultLocale()}. */
    public static Locale getAppLocale() {
        return getDefaultLocale();
    }

    /** Language code (e.g. "zh", "en") of the locale the app's resources use now. */
    public String getCurrentLanguage() {
        return getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    /** A string in the language the app shows now. */
    public String getLocalizedString(int resId) {
        return getResources().getString(resId);
    }

    public String stringOf(int resId) {
        return getLocalizedString(resId);
    }

    public String getResString(int resId) {
        return getLocalizedString(resId);
    }

    /**
     * Starts the third-party SDKs once per process, and only after the privacy terms are agreed.
     */
    public void initSdks() {
        if (PrivacyUtil.isAgreed()) {
            SdkInitializer.init(this);
        }
    }
}
