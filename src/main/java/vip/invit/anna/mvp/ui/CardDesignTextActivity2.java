/*
 * Drives a screen for editing one text element of a card page shown in a CardPageView2. Button
 * taps restyle that element by rewriting the JSON strings stored in the editMap module map
 * (field_css, inner_style) and asking the page view to redraw. Results from child screens arrive
 * in onActivityResult, which either edits editMap directly or builds a request map for
 * CardPresenter. submitFieldValue sends currentModule, submitFieldVideo sends secondaryModule, and
 * submitAllModules sends every cate_id 1 module of the page. The presenter-facing callbacks
 * onModuleSaved and onFontLoaded write replies back into the same maps. The fields editMap,
 * currentModule, secondaryModule, fontFamily, imagePath and edited are shared by all of these
 * paths; edited decides whether leaving the screen submits the page or simply closes it.
 */
package vip.invit.anna.mvp.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.JsonUtils;
import unnamed.DesignUpdateEvent;
import unnamed.ModuleValueEvent;
import unnamed.EditInfoModuleHolder;
import unnamed.MathUtils;
import unnamed.PathUtils;
import unnamed.TextModuleEvent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.CardPresenter;
import unnamed.ListenerAdapter;
import unnamed.DownloadCallback;
import unnamed.CardView;
import unnamed.TaggedHandler;
import unnamed.GlideHttpClient;
import unnamed.DpUtil;
import unnamed.SharedPrefsUtil;
import unnamed.RequestParams;
import com.google.gson.JsonObject;
import unnamed.ContextualListener;
import unnamed.BaseDialogActivity;
import com.google.gson.internal.LinkedTreeMap;
import unnamed.FileUtils2;
import unnamed.CardTextEditConsumer;
import unnamed.CardOffsetRunnable;
import unnamed.BasePresenter;
import unnamed.SharedCaches;
import unnamed.TaggedHandler2;
import unnamed.UrlUtils;
import io.reactivex.Observable;
import unnamed.MiscUtils;
import unnamed.ViewClickHandler;
import unnamed.StringUtils;
import unnamed.DelegatingAdapter2;
import io.reactivex.schedulers.Schedulers;
import unnamed.ActionRunnable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import com.google.gson.Gson;
import java.util.concurrent.TimeUnit;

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
import vip.invit.anna.widget.CardPageView2;
import vip.invit.anna.widget.ColorBorderView;
import vip.invit.anna.widget.ColorPickerView;
import vip.invit.anna.widget.SatValView;

/**
 * Implements the CardView callbacks for CardPresenter; only onModuleSaved and onFontLoaded do any
 * work, and every other callback is empty. Every presenter call in this class casts presenter to
 * CardPresenter, which createPresenter supplies.
 */
