/*
 * Lets the user pick a font from a paged list that is fetched one language at a time; closing with
 * back returns RESULT_OK. The language order is a JSON string list kept in shared preferences. If
 * that list is empty, it is seeded with the device language followed by en. initData either
 * restores the fonts, page and language from static fields on Coroutines, or asks FontPresenter
 * for page 1. onFontsLoaded appends the results, queues downloads for font files that are missing,
 * and refreshes those static fields. When a language returns nothing, it moves on to the next
 * language in the stored order until the order runs out.
 */
package vip.invit.anna.mvp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import unnamed.ClickDispatcher2;
import io.reactivex.internal.observers.LambdaObserver;
import unnamed.Coroutines;
import unnamed.DpUtil;
import unnamed.EnvelopeFontAdapter;
import unnamed.FontEventConsumer;
import io.reactivex.Observable;
import unnamed.ExecutorHolder;
import unnamed.FileUtils;
import unnamed.FontDownloadTask;
import unnamed.FontEvent;
import unnamed.FontPresenter;
import unnamed.FontRunnable;
import unnamed.FontView;
import unnamed.MathUtils;
import unnamed.ItemSpacingDecoration;
import com.google.gson.Gson;
import unnamed.JsonUtils;
import unnamed.PagingScrollListener;
import unnamed.SharedCaches;
import io.reactivex.internal.functions.Functions;
import unnamed.SharedPrefsUtil;
import unnamed.FileUtils2;
import unnamed.StringConcat;
import unnamed.TaggedHandler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ViewClickHandler;
import io.reactivex.schedulers.Schedulers;

import vip.invit.anna.CardApp;
import vip.invit.anna.R;
import vip.invit.anna.bean.CardFont;

public class EditFontActivity extends BaseDialogActivity implements FontView {
    /** Read by the shared click handlers; always 0. */
    public static final int DEFAULT_VALUE = 0;
    public RecyclerView fontList;
    public EnvelopeFontAdapter fontAdapter;
    public final ArrayList<CardFont> fontItems = new ArrayList<>();
    /**
     * Page number, starting at 1, within the current languageCode; it goes back to 1 when the
     * language changes.
     */
    public int pageNumber = 1;
    public String languageCode;
    /**
     * Set true after any non-empty page. Set false once the last stored language, or an empty
     * stored order, returns no fonts.
     */
    public boolean hasMore = true;
    public TextView rightTitleView;
    public CardFont selectedFont;
    public int position;
    /** Index in fontItems of the font picked last (set by the list's and the confirm button's handlers). */
    public int selectedIndex;
    /**
     * Font id passed by the caller, or "0" when absent; any other value makes the screen post a
     * delayed FontRunnable once fonts are available.
     */
    public String fontId;
    /**
     * Guards the 300 ms FontRunnable post in onFontsLoaded, so it is made only once while this
     * flag stays set.
     */
    public boolean loading;

