/*
 * Lets the user pick the app language from a list read from the bundled asset language.json.
 * initData loads that JSON with Gson into LanguageBean items and shows them in a RecyclerView
 * through MultiTypeAdapter3. If no "current_language" is stored yet, it stores the device's
 * language when the list offers it. applyLanguage posts a LanguageChangedEvent and maps the chosen
 * code to a Locale, resetting to LanguageConfig.DEFAULT_LOCALE for unknown codes. It then posts a
 * follow-up action 500 ms later.
 */
package vip.invit.anna.mvp.ui;

import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.ActionRunnable;
import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import unnamed.ClickRouter;
import unnamed.DesEngine;
import unnamed.DpUtil;
import unnamed.SharedCaches;
import unnamed.LanguageListType;
import vip.invit.anna.bean.LanguageBean;
import unnamed.LanguageChangedEvent;
import unnamed.LanguageConfig;
import unnamed.LanguagePresenter;
import unnamed.LanguageStore;
import unnamed.ListSpacingDecoration;
import unnamed.LocaleUtils;
import unnamed.MultiTypeAdapter3;
import unnamed.SharedPrefsUtil;
import unnamed.TaggedHandler2;
import com.google.gson.Gson;

import vip.invit.anna.R;
import vip.invit.anna.widget.BounceScrollView;

/**
 * Dialog-style screen that owns the language list and one shared click router.
 */
public class LanguageActivity extends BaseDialogActivity {
    /**
     * Starts empty and is replaced by the parsed asset list in initData.
     */
    public List<LanguageBean> languages = new ArrayList<>();
    /**
     * The same list under the name the item click handler uses.
     */
    public List languageList = languages;
    /**
     * Built in initData, so it is null before that runs.
     */
    public MultiTypeAdapter3 adapter;
    public TextView titleView;
    public BounceScrollView scrollView;
    public ImageView backImage;
    public RecyclerView recyclerView;
    /**
     * One router instance serves both back views, iv_back and iv_back2.
     */
    public final ClickRouter clickListener = new ClickRouter(16, this);

    @Override
    public final int getLayoutId() {
        return R.layout.activity_language;
    }

