package vip.invit.anna.mvp.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import unnamed.CallbackHandler;
import com.google.gson.internal.LinkedTreeMap;
import unnamed.CardDesignTextConsumer;
import unnamed.CardOffsetRunnable;
import unnamed.CardPresenter;
import unnamed.CardRefreshEvent;
import com.google.gson.JsonObject;
import unnamed.CardView;
import unnamed.UrlUtils;
import unnamed.ClickDispatcher2;
import io.reactivex.internal.observers.LambdaObserver;
import unnamed.ContextualListener;
import unnamed.DesEngine;
import unnamed.Dispatcher;
import unnamed.DownloadCallback;
import unnamed.RequestParams;
import unnamed.DpUtil;
import unnamed.EditInfoModuleHolder;
import unnamed.FieldSelectEvent;
import unnamed.FieldUpdatedEvent;
import unnamed.FileUtils2;
import unnamed.GlideHttpClient;
import unnamed.Holder;
import com.google.gson.Gson;
import unnamed.JsonUtils;
import unnamed.LayoutListener;
import unnamed.ListenerAdapter;
import unnamed.MathUtils;
import unnamed.ModuleSelectEvent;
import unnamed.MultiTypeAdapter2;
import unnamed.PathUtils;
import io.reactivex.schedulers.Schedulers;
import java.util.concurrent.TimeUnit;
import unnamed.SharedCaches;
import unnamed.SharedPrefsUtil;
import unnamed.StringUtils;
import unnamed.ModuleInfoEvent;
import unnamed.ThumbnailSpacingDecoration;
import unnamed.ToastUtils;
import unnamed.TypedDelegate;
import unnamed.ViewClickHandler;

import vip.invit.anna.CardApp;
import vip.invit.anna.R;
import vip.invit.anna.bean.Card;
import vip.invit.anna.bean.CardEditFontRetBean;
import vip.invit.anna.bean.CardEditInfoModuleBean;
import vip.invit.anna.bean.CardEditInfoRetBean;
import vip.invit.anna.bean.CardSetting;
import vip.invit.anna.bean.User;
import vip.invit.anna.bean.VideoPhoto;
import vip.invit.anna.widget.BubbleSeekBar;
import vip.invit.anna.widget.CardPageView;
import vip.invit.anna.widget.ColorBorderView;
import vip.invit.anna.widget.ColorPickerView;
import vip.invit.anna.widget.SatValView;

/**
 * Of the overridden CardView methods, only onFontLoaded, onCardPageUpdated and onError do work;
 * the list, load, create and setting callbacks are left empty.
 */
public class CardDesignTextActivity extends BaseDialogActivity implements CardView {
    /** Read by the shared click handlers; always 0. */
    public static final int DEFAULT_VALUE = 0;
    public static final int UNSET = 0;
    public BubbleSeekBar lightHeightBar;
    public BubbleSeekBar spacingBar;
    public TextView recentColorText;
    public RecyclerView recentColorList;
    /**
     * The text field being edited, as a string-keyed map. Handlers read its "value", "key",
     * "style", "inner_style" and "field_css" entries, and write "value", "inner_style" and
     * "field_css" back before asking cardView to redraw. While it is null the title, edit, font,
     * size, style, color and default-color actions do nothing.
     */
    public LinkedTreeMap editData;
    /**
     * Color written into field_css under "color" by the default-color button.
     */
    public String defaultColor;
    /**
     * Font key of the edited text. Font ids are parsed from it as the text between its last "/"
     * and its last "_", so a key like "fonts/12_a.ttf" yields 12; a key without "_" makes
     * substring throw, which is caught and leaves the id at 0.
     */
    public String currentFontName;
    public int cardId;
    /**
     * Set by every edit path, by onCardPageUpdated and by any activity result. onBackPressed and
     * the title button submit edits instead of closing while it, or cardView.dragging, is true.
     */
    public boolean modified;
    public MultiTypeAdapter2 recentColorAdapter;
    /**
     * Attributes of the module that saveFieldValue posts. Its style also sizes the media
     * processing screen (requests 500 and 501), and onCardPageUpdated writes returned values into
     * it.
     */
    public LinkedTreeMap moduleAttributes;
    /**
     * Second attribute map, posted by saveSecondaryField; for request 701 a lone video key goes
     * here whenever this map is set.
     */
    public LinkedTreeMap mediaItem;
    /**
     * Handed on to the media processing screen under "cate_child_id".
     */
    public int cateChildId;
    /**
     * Local file path returned by the media screen as "imgPath"; onCardPageUpdated copies that
     * file into the image directory under the saved value's hashed name and then clears this
     * field.
     */
    public String pendingImagePath;
    public View topLayout;
    public ImageView backButton;
    public TextView titleRight;
    public View fontSizePanel;
    public View fontSizeBottom;
    public View colorPanel;
    public View colorBottom;
    public ColorPickerView colorPicker;
    public SatValView satValView;
    public ColorBorderView colorBorder;
    public ImageView styleIcon;
    public ImageView alignIcon;
    public View scrollView;
    public CardPageView cardView;
    public View bgView;
    public BubbleSeekBar fontSizeBar;
    /**
     * Cycles center → right → left → center, one step per align tap.
     */
    public String textAlign = "center";
    /**
     * Letter-case mode: "AA" all upper, "aa" all lower, "Aa" first letter upper. The style button
     * advances it before applying it.
     */
    public String caseMode = "AA";
    /**
     * Keys of fields edited in this session, kept free of duplicates by the contains check before
     * every add. submitAllEdits sends only text fields listed here, and onCardPageUpdated copies
     * returned ids back for them.
     */
    public final ArrayList changedKeys = new ArrayList();
    /**
     * The same list object is the recent-color adapter's items, so clearing and refilling it and
     * then calling notifyDataSetChanged updates the strip without handing the adapter a new list.
     */
    public final ArrayList recentColors = new ArrayList();
    /**
     * Last picked color; the color panel's OK button stores it first in the recent list when it is
     * not empty.
     */
    public String currentColor = "";
    public final ViewClickHandler clickListener = new ViewClickHandler(8, this);

    /**
     * The clicked module's attributes, as the module-click event delivers them.
     */
    public LinkedTreeMap params;

    /**
     * Same as toHexColor, under the name the colour box's listener calls.
     */
    public static String colorToHex(int color) {
        return toHexColor(color);
    }

    /** Formats a color as "#RRGGBB", padding each channel to two digits. */
    public static String toHexColor(int color) {
        // A channel whose hex form has one digit gets a "0" before it: red 10 ("a") starts from
        // "#0", red 200 ("c8") from "#". Channels are appended red, green, blue, whatever order
        // they are read in.
        int red = Color.red(color);
        int blue = Color.blue(color);
        int green = Color.green(color);
        String hex;
        if (Integer.toHexString(red).length() == 1) {
            hex = PathUtils.appendHex(red, new StringBuilder("#0"));
        } else {
            hex = PathUtils.appendHex(red, new StringBuilder("#"));
        }
        String withGreen;
        if (Integer.toHexString(green).length() == 1) {
            withGreen = PathUtils.appendHex(green, StringUtils.builderOf(hex, "0"));
        } else {
            withGreen = PathUtils.appendHex(green, new StringBuilder(hex));
        }
        if (Integer.toHexString(blue).length() == 1) {
            return PathUtils.appendHex(blue, StringUtils.builderOf(withGreen, "0"));
        }
        return PathUtils.appendHex(blue, new StringBuilder(withGreen));
    }

    /**
     * Converts a map value to int by trying Double, Float and Integer casts in turn; any other
     * type, or null, ends in the last catch and gives 0. Gson parses JSON numbers held as plain
     * Object into Double, so 12.0 becomes 12 and 3.9 truncates to 3. Callers rely on the 0 result
     * for absent ids.
     */
    public static int toInt(Object value) {
        try {
            return ((Double) value).intValue();
        } catch (Exception unused) {
            try {
                return ((Float) value).intValue();
            } catch (Exception unused2) {
                try {
                    return ((Integer) value).intValue();
                } catch (Exception unused3) {
                    return 0;
                }
            }
        }
    }

    /**
     * Callbacks this screen has no use for are overridden with empty bodies.
     */
    @Override
    public final void onRequestComplete() {
    }

    @Override
    public final void onMusicListLoaded(List list) {
    }

    @Override
    public final BasePresenter createPresenter() {
        return new CardPresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_design_text;
    }