    @Override
    public final void initData(Bundle arguments) {
        fontList = findViewById(R.id.rv_view);
        rightTitleView = findViewById(R.id.tv_title_right2);
        findViewById(R.id.tv_title_right2).setOnClickListener(clickListener);
        rightTitleView.setText(R.string.ok);
        fontAdapter = new EnvelopeFontAdapter(1);
        int selection = 2;
        fontAdapter.itemViewType = selection;
        fontAdapter.clickListener = new ClickDispatcher2(11, fontAdapter);
        fontAdapter.host = this;
        fontAdapter.items = fontItems;
        String[] colorArr = new String[]{"#F5BE51", "#A186FF", "#FF654B", "#5D99FF"};
        ArrayList<String> colors = new ArrayList<>(Arrays.asList(colorArr));
        fontList.setLayoutManager(new LinearLayoutManager(this, 1, false));
        fontList.addItemDecoration(new ItemSpacingDecoration(DpUtil.dpToPx(0)));
        fontList.setAdapter(fontAdapter);
        // When nothing has been saved, the default "{}" is parsed; currentFont is set only if the
        // parsed font has a non-empty id.
        String cacheFont = SharedPrefsUtil.getString(CardApp.instance, "key_use_font", "{}");
        selectedFont = (CardFont) JsonUtils.fromJson(CardFont.class, new Gson(), cacheFont);
        if (!TextUtils.isEmpty(selectedFont.getId())) {
            fontAdapter.currentFont = selectedFont;
        }
        String langList = SharedPrefsUtil.getString(CardApp.instance, "key_appconfig_local_font", "[]");
        // Stored language order; its first entry is the language that paging starts with.
        List<String> languages = (List<String>) new Gson().fromJson(langList, new StringListTypeTokenA().getType());
        if (languages.size() > 0) {
            languageCode = languages.get(0);
        } else {
            // Example: a device language containing zh, such as zh-TW, becomes zh-Hans, so the
            // stored order is written as ["zh-Hans","en"].
            languageCode = getCurrentLanguage();
            if (languageCode.contains("zh")) {
                languageCode = "zh-Hans";
            }
            ArrayList<String> list = new ArrayList<>();
            list.add(languageCode);
            list.add("en");
            String langListTwo = new Gson().toJson(list);
            SharedPrefsUtil.putString(CardApp.instance, "key_appconfig_local_font", langListTwo);
        }
        fontAdapter.extra = new TaggedHandler(14, this);
        // FontEvent posts are subscribed on the io scheduler and handled on the main thread by a
        // FontEventConsumer built with 18 and this activity; the observer goes to addDisposable.
        Observable fontEvents = SharedCaches.cache.toObservable(FontEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        LambdaObserver observer = new LambdaObserver(new FontEventConsumer(18, this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        fontEvents.subscribe(observer);
        addDisposable(observer);
        // Read before the cache check below, because both that check and onFontsLoaded compare it
        // against "0".
        fontId = arguments.getString("fontId", "0");
        fontAdapter.selectedId = fontId;
        fontAdapter.notifyDataSetChanged();
        // Fonts cached from an earlier visit skip the first load. The list is refilled, its last
        // item is marked, and paging resumes from the cached page and language.
        if (null != Coroutines.cachedFonts && Coroutines.cachedFonts.size() > 0) {
            fontItems.addAll(Coroutines.cachedFonts);
            CardFont font = fontItems.get(fontItems.size() - 1);
            boolean isLastItem = true;
            font.markSelected(isLastItem);
            int cachedPage = Coroutines.cachedPage;
            pageNumber = cachedPage;
            String cachedLang = Coroutines.cachedLanguage;
            languageCode = cachedLang;
            fontAdapter.notifyDataSetChanged();
            hasMore = true;
            if (!"0".equals(fontId)) {
                try {
                    // With a caller font id, FontRunnable in mode 0 runs 500 ms later on this
                    // thread's looper; any exception from posting is ignored.
                    new Handler().postDelayed(new FontRunnable(this,0), 500);
                } catch (Exception ignored) {
                }
            }
        } else {
            ((FontPresenter) presenter).loadFonts(pageNumber, languageCode);
        }
        // The paging listener is added only after the first load or the cache restore has been
        // started.
        fontList.addOnScrollListener(new PagingScrollListener(this, fontItems, 1));
    }

    public final ViewClickHandler clickListener = new ViewClickHandler(20, this);

    @Override
    public final int getLayoutId() {
        return R.layout.activity_edit_font;
    }

    @Override
    public final BasePresenter createPresenter() {
        return new FontPresenter();
    }

    @Override
    public final void onBackPressed() {
        // Returns RESULT_OK with an empty intent, then finishes with the dialog_leave_to_bottom
        // exit animation and no enter animation, without calling super.
        setResult(RESULT_OK, new Intent());
        finish();
        overridePendingTransition(0, R.anim.dialog_leave_to_bottom);
    }

    public final void onFontsLoaded(final List fonts) {
        String langList = SharedPrefsUtil.getString(CardApp.instance, "key_appconfig_local_font", "[]");
        List<String> languages = (List<String>) new Gson().fromJson(langList, new StringListTypeTokenB().getType());
        int size1 = languages.size();
        // The list is cleared only for page 1 of the first stored language. A fresh start
        // therefore replaces restored items, while later pages and later languages append.
        if (size1 > 0 && pageNumber == 1 && languageCode.equals(languages.get(0))) {
            fontItems.clear();
        }
        // A non-empty page is appended and keeps hasMore true; an end is detected only when a
        // later request comes back empty.
        if (fonts != null && fonts.size() > 0) {
            fontItems.addAll(fonts);
            fontAdapter.notifyDataSetChanged();
            hasMore = true;
            for (int i = 0; i < fonts.size(); i++) {
                CardFont font = (CardFont) fonts.get(i);
                // Only subFont values starting with http are fetched. The local name is
                // MathUtils.hash of the URL plus .ttf, placed in the font cache directory.
                if (!TextUtils.isEmpty(font.getSubFont()) && font.getSubFont().startsWith("http")) {
                    String fontId = MathUtils.hash(font.getSubFont());
                    String path = StringConcat.join(new StringBuilder(FileUtils2.getFontCacheDir()), fontId, ".ttf");
                    File file = new File(path);
                    // A missing or zero-length file is deleted and its download is queued on the
                    // shared executor; a non-empty file that already exists is reused.
                    if (!FileUtils.exists(path) || file.length() <= 0) {
                        try {
                            file.delete();
                        } catch (Exception ignored) {
                        }
                        ExecutorHolder.getInstance().execute(new FontDownloadTask(this, font.getSubFont(), 0, path));
                    }
                }
            }
            // The static field holds a reference to fontItems itself, so later appends on this
            // screen also show in the cache for the next visit.
            Coroutines.cachedFonts = fontItems;
            Coroutines.cachedPage = pageNumber;
            Coroutines.cachedLanguage = languageCode;
            // FontRunnable in mode 1 is posted 300 ms later, only when the caller passed a font id
            // and loading is not yet set.
            if (!"0".equals(fontId)) {
                if (!loading) {
                    loading = true;
                    try {
                        new Handler().postDelayed(new FontRunnable(this,1), 300);
                    } catch (Exception ignored) {
                    }
                }
            }
        } else {
            // Empty page: index becomes the last position of languageCode in the stored order, or
            // 0 if it is absent, and page 1 of the next language is requested. Example: with
            // ["zh-Hans","en"] and zh-Hans, index 0 loads en; with en, index 1 has no successor,
            // so hasMore becomes false.
            int index = 0;
            if (languages.size() > 0) {
                for (int i = 0; i < languages.size(); i++) {
                    String curLang = languages.get(i);
                    if (languageCode.equals(curLang)) {
                        index = i;
                    }
                }
                if (index + 1 < languages.size()) {
                    pageNumber = 1;
                    languageCode = languages.get(index + 1);
                    hasMore = true;
                    ((FontPresenter) presenter).loadFonts(pageNumber, languageCode);
                } else {
                    hasMore = false;
                }
            } else {
                hasMore = false;
            }
        }
    }

}