    @Override
    public final void initData(Bundle bundle) {
        this.titleView = this.findViewById(R.id.tv_title);
        this.recyclerView = this.findViewById(R.id.rv_view);
        this.scrollView = this.findViewById(R.id.scrollView);
        this.backImage = this.findViewById(R.id.iv_back2);
        this.findViewById(R.id.iv_back).setOnClickListener(this.clickListener);
        this.findViewById(R.id.iv_back2).setOnClickListener(this.clickListener);
        this.titleView.setText(R.string.text_language);
        StringBuilder sb = new StringBuilder();
        AssetManager am = this.getAssets();

        // The reader is closed by try-with-resources even when reading fails.
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(am.open("language.json"), StandardCharsets.UTF_8))) {

            // Lines are joined with no separator, which is harmless for JSON because line breaks
            // are only whitespace there.
            for (String line = bf.readLine(); line != null; line = bf.readLine()) {
                sb.append(line);
            }
        } catch (IOException e) {
            // On a read error the exception is only printed, and whatever was read so far is still
            // parsed below.
            e.printStackTrace();
        }

        String content = sb.toString();
        // Gson builds a new list object, so the field now points somewhere other than where it did
        // at construction.
        languages = (List) new Gson().fromJson(content, new LanguageListType().type);
        // Re-points the alias at the new list; without this, languageList would keep the empty
        // list from field initialisation.
        languageList = languages;
        MultiTypeAdapter3 languageAdapter = new MultiTypeAdapter3(1);
        languageAdapter.source = this;
        // The adapter shares the same list object, so later changes to it show after a notify
        // call.
        languageAdapter.items = languages;
        adapter = languageAdapter;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new ListSpacingDecoration(DpUtil.toPx(0f)));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        // The key "current_language" in preferences file "album_other" holds the chosen id; ""
        // means none has been chosen yet.
        String locale = (String) SharedPrefsUtil.get(this, "album_other", "current_language", "");
        if (TextUtils.isEmpty(locale)) {
            this.initDefaultLanguage();
        }

        // Refreshes the list after a default language may have been stored above.
        adapter.notifyDataSetChanged();
        adapter.clickListener = new DesEngine(23, this);
        scrollView.setOnScrollChangeListener(new TaggedHandler2(24, this));
    }

    @Override
    public final void applyLanguage(String language) {
        // The event is posted before the locale changes, so subscribers run while the old locale
        // is still active.
        SharedCaches.bus.post(new LanguageChangedEvent());
        // Both "zh_simple" and "zh" end up in the final else and map to Locale.CHINA (zh_CN).
        if (!language.equals("zh_simple") && !language.equals("zh")) {
            if (language.equals("en")) {
                LocaleUtils.setAppLocale(this, Locale.ENGLISH);
            } else if (language.equals("ja")) {
                LocaleUtils.setAppLocale(this, Locale.JAPAN);
            } else if (language.equals("ko")) {
                LocaleUtils.setAppLocale(this, Locale.KOREA);
            } else if (language.equals("th")) {
                LocaleUtils.setAppLocale(this, new Locale("th", "TH"));
            } else if (language.equals("ru")) {
                LocaleUtils.setAppLocale(this, new Locale("ru", "RU"));
            } else if (language.equals("de")) {
                LocaleUtils.setAppLocale(this, Locale.GERMAN);
            } else if (language.equals("pt")) {
                LocaleUtils.setAppLocale(this, new Locale("pt", "PT"));
            } else if (language.equals("es")) {
                LocaleUtils.setAppLocale(this, new Locale("es", "ES"));
            } else if (language.equals("th")) {
                LocaleUtils.setAppLocale(this, new Locale("th", "TH"));
            } else if (language.equals("ar")) {
                LocaleUtils.setAppLocale(this, new Locale("ar", "AR"));
            } else if (language.equals("da")) {
                LocaleUtils.setAppLocale(this, new Locale("da", "DA"));
            } else if (language.equals("hi")) {
                LocaleUtils.setAppLocale(this, new Locale("hi", "HI"));
            } else if (language.equals("in")) {
                LocaleUtils.setAppLocale(this, new Locale("in", "IN"));
            } else if (language.equals("it")) {
                LocaleUtils.setAppLocale(this, new Locale("it", "IT"));
            } else if (language.equals("ms")) {
                LocaleUtils.setAppLocale(this, new Locale("ms", "MS"));
            } else if (language.equals("no")) {
                LocaleUtils.setAppLocale(this, new Locale("no", "NO"));
            } else if (language.equals("tr")) {
                LocaleUtils.setAppLocale(this, new Locale("tr", "TR"));
            } else if (language.equals("vi")) {
                LocaleUtils.setAppLocale(this, new Locale("vi", "VI"));
            } else if (language.equals("fr")) {
                LocaleUtils.setAppLocale(this, Locale.FRENCH);
            } else {
                // Unknown code: forget the stored choice and fall back to the default locale
                LanguageStore store = LanguageStore.getInstance(this);
                // Resets the cached locale in memory and clears the saved language and country
                // keys, so the default is used from now on.
                store.locale = LanguageConfig.DEFAULT_LOCALE;
                SharedPreferences.Editor editor = ((SharedPreferences) store.prefs).edit();
                editor.remove("key_language");
                editor.remove("key_country");
                // apply() writes to disk asynchronously and returns at once.
                editor.apply();
                // Compares only the first configured locale, and skips the update when it already
                // equals the default.
                if (!getResources().getConfiguration().getLocales().get(0).equals(LanguageConfig.DEFAULT_LOCALE)) {
                    Locale defaultLocale = LanguageConfig.DEFAULT_LOCALE;
                    Resources resources = getResources();
                    // Works on a copy, so the live configuration changes only through
                    // updateConfiguration below.
                    Configuration configuration = new Configuration(resources.getConfiguration());
                    configuration.setLocale(defaultLocale);
                    createConfigurationContext(configuration);
                    resources.updateConfiguration(configuration, resources.getDisplayMetrics());
                    // Also makes Locale.getDefault() return the default locale for code that reads
                    // it later.
                    Locale.setDefault(defaultLocale);
                }
            }
        } else {
            LocaleUtils.setAppLocale(this, Locale.CHINA);
        }

        (new Handler()).postDelayed(new ActionRunnable(29, this), 500L);
    }

    /**
     * With no language chosen yet, the device's language is stored as the current one
     * ("current_language" in "album_other") when the list offers it, e.g. "ja" for a Japanese
     * device or "zh_simple" for a Chinese one.
     */
    public final void initDefaultLanguage() {
        // Only the language part is used, e.g. "ko" for a ko_KR device.
        String device = Locale.getDefault().getLanguage();
        for (Object item : languages) {
            String id = ((LanguageBean) item).getId();
            // The first match in list order wins, and items with a null id are skipped. If nothing
            // matches, no value is stored and the next call tries again.
            if (id != null && (id.equals(device) || id.startsWith(device + "_"))) {
                SharedPrefsUtil.put(this, "album_other", "current_language", id);
                return;
            }
        }
    }

    @Override
    public final BasePresenter createPresenter() {
        return new LanguagePresenter();
    }
}