    /**
     * Binds views, registers clickListener on the toolbar and panel buttons, reads "card_id" from
     * the launch bundle (0 when absent), subscribes to four bus event types and sets up the seek
     * bars, color pickers and the recent-color strip.
     */
    @Override
    public final void initData(Bundle bundle) {
        setupWindow();
        this.topLayout = findViewById(R.id.cl_top_layout);
        this.backButton = (ImageView) findViewById(R.id.iv_back);
        this.titleRight = (TextView) findViewById(R.id.tv_title_right);
        this.fontSizePanel = findViewById(R.id.cl_font_size);
        this.fontSizeBottom = findViewById(R.id.cl_font_size_bottom);
        this.colorPanel = findViewById(R.id.cl_color);
        this.colorBottom = findViewById(R.id.cl_color_bottom);
        this.colorPicker = (ColorPickerView) findViewById(R.id.color_pick);
        this.satValView = (SatValView) findViewById(R.id.sat_view);
        this.colorBorder = (ColorBorderView) findViewById(R.id.view_color);
        this.styleIcon = (ImageView) findViewById(R.id.iv_style);
        this.alignIcon = (ImageView) findViewById(R.id.iv_align);
        this.scrollView = findViewById(R.id.scrollView);
        this.cardView = (CardPageView) findViewById(R.id.cardView);
        this.bgView = findViewById(R.id.view_bg);
        this.fontSizeBar = (BubbleSeekBar) findViewById(R.id.sb_font_size);
        this.lightHeightBar = (BubbleSeekBar) findViewById(R.id.sb_light_height);
        this.spacingBar = (BubbleSeekBar) findViewById(R.id.sb_spacing);
        this.recentColorText = (TextView) findViewById(R.id.tv_recent_color_text);
        this.recentColorList = (RecyclerView) findViewById(R.id.rv_recent_color);
        // All these buttons share clickListener; handleClick branches on these same ids.
        findViewById(R.id.iv_back).setOnClickListener(this.clickListener);
        findViewById(R.id.tv_title_right).setOnClickListener(this.clickListener);
        findViewById(R.id.tv_edit).setOnClickListener(this.clickListener);
        findViewById(R.id.tv_font).setOnClickListener(this.clickListener);
        findViewById(R.id.tv_size).setOnClickListener(this.clickListener);
        findViewById(R.id.tv_style).setOnClickListener(this.clickListener);
        findViewById(R.id.tv_align).setOnClickListener(this.clickListener);
        findViewById(R.id.fl_color).setOnClickListener(this.clickListener);
        findViewById(R.id.tv_ok).setOnClickListener(this.clickListener);
        findViewById(R.id.tv_color_ok).setOnClickListener(this.clickListener);
        findViewById(R.id.cl_font_size).setOnClickListener(this.clickListener);
        findViewById(R.id.cl_color).setOnClickListener(this.clickListener);
        findViewById(R.id.tv_default_color).setOnClickListener(this.clickListener);
        this.backButton.setImageResource(R.drawable.ic_back_x);
        this.topLayout.setBackgroundColor(0);
        this.titleRight.setVisibility(View.VISIBLE);
        this.titleRight.setText(R.string.ok);
        this.cardId = bundle.getInt("card_id");
        bundle.getString("theme_id");
        this.bgView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(2, this));
        // Each subscription below listens on the shared bus, subscribes on an io thread and
        // observes on the main thread so its consumer may touch views, and is passed to
        // addDisposable. The four CardDesignTextConsumer instances are told apart only by their
        // second argument, 0 to 3.
        CallbackHandler bus = SharedCaches.cache;
        LambdaObserver styleObserver = new LambdaObserver(new CardDesignTextConsumer(this, 0), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        // Module info events are debounced by 500 ms, so of a burst arriving less than half a
        // second apart only the last reaches the consumer.
        bus.buildMapper(ModuleInfoEvent.class).subscribeOn(Schedulers.io()).debounce(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(styleObserver);
        addDisposable(styleObserver);
        LambdaObserver fieldObserver = new LambdaObserver(new CardDesignTextConsumer(this, 1), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        bus.buildMapper(FieldSelectEvent.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(fieldObserver);
        addDisposable(fieldObserver);
        LambdaObserver moduleObserver = new LambdaObserver(new CardDesignTextConsumer(this, 2), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        bus.buildMapper(ModuleSelectEvent.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(moduleObserver);
        addDisposable(moduleObserver);
        LambdaObserver refreshObserver = new LambdaObserver(new CardDesignTextConsumer(this, 3), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        bus.buildMapper(CardRefreshEvent.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(refreshObserver);
        addDisposable(refreshObserver);
        // Each seek bar and both color views get their own listener object bound to this activity.
        this.fontSizeBar.setOnProgressChangedListener(new ContextualListener(8, this));
        this.lightHeightBar.setOnProgressChangedListener(new ListenerAdapter(8, this));
        this.spacingBar.setOnProgressChangedListener(new Holder(8, this));
        this.colorPicker.setOnColorChangeListener(new Dispatcher(10, this));
        this.satValView.setOnColorChangeListener(new TypedDelegate(10, this));
        // Recent-color strip: a horizontal list (orientation 0) whose items are the recentColors
        // list itself, with 20 dp between items and 30 dp at the edges, both converted to pixels
        // before being stored on the decoration.
        MultiTypeAdapter2 adapter = new MultiTypeAdapter2(2);
        adapter.itemClickListener = new ClickDispatcher2(21, adapter);
        adapter.activity = this;
        adapter.items = this.recentColors;
        this.recentColorAdapter = adapter;
        this.recentColorList.setLayoutManager(new LinearLayoutManager(this, 0, false));
        int itemSpacing = DpUtil.dp2px(20.0f);
        int edgeSpacing = DpUtil.dp2px(30.0f);
        ThumbnailSpacingDecoration decoration = new ThumbnailSpacingDecoration(3, (byte) 0);
        decoration.itemSpacing = itemSpacing;
        decoration.edgeSpacing = edgeSpacing;
        this.recentColorList.addItemDecoration(decoration);
        this.recentColorList.setAdapter(this.recentColorAdapter);
        this.recentColorAdapter.host = new DesEngine(9, this);
    }

    /**
     * Handles the toolbar and panel buttons by view id. Text edits are applied to editData and
     * redrawn at once; font changes and text changes with a known font also request font data;
     * panel buttons only show, hide or shift views.
     */
    public final void handleClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.tv_title_right) {
            // The confirm button needs a selected field that has a "value"; it then behaves like
            // onBackPressed, submitting when something changed and closing otherwise.
            if (this.editData == null || !this.editData.containsKey("value")) {
                return;
            }
            if (this.modified || this.cardView.dragging) {
                submitAllEdits();
            } else {
                super.onBackPressed();
            }
        } else if (id == R.id.tv_edit) {
            if (this.editData == null || !this.editData.containsKey("value")) {
                return;
            }
            // The current text goes to the text editor under request code 100; its reply is
            // handled in onActivityResult.
            Bundle bundle = new Bundle();
            bundle.putString("content", this.editData.get("value").toString());
            startActivityWithAnimation(EditTextActivity.class, bundle, 100);
        } else if (id == R.id.tv_font) {
            // Before opening the font picker (request 200), finds where the text box ends on the
            // page and shifts the card up so that edge stays above a 450 dp space at the bottom of
            // the screen.
            if (this.editData != null && this.editData.containsKey("value")) {
                int measuredHeight = this.cardView.getMeasuredHeight();
                if (this.editData != null) {
                    // -1.111111f marks a position that is not set
                    float top = -1.111111f;
                    float bottom = -1.111111f;
                    float height = 0.0f;
                    try {
                        // style is read first, then field_css, so field_css values for t, b and h
                        // win. Percent values go through PathUtils.scale with 320, 100, 16 and 9;
                        // "px" values are taken as they are, so "120px" gives 120. A parse failure
                        // leaves earlier values in place.
                        if (this.editData.containsKey("style")) {
                            JSONObject style = new JSONObject((String) this.editData.get("style"));
                            if (style.has("t")) {
                                String topText = style.getString("t").toLowerCase();
                                if (topText.contains("%")) {
                                    top = PathUtils.scale(Float.parseFloat(topText.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f);
                                } else {
                                    top = Float.parseFloat(topText.replace("px", ""));
                                }
                            }
                            if (style.has("b")) {
                                String bottomText = style.getString("b").toLowerCase();
                                if (bottomText.contains("%")) {
                                    bottom = PathUtils.scale(Float.parseFloat(bottomText.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f);
                                } else {
                                    bottom = Float.parseFloat(bottomText.replace("px", ""));
                                }
                            }
                            if (style.has("w")) {
                                String widthText = style.getString("w").toLowerCase();
                                if (widthText.contains("%")) {
                                    Float.parseFloat(widthText.replace("%", ""));
                                } else {
                                    Float.parseFloat(widthText.replace("px", ""));
                                }
                            }
                            if (style.has("h")) {
                                String heightText = style.getString("h").toLowerCase();
                                if (heightText.contains("%")) {
                                    height = PathUtils.scale(Float.parseFloat(heightText.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f);
                                } else {
                                    height = Float.parseFloat(heightText.replace("px", ""));
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        e.getMessage();
                    }
                    try {
                        // field_css is read only when present and non-empty; each key has its own
                        // try, so one bad value does not stop the others from being read.
                        if (this.moduleAttributes.containsKey("field_css") && !TextUtils.isEmpty((String) this.moduleAttributes.get("field_css"))) {
                            JSONObject fieldCss = new JSONObject((String) this.moduleAttributes.get("field_css"));
                            if (fieldCss.has("l")) {
                                String leftText = fieldCss.getString("l").toLowerCase();
                                try {
                                    if (leftText.contains("%")) {
                                        Float.parseFloat(leftText.replace("%", ""));
                                    } else {
                                        Float.parseFloat(leftText.replace("px", ""));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            if (fieldCss.has("r")) {
                                String rightText = fieldCss.getString("r").toLowerCase();
                                try {
                                    if (rightText.contains("%")) {
                                        Float.parseFloat(rightText.replace("%", ""));
                                    } else {
                                        Float.parseFloat(rightText.replace("px", ""));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            if (fieldCss.has("t")) {
                                String topText = fieldCss.getString("t").toLowerCase();
                                try {
                                    if (topText.contains("%")) {
                                        top = PathUtils.scale(Float.parseFloat(topText.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f);
                                    } else {
                                        top = Float.parseFloat(topText.replace("px", ""));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            if (fieldCss.has("b")) {
                                String bottomText = fieldCss.getString("b").toLowerCase();
                                try {
                                    if (bottomText.contains("%")) {
                                        bottom = PathUtils.scale(Float.parseFloat(bottomText.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f);
                                    } else {
                                        bottom = Float.parseFloat(bottomText.replace("px", ""));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            if (fieldCss.has("w")) {
                                String widthText = fieldCss.getString("w").toLowerCase();
                                try {
                                    if (widthText.contains("%")) {
                                        Float.parseFloat(widthText.replace("%", ""));
                                    } else {
                                        Float.parseFloat(widthText.replace("px", ""));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            if (fieldCss.has("h")) {
                                String heightText = fieldCss.getString("h").toLowerCase();
                                try {
                                    if (heightText.contains("%")) {
                                        height = PathUtils.scale(Float.parseFloat(heightText.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f);
                                    } else {
                                        height = Float.parseFloat(heightText.replace("px", ""));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        e.getMessage();
                    }
                    // 568 is the height of the design page
                    if (top == -1.111111f) {
                        top = 568.0f - height - bottom;
                    } else if (height == 0.0f) {
                        height = 568.0f - top - bottom;
                    }
                    // Bottom edge of the text in page units, scaled to pixels with the card's
                    // scale: top 428 and height 40 give 468, and a scale of 0.5 makes
                    // measuredHeight 234.
                    float textBottom = top + height;
                    measuredHeight = (int) (this.cardView.getCardScale() * textBottom);
                }
                // If the space under that edge (screen height minus the edge minus the card's top)
                // is less than 450 dp, the card is translated up by the shortfall; with 300 px
                // left and 450 dp equal to 1350 px it moves by -1050 px. The panels' OK buttons
                // and request 200 set it back to 0.
                if (DpUtil.getScreenHeight() - measuredHeight - this.cardView.getTop() < DpUtil.dp2px(450.0f)) {
                    this.cardView.setTranslationY(DpUtil.getScreenHeight() - measuredHeight - this.cardView.getTop() - DpUtil.dp2px(450.0f));
                }
                // The picker receives the current font id as a string, "0" when there is no font
                // name or it does not parse.
                int fontId = 0;
                if (!TextUtils.isEmpty(this.currentFontName)) {
                    try {
                        String fontName = this.currentFontName;
                        fontId = Integer.parseInt(fontName.substring(fontName.lastIndexOf("/") + 1, this.currentFontName.lastIndexOf("_")));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                Bundle bundle2 = new Bundle();
                bundle2.putString("fontId", "" + fontId);
                startActivityWithAnimation(EditFontActivity.class, bundle2, 200);
                overridePendingTransition(R.anim.dialog_enter_from_bottom, 0);
            }
        } else if (id == R.id.tv_size) {
            // Shows the font-size panel and hides the title buttons, then 300 ms later posts a
            // CardOffsetRunnable with the edit bottom and 0; tv_ok hides the panel and resets the
            // card's translation.
            if (this.editData != null) {
                this.fontSizePanel.setVisibility(View.VISIBLE);
                this.backButton.setVisibility(View.GONE);
                this.titleRight.setVisibility(View.GONE);
                int editBottom = (int) this.cardView.getEditBottom();
                this.backButton.postDelayed(new CardOffsetRunnable(this, editBottom, 0), 300L);
            }
        } else if (id == R.id.tv_style) {
            if (this.editData != null) {
                // Advances the case mode and its icon, AA → aa → Aa → AA, before the new mode is
                // applied below.
                if ("AA".equals(this.caseMode)) {
                    this.styleIcon.setImageResource(R.drawable.ic_txt_edit_bb);
                    this.caseMode = "aa";
                } else if ("aa".equals(this.caseMode)) {
                    this.styleIcon.setImageResource(R.drawable.ic_txt_edit_cc);
                    this.caseMode = "Aa";
                } else if ("Aa".equals(this.caseMode)) {
                    this.styleIcon.setImageResource(R.drawable.ic_txt_edit_aa);
                    this.caseMode = "AA";
                }
                // The new mode is applied to the stored value. "Aa" upper-cases the first
                // character and lower-cases the rest, so "hELLO world" becomes "Hello world"; a
                // value of one character stays upper case.
                String text = this.editData.get("value").toString();
                if ("AA".equals(this.caseMode)) {
                    text = text.toUpperCase();
                } else if ("aa".equals(this.caseMode)) {
                    text = text.toLowerCase();
                } else if ("Aa".equals(this.caseMode)) {
                    String upperCase = text.toUpperCase();
                    text = (TextUtils.isEmpty(upperCase) || upperCase.length() <= 1) ? upperCase : upperCase.substring(0, 1) + upperCase.substring(1).toLowerCase();
                }
                if (this.editData != null) {
                    int fontId = 0;
                    if (!TextUtils.isEmpty(this.currentFontName)) {
                        try {
                            String fontName = this.currentFontName;
                            fontId = Integer.parseInt(fontName.substring(fontName.lastIndexOf("/") + 1, this.currentFontName.lastIndexOf("_")));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // A non-blank text with a known font id needs font data for the new text;
                    // blank text or font id 0 falls through to the purely local update further
                    // down.
                    if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(text.replace(" ", "")) && fontId != 0) {
                        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(text.replace(" ", ""))) {
                            // If the stored value already contains the new text, updating it
                            // locally is enough and no font request is made; "hello" does not
                            // contain "Hello", so a real case change does go on to the request.
                            String currentValue = this.editData.get("value").toString();
                            if (this.editData != null && this.editData.containsKey("inner_style") && currentValue.contains(text)) {
                                try {
                                    JSONObject innerStyle = new JSONObject((String) this.editData.get("inner_style"));
                                    this.editData.put("inner_style", innerStyle.toString());
                                    this.editData.put("value", text);
                                    this.cardView.refresh();
                                    this.modified = true;
                                    if (!this.changedKeys.contains(this.editData.get("key").toString())) {
                                        this.changedKeys.add(this.editData.get("key").toString());
                                    }
                                    return;
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    return;
                                }
                            }
                        }
                        // The value is stored and redrawn first, then loadFontData is sent with
                        // the font id, a mark built from the card id, the old font key and the
                        // word. Re-serialising inner_style only checks it parses; a parse failure
                        // skips the local update but the request still goes out.
                        if (this.editData != null && this.editData.containsKey("inner_style")) {
                            try {
                                JSONObject innerStyle = new JSONObject((String) this.editData.get("inner_style"));
                                this.editData.put("inner_style", innerStyle.toString());
                                this.editData.put("value", text);
                                this.cardView.refresh();
                                this.modified = true;
                                if (!this.changedKeys.contains(this.editData.get("key").toString())) {
                                    this.changedKeys.add(this.editData.get("key").toString());
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        showLoading();
                        HashMap hashMap = new HashMap();
                        hashMap.put("fontid", Integer.valueOf(fontId));
                        hashMap.put("mark", "/310/" + this.cardId);
                        hashMap.put("old_key", this.currentFontName);
                        hashMap.put("word", text);
                        ((CardPresenter) this.presenter).loadFontData(text, hashMap);
                        return;
                    }
                    // Without a font request the value is stored directly; text made only of
                    // spaces is stored as an empty string.
                    if (this.editData != null && this.editData.containsKey("inner_style")) {
                        try {
                            JSONObject innerStyle = new JSONObject((String) this.editData.get("inner_style"));
                            this.editData.put("inner_style", innerStyle.toString());
                            if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(text.replace(" ", ""))) {
                                this.editData.put("value", text);
                            } else {
                                this.editData.put("value", "");
                            }
                            this.cardView.refresh();
                            this.modified = true;
                            if (!this.changedKeys.contains(this.editData.get("key").toString())) {
                                this.changedKeys.add(this.editData.get("key").toString());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } else if (id == R.id.tv_align) {
            // The align tap marks the screen modified even with no field selected. The new
            // alignment is written to field_css as "textAlign" only when editData has a
            // "field_css" entry; an empty entry starts a new JSON object.
            this.modified = true;
            if ("center".equals(this.textAlign)) {
                this.textAlign = "right";
                this.alignIcon.setImageResource(R.drawable.ic_edit_align_right);
            } else if ("right".equals(this.textAlign)) {
                this.textAlign = "left";
                this.alignIcon.setImageResource(R.drawable.ic_edit_align_left);
            } else if ("left".equals(this.textAlign)) {
                this.textAlign = "center";
                this.alignIcon.setImageResource(R.drawable.ic_edit_align_center);
            }
            if (this.editData != null && this.editData.containsKey("field_css")) {
                try {
                    JSONObject fieldCss;
                    if (TextUtils.isEmpty((String) this.editData.get("field_css"))) {
                        fieldCss = new JSONObject();
                    } else {
                        fieldCss = new JSONObject((String) this.editData.get("field_css"));
                    }
                    fieldCss.put("textAlign", this.textAlign);
                    this.editData.put("field_css", fieldCss.toString());
                    this.cardView.applyStyle("", false);
                    this.modified = true;
                    if (!this.changedKeys.contains(this.editData.get("key").toString())) {
                        this.changedKeys.add(this.editData.get("key").toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (id == R.id.fl_color) {
            // Opens the color panel and reloads recent colors from the "recnet_color" preference,
            // a comma-separated list. Empty pieces are dropped, so an empty preference ("" splits
            // to one empty piece) gives no colors and hides the recent row and its label.
            if (this.editData != null) {
                this.colorPanel.setVisibility(View.VISIBLE);
                this.backButton.setVisibility(View.GONE);
                this.titleRight.setVisibility(View.GONE);
                int editBottom2 = (int) this.cardView.getEditBottom();
                String[] split = SharedPrefsUtil.getString(CardApp.instance, "recnet_color", "").split(",");
                this.recentColors.clear();
                if (split.length > 0) {
                    for (String color : split) {
                        if (!TextUtils.isEmpty(color)) {
                            this.recentColors.add(color);
                        }
                    }
                }
                this.recentColorAdapter.notifyDataSetChanged();
                if (this.recentColors.size() == 0) {
                    this.recentColorText.setVisibility(View.GONE);
                    this.recentColorList.setVisibility(View.GONE);
                } else {
                    this.recentColorText.setVisibility(View.VISIBLE);
                    this.recentColorList.setVisibility(View.VISIBLE);
                }
                // Same delayed CardOffsetRunnable as the size panel, with 1 as its last argument.
                this.backButton.postDelayed(new CardOffsetRunnable(this, editBottom2, 1), 300L);
            }
        } else if (id == R.id.tv_ok) {
            // Closing either panel brings back the title buttons and moves the card back to its
            // normal position.
            this.fontSizePanel.setVisibility(View.GONE);
            this.backButton.setVisibility(View.VISIBLE);
            this.titleRight.setVisibility(View.VISIBLE);
            this.cardView.setTranslationY(0.0f);
        } else if (id == R.id.tv_color_ok) {
            this.colorPanel.setVisibility(View.GONE);
            this.backButton.setVisibility(View.VISIBLE);
            this.titleRight.setVisibility(View.VISIBLE);
            this.cardView.setTranslationY(0.0f);
            String color = this.currentColor;
            if (!TextUtils.isEmpty(color)) {
                // Rebuilds the recent list with the pick first, upper-cased and without "#", and
                // skips an older copy of it: stored "FF0000,00FF00" with pick "#00ff00" becomes
                // "00FF00,FF0000,". At index 5 a non-matching entry is not appended and the last
                // comma is removed instead.
                String[] split2 = SharedPrefsUtil.getString(CardApp.instance, "recnet_color", "").split(",");
                String replace = color.replace("#", "").toUpperCase();
                // the picked color goes first, followed by the older recent colors
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append(replace);
                stringBuffer.append(",");
                boolean found = false;
                for (int index = 0; index < split2.length; index++) {
                    if (split2[index].toUpperCase().equals(replace)) {
                        found = true;
                    } else if (index != 5 || found) {
                        if (index == 5 && found) {
                            stringBuffer.append(split2[index]);
                        } else {
                            stringBuffer.append(split2[index]);
                            stringBuffer.append(",");
                        }
                    } else {
                        stringBuffer.replace(stringBuffer.length() - 1, stringBuffer.length(), "");
                    }
                }
                SharedPrefsUtil.putString(CardApp.instance, "recnet_color", stringBuffer.toString());
            }
        } else if (id == R.id.tv_default_color) {
            // Writes defaultColor into field_css "color" the same way the align button writes
            // "textAlign", then restyles and marks the field changed.
            if (this.editData != null && this.editData.containsKey("field_css")) {
                try {
                    JSONObject fieldCss;
                    if (TextUtils.isEmpty((String) this.editData.get("field_css"))) {
                        fieldCss = new JSONObject();
                    } else {
                        fieldCss = new JSONObject((String) this.editData.get("field_css"));
                    }
                    fieldCss.put("color", this.defaultColor);
                    this.editData.put("field_css", fieldCss.toString());
                    this.cardView.applyStyle("", false);
                    this.modified = true;
                    if (!this.changedKeys.contains(this.editData.get("key").toString())) {
                        this.changedKeys.add(this.editData.get("key").toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Builds the save request for moduleAttributes with value as the new field value and sends it
     * through loadCardData; nothing happens when no module is selected. Ids are read with toInt,
     * so absent ones are sent as 0, and the user id comes from the stored "user" JSON with "{}" as
     * its default. cate_id 2, 3 and 6 send only the common fields; 4 adds a size, 5 adds config, 1
     * adds config, layout and font.
     */
    public final void saveFieldValue(String value) {
        if (this.moduleAttributes == null) {
            return;
        }
        User user = (User) JsonUtils.fromJson(User.class, new Gson(), (String) SharedPrefsUtil.get(CardApp.instance, "card_user", "user", "{}"));
        int cateId = toInt(this.moduleAttributes.get("cate_id"));
        int childId = toInt(this.moduleAttributes.get("cate_child_id"));
        HashMap hashMap = new HashMap();
        hashMap.put("id", Integer.valueOf(toInt(this.moduleAttributes.get("id"))));
        hashMap.put("user_id", user.getUid());
        hashMap.put("card_id", Integer.valueOf(this.cardId));
        hashMap.put("module_id", Integer.valueOf(toInt(this.moduleAttributes.get("module_id"))));
        hashMap.put("tpl_id", Integer.valueOf(toInt(this.moduleAttributes.get("tpl_id"))));
        hashMap.put("cate_id", Integer.valueOf(cateId));
        // For cate_child_id 604 a value ending in ".mp4" is prefixed "video,", so "a.mp4" is sent
        // as "video,a.mp4" while "a.jpg" is sent unchanged.
        if (childId == 604) {
            if (value.endsWith(".mp4")) {
                hashMap.put("value", "video,".concat(value));
            } else {
                hashMap.put("value", value);
            }
        } else {
            hashMap.put("value", value);
        }
        PathUtils.copyEntry(this.moduleAttributes, "field_css", hashMap, "field_css");
        if (cateId != 2 && cateId != 3 && cateId != 6) {
            // Size from style w and h in page units; a percent width is percent × 320 / 100, so
            // "50%" gives 160. A failure on the width clears both values, on the height only the
            // height, and any 0 falls back to 200 dp in pixels.
            if (cateId == 4) {
                int width = 0;
                int height = 0;
                try {
                    if (this.moduleAttributes.containsKey("style")) {
                        JSONObject style = new JSONObject((String) this.moduleAttributes.get("style"));
                        if (style.has("w")) {
                            String widthText = style.getString("w").toLowerCase();
                            width = (int) (widthText.contains("%") ? Float.parseFloat(widthText.replace("%", "")) * 320.0f / 100.0f : Float.parseFloat(widthText.replace("px", "")));
                        }
                        try {
                            if (style.has("h")) {
                                String heightText = style.getString("h").toLowerCase();
                                if (heightText.contains("%")) {
                                    height = (int) PathUtils.scale(Float.parseFloat(heightText.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f);
                                } else {
                                    height = (int) Float.parseFloat(heightText.replace("px", ""));
                                }
                            }
                        } catch (Exception e) {
                            height = 0;
                        }
                    }
                } catch (Exception e) {
                    width = 0;
                    height = 0;
                }
                JsonUtils.putPair("width", "height", width == 0 ? DpUtil.dp2px(200.0f) : width, height == 0 ? DpUtil.dp2px(200.0f) : height, hashMap);
            } else if (cateId == 5) {
                if (this.moduleAttributes.containsKey("config")) {
                    PathUtils.copyEntry(this.moduleAttributes, "config", hashMap, "config");
                }
            } else if (cateId == 1) {
                if (this.moduleAttributes.containsKey("config")) {
                    PathUtils.copyEntry(this.moduleAttributes, "config", hashMap, "config");
                }
                JSONObject fieldCss = null;
                int fontId = 0;
                try {
                    if (TextUtils.isEmpty((String) this.moduleAttributes.get("field_css"))) {
                        fieldCss = new JSONObject();
                    } else {
                        fieldCss = new JSONObject((String) this.moduleAttributes.get("field_css"));
                    }
                    if (this.moduleAttributes.containsKey("style")) {
                        JSONObject style = new JSONObject((String) this.moduleAttributes.get("style"));
                        if (style.has("l")) {
                            String leftText = style.getString("l").toLowerCase();
                            fieldCss.put("l", (int) (leftText.contains("%") ? Float.parseFloat(leftText.replace("%", "")) * 320.0f / 100.0f : Float.parseFloat(leftText.replace("px", ""))));
                        }
                        if (style.has("t")) {
                            String topText = style.getString("t").toLowerCase();
                            fieldCss.put("t", (int) (topText.contains("%") ? PathUtils.scale(Float.parseFloat(topText.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f) : Float.parseFloat(topText.replace("px", ""))));
                        }
                        if (style.has("w")) {
                            String widthText = style.getString("w").toLowerCase();
                            fieldCss.put("w", widthText.contains("%") ? Float.parseFloat(widthText.replace("%", "")) * 320.0f / 100.0f : Float.parseFloat(widthText.replace("px", "")));
                        }
                        if (style.has("h")) {
                            String heightText = style.getString("h").toLowerCase();
                            fieldCss.put("h", (int) (heightText.contains("%") ? PathUtils.scale(Float.parseFloat(heightText.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f) : Float.parseFloat(heightText.replace("px", ""))));
                        }
                    }
                    String fontFamily = "";
                    if (this.moduleAttributes.containsKey("inner_style")) {
                        JSONObject innerStyle = new JSONObject((String) this.moduleAttributes.get("inner_style"));
                        if (innerStyle.has("fF")) {
                            fontFamily = innerStyle.getString("fF").replace("\"", "");
                            fieldCss.put("fontFamily", fontFamily);
                        }
                    }
                    if (!TextUtils.isEmpty(fontFamily)) {
                        try {
                            fontId = Integer.parseInt(fontFamily.substring(fontFamily.lastIndexOf("/") + 1, fontFamily.lastIndexOf("_")));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                hashMap.put("font_id", Integer.valueOf(fontId));
                // If field_css itself fails to parse, the original string is sent as it was; a
                // later failure still sends the partly filled object.
                hashMap.put("field_css", fieldCss != null ? fieldCss.toString() : this.moduleAttributes.get("field_css"));
            }
        }
        ((CardPresenter) this.presenter).loadCardData(hashMap);
    }

    /**
     * Collects the module bean's fields into one map keyed by field key and sends it through
     * updateCardPage. Nothing is sent while the bean or its fields are null; when no text field
     * has changed an empty map is still sent.
     */
    public final void submitAllEdits() {
        CardEditInfoModuleBean moduleBean = this.cardView.getModuleBean();
        if (moduleBean != null) {
            LinkedTreeMap attrs = (LinkedTreeMap) moduleBean.getFields();
            if (attrs != null) {
                HashMap hashMap = new HashMap();
                User user = (User) JsonUtils.fromJson(User.class, new Gson(), (String) SharedPrefsUtil.get(CardApp.instance, "card_user", "user", "{}"));
                Iterator iterator = attrs.keySet().iterator();
                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    LinkedTreeMap cardAttributes = (LinkedTreeMap) attrs.get(key);
                    int cateId = toInt(cardAttributes.get("cate_id"));
                    HashMap hashMap2 = new HashMap();
                    hashMap2.put("id", Integer.valueOf(toInt(cardAttributes.get("id"))));
                    hashMap2.put("user_id", user.getUid());
                    hashMap2.put("card_id", Integer.valueOf(this.cardId));
                    hashMap2.put("module_id", Integer.valueOf(toInt(cardAttributes.get("module_id"))));
                    // tpl_id and cate_id are put together, then the field's current value is
                    // copied as "value".
                    PathUtils.putInts(hashMap2, "tpl_id", toInt(cardAttributes.get("tpl_id")), cateId, "cate_id");
                    PathUtils.copyEntry(cardAttributes, "value", hashMap2, "value");
                    // only changed text fields are sent
                    if (cateId != 1 || !this.changedKeys.contains(key)) {
                        continue;
                    }
                    if (cateId != 2 && cateId != 3 && cateId != 6 && cateId == 1) {
                        if (cardAttributes.containsKey("config")) {
                            PathUtils.copyEntry(cardAttributes, "config", hashMap2, "config");
                        }
                        JSONObject fieldCss = null;
                        int fontId = 0;
                        try {
                            if (TextUtils.isEmpty((String) cardAttributes.get("field_css"))) {
                                fieldCss = new JSONObject();
                            } else {
                                fieldCss = new JSONObject((String) cardAttributes.get("field_css"));
                            }
                            String fontFamily = "";
                            if (cardAttributes.containsKey("style")) {
                                JSONObject style = new JSONObject((String) cardAttributes.get("style"));
                                if (style.has("l")) {
                                    String leftText = style.getString("l").toLowerCase();
                                    int left = (int) (leftText.contains("%") ? Float.parseFloat(leftText.replace("%", "")) * 320.0f / 100.0f : Float.parseFloat(leftText.replace("px", "")));
                                    // Unlike saveFieldValue, positions from style only fill keys
                                    // field_css does not already hold, so a position stored in
                                    // field_css is kept.
                                    if (!fieldCss.has("l")) {
                                        fieldCss.put("l", left);
                                    }
                                }
                                if (style.has("t")) {
                                    String topText = style.getString("t").toLowerCase();
                                    int top = (int) (topText.contains("%") ? PathUtils.scale(Float.parseFloat(topText.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f) : Float.parseFloat(topText.replace("px", "")));
                                    if (!fieldCss.has("t")) {
                                        fieldCss.put("t", top);
                                    }
                                }
                                if (style.has("w")) {
                                    String widthText = style.getString("w").toLowerCase();
                                    int width = (int) (widthText.contains("%") ? Float.parseFloat(widthText.replace("%", "")) * 320.0f / 100.0f : Float.parseFloat(widthText.replace("px", "")));
                                    if (!fieldCss.has("w")) {
                                        fieldCss.put("w", width);
                                    }
                                }
                                if (style.has("h")) {
                                    String heightText = style.getString("h").toLowerCase();
                                    int height = (int) (heightText.contains("%") ? PathUtils.scale(Float.parseFloat(heightText.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f) : Float.parseFloat(heightText.replace("px", "")));
                                    if (!fieldCss.has("h")) {
                                        fieldCss.put("h", height);
                                    }
                                }
                            }
                            if (cardAttributes.containsKey("inner_style")) {
                                JSONObject innerStyle = new JSONObject((String) cardAttributes.get("inner_style"));
                                if (innerStyle.has("fF")) {
                                    fontFamily = innerStyle.getString("fF").replace("\"", "");
                                    fieldCss.put("fontFamily", fontFamily);
                                }
                            }
                            // The font id comes from the family's text between its last "/" and
                            // last "_"; a family that does not parse sends font_id 0.
                            if (!TextUtils.isEmpty(fontFamily)) {
                                try {
                                    fontId = Integer.parseInt(fontFamily.substring(fontFamily.lastIndexOf("/") + 1, fontFamily.lastIndexOf("_")));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        hashMap2.put("font_id", Integer.valueOf(fontId));
                        hashMap2.put("field_css", fieldCss != null ? fieldCss.toString() : cardAttributes.get("field_css"));
                    }
                    // Only fields that reached this line are in the request, each under its own
                    // key.
                    hashMap.put(key, hashMap2);
                }
                ((CardPresenter) this.presenter).updateCardPage(hashMap);
            }
        }
    }

    @Override
    public final void onFontLoaded(CardEditFontRetBean cardEditFontRetBean) {
        String cdnkey = cardEditFontRetBean.getCdnkey();
        String cdnPrefix = UrlUtils.prefixFor(cdnkey);
        if (!TextUtils.isEmpty(cdnPrefix)) {
            String fileName = MathUtils.hash(cdnkey);
            String fontPath = StringUtils.appendAll(new StringBuilder(FileUtils2.getFontDir()), fileName, ".ttf");
            File file = new File(fontPath);
            // A zero-length file is treated as absent and replaced by a fresh download.
            if (file.exists() && file.length() != 0) {
                if (this.editData != null && this.editData.containsKey("field_css")) {
                    try {
                        JSONObject fieldCss;
                        if (TextUtils.isEmpty((String) this.editData.get("field_css"))) {
                            fieldCss = new JSONObject();
                        } else {
                            fieldCss = new JSONObject((String) this.editData.get("field_css"));
                        }
                        fieldCss.put("fontFamily", cdnkey);
                        this.editData.put("field_css", fieldCss.toString());
                        this.currentFontName = cdnkey;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                if (this.editData != null && this.editData.containsKey("inner_style")) {
                    try {
                        JSONObject innerStyle = new JSONObject((String) this.editData.get("inner_style"));
                        innerStyle.put("fF", cdnkey);
                        this.editData.put("inner_style", innerStyle.toString());
                        // Only a field with inner_style gets the returned text, a redraw and an
                        // entry in changedKeys; one with only field_css gets the new fontFamily
                        // without a redraw.
                        this.editData.put("value", cardEditFontRetBean.getText());
                        this.currentFontName = cdnkey;
                        this.cardView.refresh();
                        this.modified = true;
                        if (!this.changedKeys.contains(this.editData.get("key").toString())) {
                            this.changedKeys.add(this.editData.get("key").toString());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                try {
                    file.delete();
                } catch (Exception unused) {
                }
                // The download callback receives the path, key and result bean, so the font can be
                // applied once the file is written.
                GlideHttpClient.getInstance().getWithParamsAndTag("", cdnPrefix.concat(cdnkey), new RequestParams(5), fontPath, new DownloadCallback(this, fontPath, cdnkey, cardEditFontRetBean, 3));
            }
        }
    }

    /**
     * Same request as saveFieldValue, but built from mediaItem, and nothing happens while
     * mediaItem is null.
     */
    public final void saveSecondaryField(String value) {
        if (this.mediaItem == null) {
            return;
        }
        User user = (User) JsonUtils.fromJson(User.class, new Gson(), (String) SharedPrefsUtil.get(CardApp.instance, "card_user", "user", "{}"));
        int cateId = toInt(this.mediaItem.get("cate_id"));
        int childId = toInt(this.mediaItem.get("cate_child_id"));
        HashMap hashMap = new HashMap();
        hashMap.put("id", Integer.valueOf(toInt(this.mediaItem.get("id"))));
        hashMap.put("user_id", user.getUid());
        hashMap.put("card_id", Integer.valueOf(this.cardId));
        hashMap.put("module_id", Integer.valueOf(toInt(this.mediaItem.get("module_id"))));
        hashMap.put("tpl_id", Integer.valueOf(toInt(this.mediaItem.get("tpl_id"))));
        hashMap.put("cate_id", Integer.valueOf(cateId));
        if (childId == 604) {
            // For cate_child_id 604 every value is prefixed with "video," without an extension
            // check, so "a.mp4" becomes "video,a.mp4".
            hashMap.put("value", "video," + value);
        } else {
            hashMap.put("value", value);
        }
        PathUtils.copyEntry(this.mediaItem, "field_css", hashMap, "field_css");
        if (cateId != 2 && cateId != 3 && cateId != 6) {
            if (cateId == 4) {
                // For cate_id 4 the size comes from the item's own "w" and "h" through toInt, each
                // sent only when present and with no 200 dp fallback.
                if (this.mediaItem.containsKey("w")) {
                    hashMap.put("width", Integer.valueOf(toInt(this.mediaItem.get("w"))));
                }
                if (this.mediaItem.containsKey("h")) {
                    hashMap.put("height", Integer.valueOf(toInt(this.mediaItem.get("h"))));
                }
            } else if (cateId == 5) {
                if (this.mediaItem.containsKey("config")) {
                    PathUtils.copyEntry(this.mediaItem, "config", hashMap, "config");
                }
            } else if (cateId == 1) {
                if (this.mediaItem.containsKey("config")) {
                    PathUtils.copyEntry(this.mediaItem, "config", hashMap, "config");
                }
                // Text fields get the same field_css rebuild as in saveFieldValue, replacing
                // existing l, t, w and h.
                JSONObject fieldCss = null;
                int fontId = 0;
                try {
                    if (TextUtils.isEmpty((String) this.mediaItem.get("field_css"))) {
                        fieldCss = new JSONObject();
                    } else {
                        fieldCss = new JSONObject((String) this.mediaItem.get("field_css"));
                    }
                    String fontFamily = "";
                    if (this.mediaItem.containsKey("style")) {
                        JSONObject style = new JSONObject((String) this.mediaItem.get("style"));
                        if (style.has("l")) {
                            String leftText = style.getString("l").toLowerCase();
                            fieldCss.put("l", (int) (leftText.contains("%") ? Float.parseFloat(leftText.replace("%", "")) * 320.0f / 100.0f : Float.parseFloat(leftText.replace("px", ""))));
                        }
                        if (style.has("t")) {
                            String topText = style.getString("t").toLowerCase();
                            fieldCss.put("t", (int) (topText.contains("%") ? PathUtils.scale(Float.parseFloat(topText.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f) : Float.parseFloat(topText.replace("px", ""))));
                        }
                        if (style.has("w")) {
                            String widthText = style.getString("w").toLowerCase();
                            fieldCss.put("w", widthText.contains("%") ? Float.parseFloat(widthText.replace("%", "")) * 320.0f / 100.0f : Float.parseFloat(widthText.replace("px", "")));
                        }
                        if (style.has("h")) {
                            String heightText = style.getString("h").toLowerCase();
                            fieldCss.put("h", (int) (heightText.contains("%") ? PathUtils.scale(Float.parseFloat(heightText.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f) : Float.parseFloat(heightText.replace("px", ""))));
                        }
                    }
                    if (this.mediaItem.containsKey("inner_style")) {
                        JSONObject innerStyle = new JSONObject((String) this.mediaItem.get("inner_style"));
                        if (innerStyle.has("fF")) {
                            fontFamily = innerStyle.getString("fF").replace("\"", "");
                            fieldCss.put("fontFamily", fontFamily);
                        }
                    }
                    if (!TextUtils.isEmpty(fontFamily)) {
                        try {
                            fontId = Integer.parseInt(fontFamily.substring(fontFamily.lastIndexOf("/") + 1, fontFamily.lastIndexOf("_")));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                hashMap.put("font_id", Integer.valueOf(fontId));
                hashMap.put("field_css", fieldCss != null ? fieldCss.toString() : this.mediaItem.get("field_css"));
            }
        }
        ((CardPresenter) this.presenter).loadCardData(hashMap);
    }

    @Override
    public final void onTemplateListLoaded(List list) {
    }

    @Override
    public final void onFontListLoaded(List list) {
    }

    @Override
    public final void onCardPageUpdated(JsonObject jsonNode, boolean finishAfter) {
        this.modified = true;
        int i = 0;
        // For each changed key still in the bean, the "id" of jsonNode's entry under that key
        // replaces the field's id; a key missing from the result throws, is caught and only that
        // key is skipped.
        while (i < this.changedKeys.size()) {
            String key = (String) this.changedKeys.get(i);
            try {
                LinkedTreeMap attrs = (LinkedTreeMap) this.cardView.getModuleBean().getFields();
                if (attrs.containsKey(key)) {
                    int newId = ((JsonObject) jsonNode.get(key)).get("id").getAsInt();
                    ((LinkedTreeMap) attrs.get(key)).put("id", Integer.valueOf(newId));
                }
            } catch (Exception unused) {
            }
            i++;
        }
        if (finishAfter) {
            SharedCaches.cache.post(new EditInfoModuleHolder(this.cardView.getModuleBean()));
            finish();
            return;
        }
        try {
            // Everything from here sits in one try: a missing cate_id, cate_child_id or value ends
            // the rest silently, with no rebuild and no event.
            int cateId = jsonNode.get("cate_id").getAsInt();
            int childId = jsonNode.get("cate_child_id").getAsInt();
            // cate_id 3 writes the value into mediaItem when one is set; 2 and 6 into
            // moduleAttributes; 4 also stores a non-empty map_img; 5 stores nothing; 1 stores the
            // value.
            if (cateId == 2 || cateId == 3 || cateId == 6) {
                if (cateId == 3) {
                    if (this.mediaItem != null) {
                        this.mediaItem.put("value", jsonNode.get("value").getAsString());
                    }
                } else {
                    this.moduleAttributes.put("value", jsonNode.get("value").getAsString());
                }
            } else if (cateId == 4) {
                this.moduleAttributes.put("value", jsonNode.get("value").getAsString());
                if (!TextUtils.isEmpty(jsonNode.get("map_img").getAsString())) {
                    this.moduleAttributes.put("map_img", jsonNode.get("map_img").getAsString());
                }
            } else if (cateId != 5) {
                if (cateId == 1) {
                    try {
                        jsonNode.get("font_id").getAsInt();
                    } catch (Exception unused2) {
                    }
                    this.moduleAttributes.put("value", jsonNode.get("value").getAsString());
                }
            }
            // The picked local file is copied into the image directory named by the hash of the
            // saved value plus its extension; for a ".mp4" value it is copied with the same hash
            // and ".gif" instead.
            if (!TextUtils.isEmpty(this.pendingImagePath) && new File(this.pendingImagePath).exists()) {
                String savedValue = jsonNode.get("value").getAsString();
                String fileName = MathUtils.hash(savedValue);
                String imagePath = FileUtils2.getImgDir() + fileName + FileUtils2.getFileExtension(savedValue);
                if (savedValue.endsWith(".mp4")) {
                    String gifPath = FileUtils2.getImgDir() + fileName + ".gif";
                    FileUtils2.copyUriToFile(this.pendingImagePath, gifPath);
                    try {
                        if (this.moduleAttributes.containsKey("style")) {
                            new JSONObject((String) this.moduleAttributes.get("style"));
                        }
                        String maskImage = "";
                        if (this.moduleAttributes.containsKey("inner_style")) {
                            JSONObject innerStyle = new JSONObject((String) this.moduleAttributes.get("inner_style"));
                            if (innerStyle.has("mI")) {
                                maskImage = innerStyle.getString("mI").replace("url(", "").replace(")", "");
                            }
                        }
                        if (!TextUtils.isEmpty(maskImage) && !TextUtils.isEmpty(maskImage)) {
                            MathUtils.hash(maskImage);
                            FileUtils2.getImgDir();
                            FileUtils2.getFileExtension(maskImage);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    FileUtils2.copyUriToFile(this.pendingImagePath, imagePath);
                }
                // Cleared so that a later save result does not copy the same file again.
                this.pendingImagePath = "";
            }
            // The card view is emptied and rebuilt from its current bean and edit map so the saved
            // value is shown; a JSON error while rebuilding is only logged.
            this.cardView.removeAllViews();
            CardPageView cardPageView = this.cardView;
            CardEditInfoModuleBean moduleBean = cardPageView.getModuleBean();
            LinkedTreeMap editMap = this.cardView.getEditMap();
            cardPageView.moduleBean = moduleBean;
            cardPageView.attributes = editMap;
            try {
                cardPageView.buildViews();
            } catch (JSONException e) {
                e.printStackTrace();
                e.getMessage();
            }
            this.modified = true;
            // Listeners on the bus receive the module attributes after each rebuild.
            SharedCaches.cache.post(new FieldUpdatedEvent(this.moduleAttributes));
            if (childId == 604 && !TextUtils.isEmpty(this.pendingImagePath)) {
                this.pendingImagePath.equals(".gif");
            }
        } catch (Exception unused3) {
        }
    }

    @Override
    public final void onCardLoaded(Card card) {
    }

    @Override
    public final void onCardCreated(Card card) {
    }

    @Override
    public final void onEditInfoLoaded(CardEditInfoRetBean cardEditInfoRetBean) {
    }

    @Override
    public final void onModuleLoaded(CardEditInfoModuleBean cardEditInfoModuleBean) {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        this.modified = true;
        if (resultCode == -1) {
            // Edited text follows the same rules as the case button: stored locally, then a font
            // request for non-blank text with a known font, unless the old value already contains
            // the new text.
            if (requestCode == 100) {
                if (this.editData != null) {
                    String stringExtra = data.getStringExtra("text");
                    int fontId = 0;
                    if (!TextUtils.isEmpty(this.currentFontName)) {
                        try {
                            String fontName = this.currentFontName;
                            fontId = Integer.parseInt(fontName.substring(fontName.lastIndexOf("/") + 1, this.currentFontName.lastIndexOf("_")));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Blank text or an unknown font skips the request; the value is stored, and
                    // text of only spaces is stored as empty.
                    if (!TextUtils.isEmpty(stringExtra) && !TextUtils.isEmpty(stringExtra.replace(" ", "")) && fontId != 0) {
                        if (!TextUtils.isEmpty(stringExtra) && !TextUtils.isEmpty(stringExtra.replace(" ", ""))) {
                            String currentValue = this.editData.get("value").toString();
                            if (this.editData != null && this.editData.containsKey("inner_style") && currentValue.contains(stringExtra)) {
                                try {
                                    JSONObject innerStyle = new JSONObject((String) this.editData.get("inner_style"));
                                    this.editData.put("inner_style", innerStyle.toString());
                                    this.editData.put("value", stringExtra);
                                    this.cardView.refresh();
                                    this.modified = true;
                                    if (!this.changedKeys.contains(this.editData.get("key").toString())) {
                                        this.changedKeys.add(this.editData.get("key").toString());
                                    }
                                    return;
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    return;
                                }
                            }
                        }
                        if (this.editData != null && this.editData.containsKey("inner_style")) {
                            try {
                                JSONObject innerStyle = new JSONObject((String) this.editData.get("inner_style"));
                                this.editData.put("inner_style", innerStyle.toString());
                                this.editData.put("value", stringExtra);
                                this.cardView.refresh();
                                this.modified = true;
                                if (!this.changedKeys.contains(this.editData.get("key").toString())) {
                                    this.changedKeys.add(this.editData.get("key").toString());
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        HashMap hashMap = new HashMap();
                        hashMap.put("fontid", Integer.valueOf(fontId));
                        hashMap.put("mark", "/310/" + this.cardId);
                        hashMap.put("old_key", this.currentFontName);
                        hashMap.put("word", stringExtra);
                        ((CardPresenter) this.presenter).loadFontData(stringExtra, hashMap);
                    } else {
                        if (this.editData != null && this.editData.containsKey("inner_style")) {
                            try {
                                JSONObject innerStyle = new JSONObject((String) this.editData.get("inner_style"));
                                this.editData.put("inner_style", innerStyle.toString());
                                if (!TextUtils.isEmpty(stringExtra) && !TextUtils.isEmpty(stringExtra.replace(" ", ""))) {
                                    this.editData.put("value", stringExtra);
                                } else {
                                    this.editData.put("value", "");
                                }
                                this.cardView.refresh();
                                this.modified = true;
                                if (!this.changedKeys.contains(this.editData.get("key").toString())) {
                                    this.changedKeys.add(this.editData.get("key").toString());
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } else if (requestCode == 200) {
                this.cardView.setTranslationY(0.0f);
                if (this.editData != null) {
                    int fontId = 0;
                    if (!TextUtils.isEmpty(this.currentFontName)) {
                        try {
                            String fontName = this.currentFontName;
                            fontId = Integer.parseInt(fontName.substring(fontName.lastIndexOf("/") + 1, this.currentFontName.lastIndexOf("_")));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    String newFontId = data.getStringExtra("fontId");
                    if (!TextUtils.isEmpty(newFontId) && !newFontId.equals("" + fontId)) {
                        showLoading();
                        HashMap hashMap2 = new HashMap();
                        hashMap2.put("fontid", newFontId);
                        hashMap2.put("mark", "/310/" + this.cardId);
                        hashMap2.put("old_key", this.currentFontName);
                        // The word for the new font is the field's current value.
                        PathUtils.copyEntry(this.editData, "value", hashMap2, "word");
                        ((CardPresenter) this.presenter).loadFontData(this.editData.get("value").toString(), hashMap2);
                    }
                }
            } else if (requestCode == 500) {
                ArrayList parcelableArrayListExtra = data.getParcelableArrayListExtra("video_photo_data");
                // Opens the processing screen for the first picked item, sized to the module's
                // box. Videos come back under request 701, photos under 700.
                if (parcelableArrayListExtra != null && parcelableArrayListExtra.size() > 0 && this.moduleAttributes != null) {
                    // -1.111111f marks a position that is not set
                    float top = -1.111111f;
                    float bottom = -1.111111f;
                    float left = -1.111111f;
                    float right = -1.111111f;
                    float height = 0.0f;
                    float width = 0.0f;
                    try {
                        if (this.moduleAttributes.containsKey("style")) {
                            JSONObject style = new JSONObject((String) this.moduleAttributes.get("style"));
                            if (style.has("l")) {
                                String leftText = style.getString("l").toLowerCase();
                                left = leftText.contains("%") ? Float.parseFloat(leftText.replace("%", "")) * 320.0f / 100.0f : Float.parseFloat(leftText.replace("px", ""));
                            }
                            if (style.has("r")) {
                                String rightText = style.getString("r").toLowerCase();
                                right = rightText.contains("%") ? Float.parseFloat(rightText.replace("%", "")) * 320.0f / 100.0f : Float.parseFloat(rightText.replace("px", ""));
                            }
                            if (style.has("t")) {
                                String topText = style.getString("t").toLowerCase();
                                top = topText.contains("%") ? PathUtils.scale(Float.parseFloat(topText.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f) : Float.parseFloat(topText.replace("px", ""));
                            }
                            if (style.has("b")) {
                                String bottomText = style.getString("b").toLowerCase();
                                bottom = bottomText.contains("%") ? PathUtils.scale(Float.parseFloat(bottomText.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f) : Float.parseFloat(bottomText.replace("px", ""));
                            }
                            if (style.has("w")) {
                                String widthText = style.getString("w").toLowerCase();
                                width = widthText.contains("%") ? Float.parseFloat(widthText.replace("%", "")) * 320.0f / 100.0f : Float.parseFloat(widthText.replace("px", ""));
                            }
                            if (style.has("h")) {
                                String heightText = style.getString("h").toLowerCase();
                                height = heightText.contains("%") ? PathUtils.scale(Float.parseFloat(heightText.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f) : Float.parseFloat(heightText.replace("px", ""));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        e.getMessage();
                    }
                    // A missing width is derived from the margins once left is set, e.g. l 20 and
                    // r 20 give 320 - 20 - 20 = 280; a missing height is derived from top and
                    // bottom against 568.
                    if (left != -1.111111f && width == 0.0f) {
                        width = 320.0f - left - right;
                    }
                    if (top != -1.111111f && height == 0.0f) {
                        height = 568.0f - top - bottom;
                    }
                    // Page units are scaled by 200 dp / 320: where 200 dp is 600 px, a 160-wide
                    // box becomes 300 px. A still-missing width falls back to 200 dp, a missing
                    // height to 200 dp × 16 / 9, 1066 px in that case.
                    float scale = DpUtil.dp2px(200.0f) * 1.0f / 320.0f;
                    int scaledHeight = (int) (scale * height);
                    int targetWidth = width == 0.0f ? DpUtil.dp2px(200.0f) : (int) (width * scale);
                    int targetHeight = height == 0.0f ? DpUtil.dp2px(200.0f) * 16 / 9 : scaledHeight;
                    String path = ((VideoPhoto) parcelableArrayListExtra.get(0)).getPath();
                    Bundle bundle = new Bundle();
                    bundle.putInt("cate_child_id", this.cateChildId);
                    bundle.putInt("width", targetWidth);
                    bundle.putInt("height", targetHeight);
                    bundle.putString("path", path);
                    bundle.putBoolean("isVideo", ((VideoPhoto) parcelableArrayListExtra.get(0)).isVideo());
                    bundle.putParcelable("videoPhoto", (Parcelable) parcelableArrayListExtra.get(0));
                    if (((VideoPhoto) parcelableArrayListExtra.get(0)).isVideo()) {
                        startActivityWithAnimation(ImageAndVideoDealActivity.class, bundle, 701);
                    } else {
                        startActivityWithAnimation(ImageAndVideoDealActivity.class, bundle, 700);
                    }
                }
            } else if (requestCode == 501) {
                // Same sizing as request 500, but the result always comes back under 701, photo or
                // video.
                if (this.moduleAttributes != null) {
                    ArrayList parcelableArrayListExtra = data.getParcelableArrayListExtra("video_photo_data");
                    if (parcelableArrayListExtra != null && parcelableArrayListExtra.size() > 0) {
                        float top = -1.111111f;
                        float bottom = -1.111111f;
                        float left = -1.111111f;
                        float right = -1.111111f;
                        float height = 0.0f;
                        float width = 0.0f;
                        try {
                            if (this.moduleAttributes.containsKey("style")) {
                                JSONObject style = new JSONObject((String) this.moduleAttributes.get("style"));
                                if (style.has("l")) {
                                    String leftText = style.getString("l").toLowerCase();
                                    left = leftText.contains("%") ? Float.parseFloat(leftText.replace("%", "")) * 320.0f / 100.0f : Float.parseFloat(leftText.replace("px", ""));
                                }
                                if (style.has("r")) {
                                    String rightText = style.getString("r").toLowerCase();
                                    right = rightText.contains("%") ? Float.parseFloat(rightText.replace("%", "")) * 320.0f / 100.0f : Float.parseFloat(rightText.replace("px", ""));
                                }
                                if (style.has("t")) {
                                    String topText = style.getString("t").toLowerCase();
                                    top = topText.contains("%") ? PathUtils.scale(Float.parseFloat(topText.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f) : Float.parseFloat(topText.replace("px", ""));
                                }
                                if (style.has("b")) {
                                    String bottomText = style.getString("b").toLowerCase();
                                    bottom = bottomText.contains("%") ? PathUtils.scale(Float.parseFloat(bottomText.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f) : Float.parseFloat(bottomText.replace("px", ""));
                                }
                                if (style.has("w")) {
                                    String widthText = style.getString("w").toLowerCase();
                                    width = widthText.contains("%") ? Float.parseFloat(widthText.replace("%", "")) * 320.0f / 100.0f : Float.parseFloat(widthText.replace("px", ""));
                                }
                                if (style.has("h")) {
                                    String heightText = style.getString("h").toLowerCase();
                                    height = heightText.contains("%") ? PathUtils.scale(Float.parseFloat(heightText.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f) : Float.parseFloat(heightText.replace("px", ""));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            e.getMessage();
                        }
                        if (left != -1.111111f && width == 0.0f) {
                            width = 320.0f - left - right;
                        }
                        if (top != -1.111111f && height == 0.0f) {
                            height = 568.0f - top - bottom;
                        }
                        float scale = DpUtil.dp2px(200.0f) * 1.0f / 320.0f;
                        int scaledHeight = (int) (scale * height);
                        int targetWidth = width == 0.0f ? DpUtil.dp2px(200.0f) : (int) (width * scale);
                        int targetHeight = height == 0.0f ? DpUtil.dp2px(200.0f) * 16 / 9 : scaledHeight;
                        String path = ((VideoPhoto) parcelableArrayListExtra.get(0)).getPath();
                        Bundle bundle = new Bundle();
                        bundle.putInt("cate_child_id", this.cateChildId);
                        bundle.putInt("width", targetWidth);
                        bundle.putInt("height", targetHeight);
                        bundle.putString("path", path);
                        bundle.putBoolean("isVideo", ((VideoPhoto) parcelableArrayListExtra.get(0)).isVideo());
                        bundle.putParcelable("videoPhoto", (Parcelable) parcelableArrayListExtra.get(0));
                        startActivityWithAnimation(ImageAndVideoDealActivity.class, bundle, 701);
                    }
                }
            } else if (requestCode == 600) {
                ((CardPresenter) this.presenter).loadCardData(null);
            } else if (requestCode == 700) {
                // saveKey becomes the module value; imgPath is kept so onCardPageUpdated can cache
                // the local file once the save result arrives.
                String saveKey = data.getStringExtra("saveKey");
                this.pendingImagePath = data.getStringExtra("imgPath");
                saveFieldValue(saveKey);
            } else if (requestCode == 701) {
                String saveKey = data.getStringExtra("saveKey");
                String videoKey = data.getStringExtra("videoKey");
                // pendingImagePath is set before either save is sent, so it is in place when the
                // results come back.
                this.pendingImagePath = data.getStringExtra("imgPath");
                // Routing of the two keys. With no saveKey, videoKey goes to mediaItem when one is
                // selected, otherwise to moduleAttributes. With a saveKey and moduleAttributes,
                // saveKey goes to the module and videoKey to the media item, if any. With a
                // saveKey and no moduleAttributes, videoKey goes where it goes without a saveKey.
                if (TextUtils.isEmpty(saveKey)) {
                    if (this.mediaItem == null) {
                        saveFieldValue(videoKey);
                        return;
                    } else {
                        saveSecondaryField(videoKey);
                        return;
                    }
                }
                if (this.moduleAttributes == null) {
                    if (this.mediaItem == null) {
                        saveFieldValue(videoKey);
                    } else {
                        saveSecondaryField(videoKey);
                    }
                } else {
                    saveFieldValue(saveKey);
                    saveSecondaryField(videoKey);
                }
            } else if (requestCode == 800) {
                // Text and map coordinates are saved unchanged as the module value.
                saveFieldValue(data.getStringExtra("text"));
            } else if (requestCode == 900) {
                saveFieldValue(data.getStringExtra("latLng"));
            }
        }
    }

    @Override
    public final void onBackPressed() {
        if (this.editData == null || !this.editData.containsKey("value")) {
            super.onBackPressed();
        } else if (this.modified || this.cardView.dragging) {
            submitAllEdits();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onError(int code, String message) {
        ToastUtils.show(message);
        if (code == 1001) {
            this.cardView.applyStyle("", true);
        }
    }

    @Override
    public final void onModuleListLoaded(List list) {
    }

    @Override
    public final void onSettingLoaded(CardSetting cardSetting) {
    }
}