public class CardDesignTextActivity2
        extends unnamed.ViewReference
        implements CardView {
    /** Read by the shared click handlers; always 0. */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Module map of the element being edited. Its "value" is the text, "field_css" and
     * "inner_style" are JSON objects kept as strings, and most handlers check it for null and for
     * the key they touch before using it.
     */
    public LinkedTreeMap editMap;
    /**
     * URL of the font last applied by onFontLoaded. onActivityResult takes the font id from it as
     * the text between its last "/" and its last "_".
     */
    public String fontFamily;
    /**
     * Module that submitFieldValue sends and onModuleSaved updates; its numeric entries are read
     * as Double, so each id key it uses must be present and numeric or the cast and intValue fail.
     */
    public LinkedTreeMap currentModule;
    /**
     * Module that submitFieldVideo sends, and that onModuleSaved updates when the reply has
     * cate_id 3.
     */
    public LinkedTreeMap secondaryModule;
    public View topLayout;
    /**
     * Local file path returned by the image and video editors; onModuleSaved copies it into the
     * image directory and then sets it to "" so the copy happens once per save.
     */
    public String imagePath;
    public View scrollView;
    public View bgView;
    public CardPageView2 cardPageView;
    public ImageView backButton;
    public TextView titleRightText;
    public View fontSizeLayout;
    public View fontSizeBottomLayout;
    public View colorLayout;
    public View colorBottomLayout;
    public ColorPickerView colorPicker;
    public SatValView satValView;
    public ColorBorderView colorBorderView;
    public ImageView alignImage;
    /**
     * Current alignment; onViewClick cycles it center, right, left, then back to center, and
     * writes it into field_css.
     */
    public String textAlign;
    public BubbleSeekBar fontSizeSeekBar;
    public BubbleSeekBar lightHeightSeekBar;
    public BubbleSeekBar spacingSeekBar;
    /**
     * Passed on in the bundle for the image and video editor screens under cate_child_id.
     */
    public int cateChildId;
    /**
     * Colour written into field_css by the default-colour button.
     */
    public String defaultColor;
    /**
     * Read from the launch bundle in initView; used in every request map and in the "/310/" mark
     * sent with font requests.
     */
    public int cardId;
    /**
     * Set whenever anything may have changed; back and the done button submit the whole page only
     * while it is true or while the page view reports moving.
     */
    public boolean edited;
    /**
     * One listener shared by every clickable view registered in initView.
     */
    public final ViewClickHandler clickListener;
    public static final int UNSET = 0;

    /**
     * Alignment starts at center so the first tap on the align button moves it to right.
     */
    public CardDesignTextActivity2() {
        textAlign = TEXT_ALIGN_CENTER;
        clickListener = new ViewClickHandler(9, this);
    }

    /**
     * Builds "#RRGGBB" from the red, green and blue channels of a packed colour; alpha is dropped.
     * Each channel whose hex form has one digit gets a "0" in front, so all three end up two
     * digits wide.
     */
    public static String colorToHex(int param) {
        String string2;
        String string1;
        int color1 = Color.red(param);
        int color2 = Color.blue(param);
        int color3 = Color.green(param);
        // Red goes first. For red 10 the hex form "a" has one digit, so the prefix is "#0" and the
        // result begins "#0a"; for red 200 ("c8") the prefix is just "#".
        if (Integer.toHexString(color1).length() == 1) {
            string1 = "#0";
            string2 = PathUtils.appendHex(color1, new StringBuilder(string1));
        } else {
            string1 = "#";
            string2 = PathUtils.appendHex(color1, new StringBuilder(string1));
        }
        // color3 holds green, so green is appended second, before blue, whatever the local names
        // suggest.
        if (Integer.toHexString(color3).length() == 1) {
            string2 = PathUtils.appendHex(color3, StringUtils.newBuilder(string2, "0"));
        } else {
            string2 = PathUtils.appendHex(color3, new StringBuilder(string2));
        }
        if (Integer.toHexString(color2).length() == 1) {
            string2 = PathUtils.appendHex(color2, StringUtils.newBuilder(string2, "0"));
        } else {
            string2 = PathUtils.appendHex(color2, new StringBuilder(string2));
        }
        return string2;
    }

    /**
     * Dispatches clicks by view id; ids not listed here fall through and do nothing.
     */
    public final void onViewClick(View view) {
        int clickId = view.getId();
        if (clickId == R.id.iv_back) { //点击了返回按钮
            onBackPressed();
        } else if (clickId == R.id.tv_title_right) {   //点击了完成
            // Done acts only when editMap holds a value. It saves the whole page if anything
            // changed or the element is being dragged; otherwise it closes without a request.
            // Without a value the tap is ignored.
            if (this.editMap != null && this.editMap.containsKey(KEY_VALUE)) {
                if (this.edited || this.cardPageView.moving)
                    submitAllModules();
                else
                    super.onBackPressed();

            }
        } else if (clickId == R.id.tv_edit) {   //点击了放大
            if (this.editMap != null && this.editMap.containsKey(KEY_VALUE)) {
                CardPageView2 page = this.cardPageView;
                // Each tap grows the canvas scale by 0.1, for example 1.0 to 1.1 to 1.2; nothing
                // here caps it.
                page.setCancvsScale(page.getCancvsScale() + 0.1f);
            }
        } else if (clickId == R.id.tv_font) {   //点击了字体按钮
            // The chosen font comes back in onActivityResult under request code 200 as the
            // "fontId" extra.
            startActivityWithAnimation(EditFontActivity.class, null, 200);
        } else if (clickId == R.id.tv_size) {   //点击了大小
            // Opens the size panel and hides back and done so the panel is the only way out. The
            // page offset is applied 300 ms later on the back button's queue, using the editing
            // bottom measured now; mode 0 is used here and 1 for colour.
            if (this.editMap != null) {
                fontSizeLayout.setVisibility(View.VISIBLE);
                this.backButton.setVisibility(View.GONE);
                titleRightText.setVisibility(View.GONE);
                int bottom = (int) this.cardPageView.getEditBottom();
                this.backButton.postDelayed(new CardOffsetRunnable(this, bottom, 0), 300L);
                return;
            }
        } else if (clickId == R.id.tv_align) {  //点击了对齐
            // The screen counts as edited even when editMap has no field_css and nothing is
            // written.
            this.edited = true;
            if (TEXT_ALIGN_CENTER.equals(this.textAlign)) {
                this.textAlign = TEXT_ALIGN_RIGHT;
                this.alignImage.setImageResource(R.drawable.ic_edit_align_right);
            } else if (TEXT_ALIGN_RIGHT.equals(this.textAlign)) {
                this.textAlign = TEXT_ALIGN_LEFT;
                this.alignImage.setImageResource(R.drawable.ic_edit_align_left);
            } else if (TEXT_ALIGN_LEFT.equals(this.textAlign)) {
                this.textAlign = TEXT_ALIGN_CENTER;
                this.alignImage.setImageResource(R.drawable.ic_edit_align_center);
            }
            // Only textAlign is replaced; any other keys already in field_css are kept. An empty
            // or null field_css starts a new object, and malformed JSON is logged and the tap
            // changes nothing in the map.
            if (this.editMap != null && this.editMap.containsKey(KEY_FIELD_CSS)) {
                try {
                    JSONObject obj;
                    if (TextUtils.isEmpty((String) this.editMap.get(KEY_FIELD_CSS))) {
                        obj = new JSONObject();
                    } else {
                        obj = new JSONObject((String) this.editMap.get(KEY_FIELD_CSS));
                    }
                    obj.put(STYLE_TEXTALIGN, this.textAlign);
                    editMap.put(KEY_FIELD_CSS, obj.toString());
                    this.cardPageView.updateTextView();
                    this.edited = true;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (clickId == R.id.fl_color) {  //点击了颜色
            // Same flow as the size panel, with the colour panel and offset mode 1.
            if (this.editMap != null) {
                colorLayout.setVisibility(View.VISIBLE);
                this.backButton.setVisibility(View.GONE);
                titleRightText.setVisibility(View.GONE);
                int bottom = (int) this.cardPageView.getEditBottom();
                this.backButton.postDelayed(new CardOffsetRunnable(this, bottom, 1), 300L);
                return;
            }
        } else if (clickId == R.id.tv_ok) { //关闭了大小选择框
            // Closing the size panel restores the title buttons and puts the page back at zero
            // vertical translation, undoing whatever offset was applied when the panel opened.
            fontSizeLayout.setVisibility(View.GONE);
            this.backButton.setVisibility(View.VISIBLE);
            titleRightText.setVisibility(View.VISIBLE);
            this.cardPageView.setTranslationY(0.0f);
        } else if (clickId == R.id.tv_color_ok) {   //关闭了颜色选择
            // Same reset as closing the size panel, for the colour panel.
            colorLayout.setVisibility(View.GONE);
            this.backButton.setVisibility(View.VISIBLE);
            titleRightText.setVisibility(View.VISIBLE);
            this.cardPageView.setTranslationY(0.0f);
        } else if (clickId == R.id.tv_default_color) {  //点击了默认颜色
            // Writes defaultColor as field_css color. With org.json a null defaultColor removes
            // the color key instead of storing a value.
            if (this.editMap != null && this.editMap.containsKey(KEY_FIELD_CSS)) {
                try {
                    JSONObject obj;
                    if (TextUtils.isEmpty((String) this.editMap.get(KEY_FIELD_CSS))) {
                        obj = new JSONObject();
                    } else {
                        obj = new JSONObject((String) this.editMap.get(KEY_FIELD_CSS));
                    }
                    obj.put(STYLE_COLOR, this.defaultColor);
                    editMap.put(KEY_FIELD_CSS, obj.toString());
                    this.cardPageView.updateTextView();
                    this.edited = true;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // edited is set before resultCode is checked, so even a cancelled child screen marks the
        // page as changed and makes back submit it.
        super.onActivityResult(requestCode, resultCode, data);
        this.edited = true;
        // 0 means no font id could be read; the branches below treat that as "keep the current
        // font".
        int fontId = 0;
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                if (this.editMap != null) {
                    String value = data.getStringExtra(KEY_TEXT);
                    if (!TextUtils.isEmpty(this.fontFamily)) {
                        try {
                            // For a font URL ending in "/123_abc.ttf" the text between the last
                            // "/" and the last "_" is "123", giving 123. A URL without "_" makes
                            // substring throw; that is caught and fontId stays 0.
                            String fid = this.fontFamily.substring(this.fontFamily.lastIndexOf("/") + 1, this.fontFamily.lastIndexOf("_"));
                            fontId = Integer.parseInt(fid);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Text made only of spaces counts as blank, because the check removes spaces
                    // before testing. Tabs and other whitespace are kept and count as text.
                    if (fontId == 0 || TextUtils.isEmpty(value) || TextUtils.isEmpty(value.replace(" ", ""))) {
                        // No font id or blank text: inner_style is parsed and written back
                        // unchanged, which only confirms it is valid JSON. The value becomes ""
                        // when blank and the new text otherwise, and no request is sent.
                        if (this.editMap != null && this.editMap.containsKey(KEY_INNERSTYLE)) {
                            try {
                                JSONObject obj = new JSONObject((String) this.editMap.get(KEY_INNERSTYLE));
                                this.editMap.put(KEY_INNERSTYLE, obj.toString());
                                if (TextUtils.isEmpty(value) || TextUtils.isEmpty(value.replace(" ", ""))) {
                                    this.editMap.put(KEY_VALUE, "");
                                } else {
                                    this.editMap.put(KEY_VALUE, value);
                                }
                                this.cardPageView.updateTextView();
                                this.edited = true;
                            } catch (JSONException e2) {
                                e2.printStackTrace();
                            }
                        }
                    } else if (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(value.replace(" ", ""))) {
                        String oldText = this.editMap.get(KEY_VALUE).toString();
                        if (this.editMap != null && this.editMap.containsKey(KEY_INNERSTYLE) && oldText.contains(value)) {
                            try {
                                JSONObject obj2 = new JSONObject((String) this.editMap.get(KEY_INNERSTYLE));
                                this.editMap.put(KEY_INNERSTYLE, obj2.toString());
                                this.editMap.put(KEY_VALUE, value);
                                this.cardPageView.updateTextView();
                                this.edited = true;
                                return;
                            } catch (JSONException e32) {
                                e32.printStackTrace();
                                return;
                            }
                        }
                        // Font request map: fontid is the parsed id, mark is "/310/" plus cardId
                        // (cardId 42 gives "/310/42"), old_key is the current font URL and word is
                        // the new text.
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put(KEY_FONTID, fontId);
                        StringBuilder stb = new StringBuilder();
                        stb.append("/310/");
                        stb.append(this.cardId);
                        hashMap.put(KEY_MARK, stb.toString());
                        hashMap.put(KEY_OLD_KEY, this.fontFamily);
                        hashMap.put(KEY_WORD, value);
                        ((CardPresenter) this.presenter).loadFontData(value, hashMap);
                    }
                }
            } else if (requestCode == 200) { //修改字体返回
                if (this.editMap != null) {
                    // Request 200 sends back a "fontId" string; an empty or missing one leaves the
                    // page unchanged.
                    String fId = data.getStringExtra("fontId");
                    if (!TextUtils.isEmpty(fId)) {
                        // Same request shape as for request 100, but fontid is the returned string
                        // rather than an int, and word is copied from editMap's current value, so
                        // only the font changes, not the text.
                        HashMap input = MiscUtils.mapOf(KEY_FONTID, fId);
                        StringBuilder stb = new StringBuilder();
                        stb.append("/310/");
                        stb.append(this.cardId);
                        input.put(KEY_MARK, stb.toString());
                        input.put(KEY_OLD_KEY, this.fontFamily);
                        PathUtils.copyValue(this.editMap, KEY_VALUE, input, KEY_WORD);
                        ((CardPresenter) this.presenter).loadFontData(this.editMap.get(KEY_VALUE).toString(), input);
                    }
                }
            } else if (requestCode == 600) {
                ((CardPresenter) this.presenter).loadCardData(null);
            } else if (requestCode == 500) { //选择视频、图片
                // Only the first selected item is used. An empty list, or no currentModule, starts
                // nothing.
                List<VideoPhoto> videoPhotoList = data.getParcelableArrayListExtra("video_photo_data");
                if (videoPhotoList != null && videoPhotoList.size() > 0 && this.currentModule != null) {
                    float oldWidth = 0.0f;
                    float oldHeight = 0.0f;
                    try {
                        // Only w and h from the module's style matter here; a value that fails to
                        // parse is logged and leaves that size at 0.
                        if (this.currentModule.containsKey(KEY_STYLE)) {
                            JSONObject jsonStyleObj = new JSONObject((String) this.currentModule.get(KEY_STYLE));
                            if (jsonStyleObj.has("l")) {
                                Float.parseFloat(jsonStyleObj.getString("l"));
                            }
                            if (jsonStyleObj.has("t")) {
                                Float.parseFloat(jsonStyleObj.getString("t"));
                            }
                            if (jsonStyleObj.has("w")) {
                                oldWidth = Float.parseFloat(jsonStyleObj.getString("w"));
                            }
                            if (jsonStyleObj.has("h")) {
                                oldHeight = Float.parseFloat(jsonStyleObj.getString("h"));
                            }
                        }
                    } catch (Exception e4) {
                        e4.printStackTrace();
                    }
                    // drawScaleX is the pixel width of 200 dp divided by 320. If dp2px(200)
                    // returns 600, it is 1.875, so style w "160" gives a max width of 300 and h
                    // "90" gives a max height of 168.
                    float drawScaleX = DpUtil.dp2px(200.0f) * 1.0f / 320.0f;
                    int drawHeight = (int) (drawScaleX * oldHeight);
                    // A missing or zero width falls back to 200 dp (600 in the example). A missing
                    // or zero height falls back to 200 dp times 16 / 9 in integer math, so 600 *
                    // 16 / 9 = 1066.
                    int videoMaxWidth = oldWidth == 0.0f ? DpUtil.dp2px(200.0f) : (int) (oldWidth * drawScaleX);
                    int videoMaxHeight = oldHeight == 0.0f ? DpUtil.dp2px(200.0f) * 16 / 9 : drawHeight;

                    String videoPath = videoPhotoList.get(0).getPath();
                    Bundle bundle = new Bundle();
                    bundle.putInt(KEY_CATE_CHILD_ID, this.cateChildId);
                    bundle.putInt(KEY_WIDTH, videoMaxWidth);
                    bundle.putInt(KEY_HEIGHT, videoMaxHeight);
                    bundle.putString("path", videoPath);
                    bundle.putBoolean(KEY_IS_VIDEO, videoPhotoList.get(0).isVideo());
                    bundle.putParcelable("videoPhoto", videoPhotoList.get(0));

                    // Videos go to the editor with request 701 and still images with 700; each
                    // result is handled further down.
                    if (videoPhotoList.get(0).isVideo()) {
                        startActivityWithAnimation(ImageAndVideoDealActivity.class, bundle, 701);   //视频编辑
                    } else {
                        startActivityWithAnimation(ImageAndVideoDealActivity.class, bundle, 700);   //图片编辑
                    }
                }
            } else if (requestCode == 501) { //更换视频、图片
                // Same size calculation and bundle as request 500, but currentModule is checked
                // before the list is read.
                if (this.currentModule != null) {
                    List<VideoPhoto> videoPhotoList = data.getParcelableArrayListExtra("video_photo_data");
                    if (videoPhotoList != null && videoPhotoList.size() > 0) {
                        float oldWidth = 0.0f;
                        float oldHeight = 0.0f;
                        try {
                            if (this.currentModule.containsKey(KEY_STYLE)) {
                                JSONObject jsonStyleObj = new JSONObject((String) this.currentModule.get(KEY_STYLE));
                                if (jsonStyleObj.has("l")) {
                                    Float.parseFloat(jsonStyleObj.getString("l"));
                                }
                                if (jsonStyleObj.has("t")) {
                                    Float.parseFloat(jsonStyleObj.getString("t"));
                                }
                                if (jsonStyleObj.has("w")) {
                                    oldWidth = Float.parseFloat(jsonStyleObj.getString("w"));
                                }
                                if (jsonStyleObj.has("h")) {
                                    oldHeight = Float.parseFloat(jsonStyleObj.getString("h"));
                                }
                            }
                        } catch (Exception e4) {
                            e4.printStackTrace();
                        }
                        float drawScaleX = DpUtil.dp2px(200.0f) * 1.0f / 320.0f;
                        int drawHeight = (int) (drawScaleX * oldHeight);
                        int videoMaxWidth = oldWidth == 0.0f ? DpUtil.dp2px(200.0f) : (int) (oldWidth * drawScaleX);
                        int videoMaxHeight = oldHeight == 0.0f ? DpUtil.dp2px(200.0f) * 16 / 9 : drawHeight;

                        String videoPath = videoPhotoList.get(0).getPath();
                        Bundle bundle = new Bundle();
                        bundle.putInt(KEY_CATE_CHILD_ID, this.cateChildId);
                        bundle.putInt(KEY_WIDTH, videoMaxWidth);
                        bundle.putInt(KEY_HEIGHT, videoMaxHeight);
                        bundle.putString("path", videoPath);
                        bundle.putBoolean(KEY_IS_VIDEO, videoPhotoList.get(0).isVideo());
                        bundle.putParcelable("videoPhoto", videoPhotoList.get(0));

                        // Unlike request 500, this always uses request 701, whether or not the
                        // chosen item is a video.
                        startActivityWithAnimation(ImageAndVideoDealActivity.class, bundle, 701);   //视频编辑
                    }
                }
            } else if (requestCode == 900) {//地图
                // The "latLng" string is sent as-is as the current module's value.
                String latlng = data.getStringExtra("latLng");
                submitFieldValue(latlng);
            } else if (requestCode == 800) {//输入框
                String value = data.getStringExtra(KEY_TEXT);
                submitFieldValue(value);
            } else if (requestCode == 700) {//照片编辑返回
                // saveKey becomes the value; imgPath is kept so onModuleSaved can copy that file
                // once the save is answered.
                String value = data.getStringExtra("saveKey");
                this.imagePath = data.getStringExtra("imgPath");
                submitFieldValue(value);
            } else if (requestCode == 701) {//视频编辑返回
                // saveKey and videoKey may each be null or empty; they are passed on unchecked,
                // and the routing below depends only on whether saveKey is empty.
                String value = data.getStringExtra("saveKey");
                String value2 = data.getStringExtra("videoKey");
                this.imagePath = data.getStringExtra("imgPath");
                // With a saveKey and a current module, saveKey goes to the current module and
                // videoKey to the secondary one, if any. Otherwise videoKey alone goes to the
                // current module when there is no secondary module, or to the secondary module.
                if (!TextUtils.isEmpty(value)) {
                    if (this.currentModule == null) {
                        if (this.secondaryModule == null) {
                            submitFieldValue(value2);
                        } else {
                            submitFieldVideo(value2);
                        }
                    } else {
                        submitFieldValue(value);
                        submitFieldVideo(value2);
                    }
                } else if (this.secondaryModule == null) {
                    submitFieldValue(value2);
                } else {
                    submitFieldVideo(value2);
                }
            }
        }
    }

    /**
     * Builds one save request for currentModule and passes it to presenter.loadCardData; without
     * currentModule it returns at once. The base fields are the same for every category, and
     * cate_id then decides what extra data is attached.
     */
    public final void submitFieldValue(String value) {
        if (this.currentModule == null) {
            return;
        }
        // The user is read from the "card_user" preferences as JSON; when nothing is stored the
        // default "{}" is parsed, giving a user whose uid is whatever an empty object yields.
        User user = (User) JsonUtils.fromJson(User.class, new Gson(), (String) SharedPrefsUtil.get(CardApp.instance, "card_user", KEY_USER, "{}"));
        // Gson stores JSON numbers in LinkedTreeMap as Double, hence the casts. A missing key
        // throws a NullPointerException here, before anything is sent.
        int cateId = ((Double) this.currentModule.get(KEY_CATE_ID)).intValue();
        int cateChildId = ((Double) this.currentModule.get(KEY_CATE_CHILD_ID)).intValue();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put(KEY_ID, ((Double) this.currentModule.get(KEY_ID)).intValue());
        hashMap.put(KEY_USER_ID, user.getUid());
        hashMap.put(KEY_CARD_ID, this.cardId);
        hashMap.put(KEY_MODULE_ID, ((Double) this.currentModule.get(KEY_MODULE_ID)).intValue());
        hashMap.put(KEY_TPL_ID, ((Double) this.currentModule.get(KEY_TPL_ID)).intValue());
        hashMap.put(KEY_CATE_ID, cateId);

        // For cate_child_id 604 only values ending in ".mp4" get the "video," prefix: "a.mp4"
        // becomes "video,a.mp4" and "a.jpg" is sent unchanged.
        if (cateChildId == 604) {
            if (value.endsWith(".mp4")) {
                hashMap.put(KEY_VALUE, "video,".concat(value));
            } else {
                hashMap.put(KEY_VALUE, value);
            }
        } else {
            hashMap.put(KEY_VALUE, value);
        }

        // field_css is always copied first; cate_id 1 replaces it below with a rebuilt version.
        PathUtils.copyValue(this.currentModule, KEY_FIELD_CSS, hashMap, KEY_FIELD_CSS);

        // cate_id 2, 3 and 6 send only the base fields; 4 adds width and height, 5 adds config,
        // and 1 adds config, font_id and a rebuilt field_css. Any other id is sent like 2, 3 and
        // 6.
        if (cateId != 2 && cateId != 3 && cateId != 6) {
            if (cateId == 4) {
                int width = 0;
                int height = 0;
                // Sizes are the style's w and h truncated to int; "150.7" gives 150. A missing,
                // zero or unparsable size is sent as 200 dp instead.
                try {
                    if (this.currentModule.containsKey(KEY_STYLE)) {
                        JSONObject jsonStyleObj = new JSONObject((String) this.currentModule.get(KEY_STYLE));
                        if (jsonStyleObj.has("l")) {
                            Float.parseFloat(jsonStyleObj.getString("l"));
                        }
                        if (jsonStyleObj.has("t")) {
                            Float.parseFloat(jsonStyleObj.getString("t"));
                        }
                        if (jsonStyleObj.has("w")) {
                            width = (int) Float.parseFloat(jsonStyleObj.getString("w"));
                        }
                        if (jsonStyleObj.has("h")) {
                            height = (int) Float.parseFloat(jsonStyleObj.getString("h"));
                        }
                    }
                } catch (Exception e) {
                    // keep the sizes read so far
                }
                JsonUtils.putSize(KEY_WIDTH, KEY_HEIGHT, width == 0 ? DpUtil.dp2px(200.0f) : width,
                        height == 0 ? DpUtil.dp2px(200.0f) : height, hashMap);
            } else if (cateId == 5) {
                if (this.currentModule.containsKey(KEY_CONFIG)) {
                    PathUtils.copyValue(this.currentModule, KEY_CONFIG, hashMap, KEY_CONFIG);
                }
            } else if (cateId == 1) {
                if (this.currentModule.containsKey(KEY_CONFIG)) {
                    PathUtils.copyValue(this.currentModule, KEY_CONFIG, hashMap, KEY_CONFIG);
                }
                // For cate_id 1 the style's l, t, w and h are truncated and always overwrite the
                // same keys in field_css, so style wins over field_css here. submitAllModules, by
                // contrast, only fills keys that are missing.
                int fontId = 0;
                JSONObject obj2 = null;
                try {
                    if (TextUtils.isEmpty((String) this.currentModule.get(KEY_FIELD_CSS))) {
                        obj2 = new JSONObject();
                    } else {
                        obj2 = new JSONObject((String) this.currentModule.get(KEY_FIELD_CSS));
                    }

                    if (this.currentModule.containsKey(KEY_STYLE)) {
                        JSONObject jsonStyleObj = new JSONObject((String) this.currentModule.get(KEY_STYLE));
                        if (jsonStyleObj.has("l")) {
                            obj2.put("l", (int) Float.parseFloat(jsonStyleObj.getString("l")));
                        }
                        if (jsonStyleObj.has("t")) {
                            obj2.put("t", (int) Float.parseFloat(jsonStyleObj.getString("t")));
                        }
                        if (jsonStyleObj.has("w")) {
                            obj2.put("w", (int) Float.parseFloat(jsonStyleObj.getString("w")));
                        }
                        if (jsonStyleObj.has("h")) {
                            obj2.put("h", (int) Float.parseFloat(jsonStyleObj.getString("h")));
                        }
                    }
                    JSONObject jsonInnStyleObj;
                    String fontUrl = "";
                    if (this.currentModule.containsKey(KEY_INNERSTYLE)) {
                        jsonInnStyleObj = new JSONObject((String) this.currentModule.get(KEY_INNERSTYLE));
                        // fF may hold a quoted URL; the quotes are stripped before it is stored as
                        // fontFamily and parsed. A value like "\".../7_a.ttf\"" gives
                        // ".../7_a.ttf" and font id 7.
                        if (jsonInnStyleObj.has("fF")) {
                            fontUrl = jsonInnStyleObj.getString("fF");
                            fontUrl = fontUrl.replace("\"", "");
                            obj2.put(STYLE_FONT_FAMILY, fontUrl);
                        }
                    }
                    if (!TextUtils.isEmpty(fontUrl)) {
                        try {
                            fontId = Integer.parseInt(fontUrl.substring(fontUrl.lastIndexOf("/") + 1, fontUrl.lastIndexOf("_")));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // font_id is 0 when there is no inner_style, no fF, or the id cannot be parsed.
                hashMap.put(KEY_FONT_ID, fontId);
                // If field_css itself is not valid JSON, obj2 is still null and the raw string is
                // sent. A later JSON failure sends obj2 with only the keys written before the
                // failure.
                hashMap.put(KEY_FIELD_CSS, obj2 != null ? obj2.toString() : this.currentModule.get(KEY_FIELD_CSS));
            }
        }

        ((CardPresenter) this.presenter).loadCardData(hashMap);
    }

    /**
     * Saves every module on the page in one request. Each module is read from the page view's
     * module bean keyed by module id, and entries for cate_id 1 modules are placed in a map under
     * the same id; that map goes to presenter.updateCardPage. Without a module bean or module map
     * nothing is sent; with no cate_id 1 modules an empty map is sent.
     */
    public final void submitAllModules() {
        CardEditInfoModuleBean moduleBean = this.cardPageView.getModuleBean();
        if (moduleBean != null) {
            LinkedTreeMap map = (LinkedTreeMap) moduleBean.getModuleMap();
            if (map != null) {
                HashMap<String, Object> modules = new HashMap<>();
                // Same preference read and empty-object fallback as in submitFieldValue.
                User user = (User) JsonUtils.fromJson(User.class, new Gson(), (String) SharedPrefsUtil.get(CardApp.instance, "card_user", KEY_USER, "{}"));
                Iterator mapKeyIterator = map.keySet().iterator();
                while (mapKeyIterator.hasNext()) {
                    String moduleId = (String) mapKeyIterator.next();
                    LinkedTreeMap Module_Map = (LinkedTreeMap) map.get(moduleId);
                    // Each module needs numeric cate_id, id, module_id and tpl_id entries; one
                    // missing entry throws and stops the whole submission.
                    int cateId = ((Double) Module_Map.get(KEY_CATE_ID)).intValue();
                    HashMap<String, Object> map2 = new HashMap<>();
                    map2.put(KEY_ID, ((Double) Module_Map.get(KEY_ID)).intValue());
                    map2.put(KEY_USER_ID, user.getUid());
                    map2.put(KEY_CARD_ID, this.cardId);
                    map2.put(KEY_MODULE_ID, ((Double) Module_Map.get(KEY_MODULE_ID)).intValue());
                    map2.put(KEY_TPL_ID, ((Double) Module_Map.get(KEY_TPL_ID)).intValue());
                    map2.put(KEY_CATE_ID, cateId);
                    PathUtils.copyValue(Module_Map, KEY_VALUE, map2, KEY_VALUE);
                    // only text modules are submitted
                    if (cateId != 1) {
                        continue;
                    }

                    if (Module_Map.containsKey(KEY_CONFIG)) {
                        PathUtils.copyValue(Module_Map, KEY_CONFIG, map2, KEY_CONFIG);
                    }

                    int fontId = 0;
                    JSONObject fontStyleObj = null;
                    try {
                        if (TextUtils.isEmpty((String) Module_Map.get(KEY_FIELD_CSS))) {
                            fontStyleObj = new JSONObject();
                        } else {
                            fontStyleObj = new JSONObject((String) Module_Map.get(KEY_FIELD_CSS));
                        }

                        // Position and size from style are only added when field_css lacks them.
                        // With field_css l 30 and style l "10.4", 30 is sent; with no l in
                        // field_css, 10 is sent.
                        if (Module_Map.containsKey(KEY_STYLE)) {
                            JSONObject innerFontStyle = new JSONObject((String) Module_Map.get(KEY_STYLE));
                            if (innerFontStyle.has("l")) {
                                int scaleX = (int) Float.parseFloat(innerFontStyle.getString("l"));
                                if (!fontStyleObj.has("l")) {
                                    fontStyleObj.put("l", scaleX);
                                }
                            }
                            if (innerFontStyle.has("t")) {
                                int scaleY = (int) Float.parseFloat(innerFontStyle.getString("t"));
                                if (!fontStyleObj.has("t")) {
                                    fontStyleObj.put("t", scaleY);
                                }
                            }
                            if (innerFontStyle.has("w")) {
                                int scaleWidth = (int) Float.parseFloat(innerFontStyle.getString("w"));
                                if (!fontStyleObj.has("w")) {
                                    fontStyleObj.put("w", scaleWidth);
                                }
                            }
                            if (innerFontStyle.has("h")) {
                                int scaleHeight = (int) Float.parseFloat(innerFontStyle.getString("h"));
                                if (!fontStyleObj.has("h")) {
                                    fontStyleObj.put("h", scaleHeight);
                                }
                            }
                        }

                        String family = "";
                        // Same fF handling as submitFieldValue: quotes are removed, the URL
                        // becomes fontFamily, and the id is the number between the last "/" and
                        // the last "_".
                        if (Module_Map.containsKey(KEY_INNERSTYLE)) {
                            JSONObject innerFontStyle = new JSONObject((String) Module_Map.get(KEY_INNERSTYLE));
                            if (innerFontStyle.has("fF")) {
                                family = innerFontStyle.getString("fF").replace("\"", "");
                                fontStyleObj.put(STYLE_FONT_FAMILY, family);
                            }
                        }
                        if (!TextUtils.isEmpty(family)) {
                            try {
                                fontId = Integer.parseInt(family.substring(family.lastIndexOf("/") + 1, family.lastIndexOf("_")));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (JSONException e22) {
                        e22.printStackTrace();
                    }
                    map2.put(KEY_FONT_ID, fontId);
                    // When field_css is not valid JSON the module's raw field_css string is sent
                    // instead of a rebuilt one.
                    map2.put(KEY_FIELD_CSS, fontStyleObj != null ? fontStyleObj.toString() : Module_Map.get(KEY_FIELD_CSS));

                    modules.put(moduleId, map2);
                }
                ((CardPresenter) this.presenter).updateCardPage(modules);
            }
        }
    }

    /**
     * Mirrors submitFieldValue for secondaryModule and returns when it is null. Here mid holds
     * cate_id and cateId holds cate_child_id.
     */
    public final void submitFieldVideo(String value) {
        if (this.secondaryModule == null) {
            return;
        }
        User user = (User) JsonUtils.fromJson(User.class, new Gson(), (String) SharedPrefsUtil.get(CardApp.instance, "card_user", KEY_USER, "{}"));
        int mid = ((Double) this.secondaryModule.get(KEY_CATE_ID)).intValue();
        int cateId = ((Double) this.secondaryModule.get(KEY_CATE_CHILD_ID)).intValue();
        HashMap<String, Object> map = new HashMap<>();

        map.put(KEY_ID, ((Double) this.secondaryModule.get(KEY_ID)).intValue());
        map.put(KEY_USER_ID, user.getUid());
        map.put(KEY_CARD_ID, this.cardId);
        map.put(KEY_MODULE_ID, ((Double) this.secondaryModule.get(KEY_MODULE_ID)).intValue());
        map.put(KEY_TPL_ID, ((Double) this.secondaryModule.get(KEY_TPL_ID)).intValue());
        map.put(KEY_CATE_ID, mid);
        // For child category 604 the prefix is "video,", so "a.mp4" is sent as "video,a.mp4".
        // This applies to every value, not only .mp4.
        if (cateId == 604) {
            map.put(KEY_VALUE, "video," + value);
        } else {
            map.put(KEY_VALUE, value);
        }
        // field_css is copied for every category; cate_id 1 overwrites it below.
        PathUtils.copyValue(secondaryModule, KEY_FIELD_CSS, map, KEY_FIELD_CSS);

        if (mid != 2 && mid != 3 && mid != 6) {
            // For cate_id 4 the size comes from top-level "w" and "h" entries of the module map,
            // as Doubles, not from its style JSON. Each is omitted when absent, with no 200 dp
            // fallback.
            if (mid == 4) {
                if (this.secondaryModule.containsKey("w")) {
                    map.put(KEY_WIDTH, ((Double) this.secondaryModule.get("w")).intValue());
                }
                if (this.secondaryModule.containsKey("h")) {
                    map.put(KEY_HEIGHT, ((Double) this.secondaryModule.get("h")).intValue());
                }
            } else if (mid == 5) {
                if (this.secondaryModule.containsKey(KEY_CONFIG)) {
                    PathUtils.copyValue(secondaryModule, KEY_CONFIG, map, KEY_CONFIG);
                }
            } else if (mid == 1) {
                if (this.secondaryModule.containsKey(KEY_CONFIG)) {
                    PathUtils.copyValue(secondaryModule, KEY_CONFIG, map, KEY_CONFIG);
                }
                JSONObject obj2from = null;
                // Holds the font id parsed from fF and stays 0 when none can be read.
                int urlLastIndicator = 0;

                try {
                    if (TextUtils.isEmpty((String) this.secondaryModule.get(KEY_FIELD_CSS))) {
                        obj2from = new JSONObject();
                    } else {
                        obj2from = new JSONObject((String) this.secondaryModule.get(KEY_FIELD_CSS));
                    }
                    // As in submitFieldValue, style values always overwrite l, t, w and h in
                    // field_css.
                    if (this.secondaryModule.containsKey(KEY_STYLE)) {
                        JSONObject jsonStyleObj = new JSONObject((String) this.secondaryModule.get(KEY_STYLE));
                        if (jsonStyleObj.has("l")) {
                            obj2from.put("l", (int) Float.parseFloat(jsonStyleObj.getString("l")));
                        }
                        if (jsonStyleObj.has("t")) {
                            obj2from.put("t", (int) Float.parseFloat(jsonStyleObj.getString("t")));
                        }
                        if (jsonStyleObj.has("w")) {
                            obj2from.put("w", (int) Float.parseFloat(jsonStyleObj.getString("w")));
                        }
                        if (jsonStyleObj.has("h")) {
                            obj2from.put("h", (int) Float.parseFloat(jsonStyleObj.getString("h")));
                        }
                    }

                    String fontUrl = "";
                    if (this.secondaryModule.containsKey(KEY_INNERSTYLE)) {
                        JSONObject innerFontStyle = new JSONObject((String) this.secondaryModule.get(KEY_INNERSTYLE));
                        if (innerFontStyle.has("fF")) {
                            fontUrl = innerFontStyle.getString("fF").replace("\"", "");
                            obj2from.put(STYLE_FONT_FAMILY, fontUrl);
                        }
                    }

                    if (!TextUtils.isEmpty(fontUrl)) {
                        try {
                            urlLastIndicator = Integer.parseInt(fontUrl.substring(fontUrl.lastIndexOf("/") + 1, fontUrl.lastIndexOf("_")));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (JSONException e2) {
                    e2.printStackTrace();
                }
                map.put(KEY_FONT_ID, urlLastIndicator);
                // A field_css that is not valid JSON leaves obj2from null, and the module's raw
                // string is sent.
                map.put(KEY_FIELD_CSS, obj2from != null ? obj2from.toString() : this.secondaryModule.get(KEY_FIELD_CSS));
            }
        }

        ((CardPresenter) this.presenter).loadCardData(map);
    }

    @Override
    public final void onModuleSaved(JsonObject cardUpdateResult, boolean isEdit) {
        this.edited = true;

        if (isEdit) {
            SharedCaches.cache.post(new EditInfoModuleHolder(this.cardPageView.getModuleBean()));
            finish();
            return;
        }
        int id;
        try {
            int mid = cardUpdateResult.get(KEY_CATE_ID).getAsInt();
            id = cardUpdateResult.get(KEY_CATE_CHILD_ID).getAsInt();

            // cate_id 3 updates secondaryModule and only when it exists; 2 and 6 update
            // currentModule; 4 also stores map_img; 1 stores the value. A null currentModule
            // throws here and ends the method through the catch below.
            if (mid == 2 || mid == 3 || mid == 6) {
                if (mid == 3) {
                    if (this.secondaryModule != null) {
                        this.secondaryModule.put(KEY_VALUE, cardUpdateResult.get(KEY_VALUE).getAsString());
                    }
                } else {
                    this.currentModule.put(KEY_VALUE, cardUpdateResult.get(KEY_VALUE).getAsString());
                }
            } else if (mid == 4) {
                this.currentModule.put(KEY_VALUE, cardUpdateResult.get(KEY_VALUE).getAsString());
                this.currentModule.put("map_img", cardUpdateResult.get("map_img").getAsString());
            } else if (mid == 1) {
                try {
                    cardUpdateResult.get(KEY_FONT_ID).getAsInt();
                } catch (Exception e) {
                }
                this.currentModule.put(KEY_VALUE, cardUpdateResult.get(KEY_VALUE).getAsString());
            }
        } catch (Exception e7) {
            return;
        }

        try {
            // The copy is named after MathUtils.toFileName of the returned value. A value not
            // ending in ".mp4" keeps its own extension; an ".mp4" value has the local image stored
            // under the same name with ".gif" instead.
            if (!TextUtils.isEmpty(this.imagePath) && new File(this.imagePath).exists()) {
                String responseValueStr = cardUpdateResult.get(KEY_VALUE).getAsString();
                String cardGifPath = MathUtils.toFileName(responseValueStr);
                String cardImgPath = FileUtils2.getImgDir() + cardGifPath + FileUtils2.getFileExtension(responseValueStr);
                if (!responseValueStr.endsWith(".mp4")) {
                    FileUtils2.copyUriToFile(this.imagePath, cardImgPath);
                } else {
                    String cardGifFile = FileUtils2.getImgDir() + cardGifPath + ".gif";
                    FileUtils2.copyUriToFile(this.imagePath, cardGifFile);
                    try {
                        float imageWidth = 0.0f;
                        float imageHeight = 0.0f;
                        if (this.currentModule.containsKey(KEY_STYLE)) {
                            JSONObject jsonStyleObj = new JSONObject((String) this.currentModule.get(KEY_STYLE));
                            if (jsonStyleObj.has("l")) {
                                String lStr = jsonStyleObj.getString("l").toLowerCase();
                                if (lStr.contains("%")) {
                                    Float.parseFloat(lStr.replace("%", ""));
                                } else {
                                    Float.parseFloat(lStr.replace("px", ""));
                                }
                            }
                            if (jsonStyleObj.has("t")) {
                                String tStr = jsonStyleObj.getString("t").toLowerCase();
                                if (tStr.contains("%")) {
                                    Float.parseFloat(tStr.replace("%", ""));
                                } else {
                                    Float.parseFloat(tStr.replace("px", ""));
                                }
                            }
                            if (jsonStyleObj.has("r")) {
                                jsonStyleObj.getInt("r");
                            }
                            if (jsonStyleObj.has("b")) {
                                jsonStyleObj.getInt("b");
                            }
                            if (jsonStyleObj.has("w")) {
                                String widthStr = jsonStyleObj.getString("w").toLowerCase();
                                if (widthStr.contains("%")) {
                                    imageWidth = Float.parseFloat(widthStr.replace("%", "")) * 320.0f / 100.0f;
                                } else {
                                    imageWidth = Float.parseFloat(widthStr.replace("px", ""));
                                }
                            }
                            if (jsonStyleObj.has("h")) {
                                String heightStr = jsonStyleObj.getString("h").toLowerCase();
                                if (heightStr.contains("%")) {
                                    imageHeight = PathUtils.scale(Float.parseFloat(heightStr.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f);
                                } else {
                                    imageHeight = Float.parseFloat(heightStr.replace("px", ""));
                                }
                            }
                        }
                        int maxWidth;
                        int maxHeight;
                        if (imageWidth == 0.0f) {
                            maxWidth = DpUtil.dp2px(200.0f);
                        } else {
                            maxWidth = DpUtil.dp2px(200.0f);
                        }
                        if (imageHeight == 0.0f) {
                            maxHeight = DpUtil.dp2px(200.0f);
                        } else {
                            maxHeight = DpUtil.dp2px(200.0f);
                        }

                        String mI = "";
                        if (this.currentModule.containsKey(KEY_INNERSTYLE)) {
                            JSONObject innerStyleObj = new JSONObject((String) this.currentModule.get(KEY_INNERSTYLE));
                            if (innerStyleObj.has("mI")) {
                                mI = innerStyleObj.getString("mI").replace("url(", "").replace(")", "");
                            }
                        }
                        if (!TextUtils.isEmpty(mI)) {
                            MathUtils.toFileName(mI);
                            FileUtils2.getImgDir();
                            FileUtils2.getFileExtension(mI);
                        }
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                }
                // Cleared after copying so a later save without a new pick does not copy the same
                // file again.
                this.imagePath = "";
            }
        } catch (Exception e4) {
            return;
        }

        try {
            // Removes all child views and reloads the items from the page's own module bean and
            // edit map, so the values just written into the module maps are drawn. A
            // RuntimeException during reload is logged; the edited flag and the event are still
            // set and posted afterwards.
            this.cardPageView.removeAllViews();
            CardPageView2 cardPageView = this.cardPageView;
            CardEditInfoModuleBean moduleBean = cardPageView.getModuleBean();
            LinkedTreeMap editMap = this.cardPageView.getEditMap();
            cardPageView.moduleBean = moduleBean;
            cardPageView.editMap = editMap;
            try {
                cardPageView.reloadItems();
            } catch (RuntimeException e5) {
                e5.printStackTrace();
                e5.getMessage();
            }
            this.edited = true;
            // Posted whether or not the reload succeeded; any exception before this point skips
            // it.
            SharedCaches.cache.post(new ModuleValueEvent(this.currentModule));
            if (id == 604 && !TextUtils.isEmpty(this.imagePath)) {
                this.imagePath.equals(".gif");
            }
        } catch (Exception e6) {
        }
    }

    @Override
    public final void onFontLoaded(CardEditFontRetBean cardEditFontRetBean) {
        String fontUrl = cardEditFontRetBean.getFontUrl();

        String cardImgDir = UrlUtils.getPrefix(fontUrl);
        // An empty prefix from UrlUtils.getPrefix means no download URL can be built, so nothing
        // is done.
        if (TextUtils.isEmpty(cardImgDir)) return;

        String cardImgName = MathUtils.toFileName(fontUrl);
        // Local path is the font directory, the name from MathUtils.toFileName of the URL, and
        // ".ttf", so the same URL always maps to the same file.
        String cardImgPath = StringUtils.concat(new StringBuilder(FileUtils2.getFontDir()), cardImgName, ".ttf");

        if (!MiscUtils.fileExists(cardImgPath)) {
            // The download URL is the prefix followed by the font URL, and the file is written to
            // cardImgPath, the same path checked above.
            cardImgDir = cardImgDir.concat(fontUrl);
            GlideHttpClient.getInstance().getWithParamsAndTag("", cardImgDir, new RequestParams(5),
                    cardImgPath, new DownloadCallback(this, cardImgPath, fontUrl, cardEditFontRetBean, 3));
            return;
        }

        // Sets fontFamily in field_css. fontFamily is updated here, but the page is only redrawn
        // by the inner_style step below.
        if (this.editMap != null && this.editMap.containsKey(KEY_FIELD_CSS)) {
            try {
                JSONObject obj;
                if (TextUtils.isEmpty((String) this.editMap.get(KEY_FIELD_CSS))) {
                    obj = new JSONObject();
                } else {
                    obj = new JSONObject((String) this.editMap.get(KEY_FIELD_CSS));
                }
                obj.put(STYLE_FONT_FAMILY, fontUrl);
                this.editMap.put(KEY_FIELD_CSS, obj.toString());
                this.fontFamily = fontUrl;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Sets fF in inner_style and replaces the text with the value from the reply, then
        // redraws. Without inner_style the value is not replaced and the page is not redrawn.
        if (this.editMap != null && this.editMap.containsKey(KEY_INNERSTYLE)) {
            try {
                JSONObject obj2 = new JSONObject((String) this.editMap.get(KEY_INNERSTYLE));
                obj2.put("fF", fontUrl);
                this.editMap.put(KEY_INNERSTYLE, obj2.toString());
                this.editMap.put(KEY_VALUE, cardEditFontRetBean.getValue());
                this.fontFamily = fontUrl;
                this.cardPageView.updateTextView();
                this.edited = true;
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * These CardView callbacks do nothing on this screen.
     */
    @Override
    public final void onModuleLoaded(CardEditInfoModuleBean cardEditInfoModuleBean) {
    }

    @Override
    public final void onCardChanged(Card card) {
    }

    @Override
    public final void onCardLoaded(Card card) {
    }

    @Override
    public final void onSourceListLoaded(List list) {
    }

    @Override
    public final void onRequestDone() {
    }

    @Override
    public final void onSourcesLoaded(List list) {
    }

    @Override
    public final void onSettingLoaded(CardSetting cardSetting) {
    }

    @Override
    public final void onFontListLoaded(List list) {
    }

    @Override
    public final void onFontsPageLoaded(List list) {
    }

    @Override
    public final void onEditInfoLoaded(CardEditInfoRetBean cardEditInfoRetBean) {
    }

    /**
     * Uses the same rule as the done button. When it submits, super.onBackPressed is not called,
     * so the screen stays open at this point.
     */
    @Override
    public final void onBackPressed() {
        if (this.editMap == null || !this.editMap.containsKey(KEY_VALUE)) {
            super.onBackPressed();
        } else if (this.edited || this.cardPageView.moving) {
            submitAllModules();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_design_text2;
    }

    @Override
    public final void initView(Bundle bundle) {
        // Binds views, wires listeners and reads cardId. bundle must not be null; a missing
        // card_id reads as 0.
        initWindow();
        this.topLayout = findViewById(R.id.cl_top_layout);
        this.backButton = (ImageView) findViewById(R.id.iv_back);
        this.titleRightText = (TextView) findViewById(R.id.tv_title_right);
        this.fontSizeLayout = findViewById(R.id.cl_font_size);
        this.fontSizeBottomLayout = findViewById(R.id.cl_font_size_bottom);
        this.colorLayout = findViewById(R.id.cl_color);
        this.colorBottomLayout = findViewById(R.id.cl_color_bottom);
        this.colorPicker = (ColorPickerView) findViewById(R.id.color_pick);
        this.satValView = (SatValView) findViewById(R.id.sat_view);
        this.colorBorderView = (ColorBorderView) findViewById(R.id.view_color);
        this.alignImage = (ImageView) findViewById(R.id.iv_align);
        this.scrollView = findViewById(R.id.scrollView);
        this.cardPageView = (CardPageView2) findViewById(R.id.cardView);
        this.bgView = findViewById(R.id.view_bg);
        this.fontSizeSeekBar = (BubbleSeekBar) findViewById(R.id.sb_font_size);
        this.lightHeightSeekBar = (BubbleSeekBar) findViewById(R.id.sb_light_height);
        this.spacingSeekBar = (BubbleSeekBar) findViewById(R.id.sb_spacing);
        // All buttons and both panel roots share one listener; taps on the panel roots reach
        // onViewClick but match no case there.
        findViewById(R.id.iv_back).setOnClickListener(this.clickListener);
        findViewById(R.id.tv_title_right).setOnClickListener(this.clickListener);
        findViewById(R.id.tv_edit).setOnClickListener(this.clickListener);
        findViewById(R.id.tv_font).setOnClickListener(this.clickListener);
        findViewById(R.id.tv_size).setOnClickListener(this.clickListener);
        findViewById(R.id.tv_align).setOnClickListener(this.clickListener);
        findViewById(R.id.fl_color).setOnClickListener(this.clickListener);
        findViewById(R.id.tv_ok).setOnClickListener(this.clickListener);
        findViewById(R.id.tv_color_ok).setOnClickListener(this.clickListener);
        findViewById(R.id.cl_font_size).setOnClickListener(this.clickListener);
        findViewById(R.id.cl_color).setOnClickListener(this.clickListener);
        findViewById(R.id.tv_default_color).setOnClickListener(this.clickListener);
        this.backButton.setImageResource(R.drawable.ic_back_x);
        // Colour 0 is fully transparent, so the page shows behind the top bar.
        this.topLayout.setBackgroundColor(0);
        this.titleRightText.setVisibility(View.VISIBLE);
        this.titleRightText.setText(R.string.ok);
        this.cardId = bundle.getInt(KEY_CARD_ID);
        // Runs ActionRunnable with tag 9 after 200 ms, once the title view has been laid out and
        // has a queue to post to.
        this.titleRightText.postDelayed(new ActionRunnable(9, this), 200L);

        // TextModuleEvent and DesignUpdateEvent are each consumed by CardTextEditConsumer, told
        // apart by tags 0 and 1. Each subscription is handed to addDisposable.
        Observable first = SharedCaches.cache.toObservable(TextModuleEvent.class).subscribeOn(Schedulers.io()).debounce(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread());
        // Only the TextModuleEvent stream is debounced: events less than 500 ms apart collapse
        // into the last one. DesignUpdateEvent is delivered every time. Both streams observe on
        // the main thread so their consumers can touch views.
        CardTextEditConsumer consumer = new CardTextEditConsumer(this, 0);
        LambdaObserver sVar = new LambdaObserver(consumer, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        first.subscribe(sVar);
        addDisposable(sVar);

        Observable second = SharedCaches.cache.toObservable(DesignUpdateEvent.class);
        second = second.subscribeOn(Schedulers.io());
        second = second.observeOn(AndroidSchedulers.mainThread());
        CardTextEditConsumer consumer2 = new CardTextEditConsumer(this, 1);
        sVar = new LambdaObserver(consumer2, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        second.subscribe(sVar);
        addDisposable(sVar);

        // Font size, line height and spacing each have their own seek bar listener; the hue picker
        // and the saturation-value view have colour listeners. All are built with this activity.
        this.fontSizeSeekBar.setOnProgressChangedListener(new TaggedHandler2(9, this));
        this.lightHeightSeekBar.setOnProgressChangedListener(new DelegatingAdapter2(9, this));
        this.spacingSeekBar.setOnProgressChangedListener(new TaggedHandler(8, this));
        this.colorPicker.setOnColorChangeListener(new ContextualListener(9, this));
        this.satValView.setOnColorChangeListener(new ListenerAdapter(9, this));
    }

    @Override
    public final BasePresenter createPresenter() {
        // Every presenter call in this class casts to CardPresenter, so this must return one.
        return new CardPresenter();
    }

    /**
     * Keys shared by the module maps, the JSON style strings and the request maps.
     */
    private static final String KEY_ID = "id";
    private static final String KEY_FIELD_CSS = "field_css";
    private static final String KEY_INNERSTYLE = "inner_style";
    private static final String KEY_CARD_ID = "card_id";
    private static final String KEY_MODULE_ID = "module_id";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_CATE_ID = "cate_id";
    private static final String KEY_CATE_CHILD_ID = "cate_child_id";
    private static final String KEY_TPL_ID = "tpl_id";
    private static final String KEY_VALUE = "value";
    private static final String KEY_CONFIG = "config";
    /**
     * "font_id" is sent with module saves, while "fontid" (KEY_FONTID) is sent with font-data
     * requests; the two are not interchangeable.
     */
    private static final String KEY_FONT_ID = "font_id";
    private static final String KEY_STYLE = "style";
    private static final String KEY_WORD = "word";
    private static final String STYLE_FONT_FAMILY = "fontFamily";
    private static final String STYLE_TEXTALIGN = "textAlign";
    private static final String STYLE_COLOR = "color";
    private static final String KEY_MARK = "mark";
    private static final String KEY_OLD_KEY = "old_key";
    private static final String KEY_FONTID = "fontid";
    private static final String KEY_USER = "user";
    private static final String KEY_IS_VIDEO = "isVideo";
    private static final String KEY_TEXT = "text";
    private static final String KEY_WIDTH = "width";
    private static final String KEY_HEIGHT = "height";

    /**
     * Values stored under textAlign in field_css, in the order the align button cycles through
     * them.
     */
    private static final String TEXT_ALIGN_CENTER = "center";
    private static final String TEXT_ALIGN_RIGHT = "right";
    private static final String TEXT_ALIGN_LEFT = "left";
}
