package vip.invit.anna.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import org.json.JSONObject;

import unnamed.AnimationFailureListener;
import unnamed.AnimationSuccessListener;
import unnamed.AppRequestBuilder;
import unnamed.AppRequestManager;
import unnamed.AppRequestOptions;
import unnamed.BitmapDecodeFormat;
import unnamed.BitmapUtils;
import unnamed.CardAttributes;
import unnamed.CardHelper;
import unnamed.CardImageView;
import unnamed.CardOrderComparator;
import unnamed.CompositionTask;
import unnamed.CssColorUtil;
import unnamed.CssSizeUtil;
import unnamed.DpUtil;
import unnamed.FailureListener;
import unnamed.FileUtils2;
import unnamed.GifDecodeOptions;
import unnamed.GifFrameDrawable;
import unnamed.GifLoadListener;
import unnamed.HashUtil;
import unnamed.ImageLoadHelper;
import unnamed.LoadStrategy;
import unnamed.LottieCompositionLoader;
import unnamed.TextLayoutView;
import unnamed.UrlUtils;
import unnamed.ViewArrayMap;
import vip.invit.anna.bean.CardEditInfoModuleBean;
import vip.invit.anna.bean.OnCardPageModuleClickListener;

/**
 * Lays out one card page from the module's fields. Each field becomes a text, image, animation or
 * group layer placed on a 320 by 568 design canvas, then multiplied by scale.
 */
public class CardPageView extends FrameLayout {

    /**
     * Pixels per design unit. Every position, size, radius and border width is multiplied by it.
     */
    public float scale = 1.0f;
    public final Context context;
    public final Paint paint;
    public final float density;
    public CardAttributes attributes;


    public final ArrayList<CardAttributes> items = new ArrayList<>();
    public final ArrayList clickableIds = new ArrayList<>();
    public final ArrayList groupedCells = new ArrayList<>();
    /**
     * Fallback page width used before the view has been measured.
     */
    public int itemWidth = DpUtil.dp(270.0f);
    /**
     * Text layers keyed by tpl_id.
     */
    public final ViewArrayMap dragTracker = new ViewArrayMap(0);
    /**
     * Image layers keyed by tpl_id.
     */
    public final ViewArrayMap layerViews = new ViewArrayMap(0);
    /**
     * The text layer whose tpl_id matches attributes, if any.
     */
    public View contentView;
    public CardHelper card;
    public CardEditInfoModuleBean moduleBean;

    public OnCardPageModuleClickListener moduleClickListener;

    public final void rebuildViews() {
        // Views already added are not removed here. This clears only the lists and the drag map
        // before they are refilled.
        this.items.clear();
        this.clickableIds.clear();
        this.dragTracker.clear();
        CardEditInfoModuleBean cardEditInfoModuleBean = this.moduleBean;
        // With no bean or no fields, the cleared lists stay empty and no views are added.
        if (cardEditInfoModuleBean == null) {
            return;
        }
        CardAttributes cardAttributes = (CardAttributes) cardEditInfoModuleBean.getFields();
        if (cardAttributes == null) {
            return;
        }
        Iterator it = cardAttributes.keySet().iterator();
        while (it.hasNext()) {
            this.items.add((CardAttributes) cardAttributes.get((String) it.next()));
        }
        // FrameLayout draws children in the order they are added, so this sort sets the stacking
        // order of the layers.
        Collections.sort(this.items, new CardOrderComparator(5));
        for (int i = 0; i < this.items.size(); i++) {
            CardAttributes item = this.items.get(i);
            try {
                // JSON numbers arrive as Double. A missing key gives null, the unboxing throws,
                // and the item is skipped.
                double cateId = (Double) item.get("cate_id");
                double childId = (Double) item.get("cate_child_id");
                String value = (String) item.get("value");
                // Items without tpl_id are keyed as -1 in dragTracker and layerViews.
                double tplId = item.containsKey("tpl_id") ? (Double) item.get("tpl_id") : -1.0;
                // -1.111111 marks an edge that the style leaves unset
                float alpha = 1.0f;
                float left = -1.111111f;
                float right = -1.111111f;
                float top = -1.111111f;
                float bottom = -1.111111f;
                float width = 0.0f;
                float height = 0.0f;
                String transform = "";
                if (item.containsKey("style")) {
                    // style is a JSON string. If it cannot be parsed, JSONObject throws and the
                    // whole item is skipped.
                    JSONObject style = new JSONObject((String) item.get("style"));
                    if (style.has("z")) {
                        style.getInt("z");
                    }
                    if (style.has("l")) {
                        String leftCss = style.getString("l").toLowerCase();
                        if (leftCss.contains("%")) {
                            // Horizontal percentages are of the 320 design width. For example
                            // "25%" gives 80.
                            left = Float.parseFloat(leftCss.replace("%", "")) * 320.0f / 100.0f;
                        } else {
                            // Values without "%" have "px" stripped and are read as design units.
                            // Any other suffix makes parseFloat throw and drops the item.
                            left = Float.parseFloat(leftCss.replace("px", ""));
                        }
                    }
                    if (style.has("r")) {
                        String rightCss = style.getString("r").toLowerCase();
                        if (rightCss.contains("%")) {
                            right = Float.parseFloat(rightCss.replace("%", "")) * 320.0f / 100.0f;
                        } else {
                            right = Float.parseFloat(rightCss.replace("px", ""));
                        }
                    }
                    if (style.has("t")) {
                        String topCss = style.getString("t").toLowerCase();
                        if (topCss.contains("%")) {
                            // Vertical percentages go through CssSizeUtil.percentOf with the 320
                            // base and a 16:9 ratio, not through 568 directly.
                            top = CssSizeUtil.percentOf(Float.parseFloat(topCss.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f);
                        } else {
                            top = Float.parseFloat(topCss.replace("px", ""));
                        }
                    }
                    if (style.has("b")) {
                        String bottomCss = style.getString("b").toLowerCase();
                        if (bottomCss.contains("%")) {
                            bottom = CssSizeUtil.percentOf(Float.parseFloat(bottomCss.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f);
                        } else {
                            bottom = Float.parseFloat(bottomCss.replace("px", ""));
                        }
                    }
                    if (style.has("w")) {
                        String widthCss = style.getString("w").toLowerCase();
                        if (widthCss.contains("%")) {
                            width = Float.parseFloat(widthCss.replace("%", "")) * 320.0f / 100.0f;
                        } else {
                            width = Float.parseFloat(widthCss.replace("px", ""));
                        }
                    }
                    if (style.has("h")) {
                        String heightCss = style.getString("h").toLowerCase();
                        if (heightCss.contains("%")) {
                            height = CssSizeUtil.percentOf(Float.parseFloat(heightCss.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f);
                        } else {
                            height = Float.parseFloat(heightCss.replace("px", ""));
                        }
                    }
                    if (style.has("tf")) {
                        transform = style.getString("tf");
                    }
                    if (style.has("o")) {
                        try {
                            // An unparseable opacity keeps the previous alpha. An "o" in
                            // inner_style, read later, overrides this one.
                            alpha = Float.parseFloat(style.getString("o"));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            ex.getMessage();
                        }
                    }
                }
                // the design canvas is 320 x 568
                if (left == -1.111111f) {
                    left = 320.0f - right - width;
                } else if (width == 0.0f) {
                    width = 320.0f - left - right;
                }
                // Same rule vertically. For example top 100, bottom 68, height 0 gives height 400.
                if (top == -1.111111f) {
                    top = 568.0f - bottom - height;
                } else if (height == 0.0f) {
                    height = 568.0f - bottom - top;
                }
                Context context = this.context;
                String color = "#000000";
                if (childId == 104.0 || childId == 105.0 || childId == 106.0) {
                    String textAlign = "";
                    String fontFamily = "";
                    String fontWeight = "";
                    float fontSize = 0.0f;
                    float letterSpacing = -1.0f;
                    float lineHeight = -1.0f;
                    if (item.containsKey("inner_style")) {
                        JSONObject innerStyle = new JSONObject((String) item.get("inner_style"));
                        if (innerStyle.has("tA")) {
                            textAlign = innerStyle.getString("tA").toLowerCase();
                        }
                        if (innerStyle.has("c")) {
                            try {
                                color = innerStyle.getString("c");
                                // rgb(...) is converted to hex. A short hex is padded by appending
                                // its own digits, so "#fff" becomes "#ffffff".
                                if (color.toLowerCase().contains("rgb")) {
                                    color = CssColorUtil.rgbToHex(color);
                                } else if (color.replace("#", "").length() < 6) {
                                    color = color + color.replace("#", "");
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                ex.getMessage();
                            }
                        }
                        if (innerStyle.has("fS")) {
                            try {
                                fontSize = Float.parseFloat(innerStyle.getString("fS").toLowerCase().replace("px", ""));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                ex.getMessage();
                            }
                        }
                        if (innerStyle.has("ls")) {
                            try {
                                letterSpacing = Float.parseFloat(innerStyle.getString("ls").toLowerCase().replace("px", ""));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                ex.getMessage();
                            }
                        }
                        if (innerStyle.has("lH")) {
                            try {
                                lineHeight = Float.parseFloat(innerStyle.getString("lH").toLowerCase().replace("px", ""));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                ex.getMessage();
                            }
                        }
                        if (innerStyle.has("fF")) {
                            fontFamily = innerStyle.getString("fF").replace("\"", "");
                        }
                        if (innerStyle.has("fW")) {
                            fontWeight = innerStyle.getString("fW");
                        }
                        if (innerStyle.has("o")) {
                            try {
                                alpha = Float.parseFloat(innerStyle.getString("o"));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                ex.getMessage();
                            }
                        }
                    }
                    // field_css is read after inner_style, so each key it has overrides the same
                    // text setting. An empty string is skipped, not parsed.
                    if (item.containsKey("field_css") && !TextUtils.isEmpty((String) item.get("field_css"))) {
                        JSONObject fieldCss = new JSONObject((String) item.get("field_css"));
                        if (fieldCss.has("textAlign")) {
                            textAlign = fieldCss.getString("textAlign").toLowerCase();
                        }
                        if (fieldCss.has("color")) {
                            try {
                                color = fieldCss.getString("color");
                                if (color.toLowerCase().contains("rgb")) {
                                    color = CssColorUtil.rgbToHex(color);
                                } else if (color.replace("#", "").length() < 6) {
                                    color = color + color.replace("#", "");
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                ex.getMessage();
                            }
                        }
                        if (fieldCss.has("fontSize")) {
                            try {
                                fontSize = Float.parseFloat(fieldCss.getString("fontSize").toLowerCase().replace("px", ""));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                ex.getMessage();
                            }
                        }
                        if (fieldCss.has("letterSpacing")) {
                            try {
                                letterSpacing = Float.parseFloat(fieldCss.getString("letterSpacing").toLowerCase().replace("px", ""));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                ex.getMessage();
                            }
                        }
                        if (fieldCss.has("lineHeight")) {
                            try {
                                lineHeight = Float.parseFloat(fieldCss.getString("lineHeight").toLowerCase().replace("px", ""));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                ex.getMessage();
                            }
                        }
                        if (fieldCss.has("fontFamily")) {
                            fontFamily = fieldCss.getString("fontFamily").replace("\"", "");
                        }
                        if (fieldCss.has("z")) {
                            fieldCss.getInt("z");
                        }
                        // Positions from field_css are applied after the right and bottom
                        // fallback. They are taken as given, with no edge derivation.
                        if (fieldCss.has("l")) {
                            String leftCss = fieldCss.getString("l").toLowerCase();
                            try {
                                if (leftCss.contains("%")) {
                                    left = Float.parseFloat(leftCss.replace("%", "")) * 320.0f / 100.0f;
                                } else {
                                    left = Float.parseFloat(leftCss.replace("px", ""));
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        if (fieldCss.has("t")) {
                            String topCss = fieldCss.getString("t").toLowerCase();
                            try {
                                if (topCss.contains("%")) {
                                    top = CssSizeUtil.percentOf(Float.parseFloat(topCss.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f);
                                } else {
                                    top = Float.parseFloat(topCss.replace("px", ""));
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        if (fieldCss.has("w")) {
                            String widthCss = fieldCss.getString("w").toLowerCase();
                            try {
                                if (widthCss.contains("%")) {
                                    width = Float.parseFloat(widthCss.replace("%", "")) * 320.0f / 100.0f;
                                } else {
                                    width = Float.parseFloat(widthCss.replace("px", ""));
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        if (fieldCss.has("h")) {
                            try {
                                String heightCss = fieldCss.getString("h").toLowerCase();
                                if (heightCss.contains("%")) {
                                    height = CssSizeUtil.percentOf(Float.parseFloat(heightCss.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f);
                                } else {
                                    height = Float.parseFloat(heightCss.replace("px", ""));
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        if (fieldCss.has("tf")) {
                            transform = fieldCss.getString("tf");
                        }
                    }
                    TextLayoutView textLayoutView = new TextLayoutView(context);
                    textLayoutView.setTextDirection(View.TEXT_DIRECTION_RTL);
                    // Design units times scale give pixels, truncated to int. For example 100 at
                    // scale 2.25 gives 225.
                    int viewWidth = (int) (width * this.scale);
                    int viewHeight = (int) (this.scale * height);
                    if (width == 0.0f) {
                        // A zero width falls back to the page's measured width, or to itemWidth
                        // before the first measure.
                        viewWidth = getMeasuredWidth() == 0 ? this.itemWidth : getMeasuredWidth();
                    }
                    if (height == 0.0f) {
                        // A zero height is derived from the same width at 16:9. For example 270
                        // gives 480.
                        viewHeight = (getMeasuredWidth() == 0 ? this.itemWidth : getMeasuredWidth()) * 16 / 9;
                    }
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(viewWidth, viewHeight);
                    layoutParams.leftMargin = (int) (left * this.scale);
                    layoutParams.topMargin = (int) (top * this.scale);
                    textLayoutView.setLayoutParams(layoutParams);
                    textLayoutView.setTextDirection(2);
                    // Carriage returns in the text become line breaks. letterSpacing and
                    // lineHeight stay -1 when absent or unparseable.
                    textLayoutView.update(textAlign, fontFamily, color, value.replace("\r", "\n"), fontWeight, letterSpacing, alpha, fontSize, lineHeight, this.scale);
                    if (this.attributes != null) {
                        // Without a tpl_id on the selected attributes, the selected id is 0.0. An
                        // item whose tpl_id is 0 then becomes contentView.
                        double selectedTplId = 0.0;
                        try {
                            if (this.attributes.containsKey("tpl_id")) {
                                selectedTplId = (Double) this.attributes.get("tpl_id");
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            ex.getMessage();
                        }
                        if (selectedTplId == tplId) {
                            this.contentView = textLayoutView;
                        }
                    }
                    // The view is added before the transform is parsed. A transform such as
                    // "rotate(12.5deg)" makes Integer.parseInt throw, and the text still shows,
                    // only unrotated.
                    addView(textLayoutView);
                    this.dragTracker.put(tplId, textLayoutView);
                    if (!TextUtils.isEmpty(transform)) {
                        // Parentheses are dropped and the string is split at each ")". For example
                        // "rotate(30deg)rotatex(10deg)" becomes "rotate30deg" and "rotatex10deg",
                        // which give 30 and 10.
                        String[] parts = transform.toLowerCase().replace("(", "").split("\\)");
                        int rotation = 0;
                        int rotationX = 0;
                        int rotationY = 0;
                        for (int p = 0; p < parts.length; p++) {
                            if (!TextUtils.isEmpty(parts[p])) {
                                // rotatex and rotatey must be tested before plain rotate, because
                                // "rotate" is a prefix of both. rotate3d is skipped on purpose.
                                // When a function repeats, the last one wins.
                                if (parts[p].startsWith("rotatex")) {
                                    rotationX = Integer.parseInt(parts[p].replace("rotatex", "").replace("deg", ""));
                                } else if (parts[p].startsWith("rotatey")) {
                                    rotationY = Integer.parseInt(parts[p].replace("rotatey", "").replace("deg", ""));
                                } else if (!parts[p].startsWith("rotate3d") && parts[p].startsWith("rotate")) {
                                    rotation = Integer.parseInt(parts[p].replace("rotate", "").replace("deg", ""));
                                }
                            }
                        }
                        // A zero angle is not applied, so "rotate(0deg)" leaves the view's current
                        // rotation as it is.
                        if (rotation != 0) {
                            textLayoutView.setRotation(rotation);
                        }
                        if (rotationX != 0) {
                            textLayoutView.setRotationX(rotationX);
                        }
                        if (rotationY != 0) {
                            textLayoutView.setRotationY(rotationY);
                        }
                    }
                } else if (childId == 107.0) {
                    String border = "";
                    String backgroundImage = "";
                    float radius = 0.0f;
                    if (item.containsKey("inner_style")) {
                        JSONObject innerStyle = new JSONObject((String) item.get("inner_style"));
                        if (innerStyle.has("bor")) {
                            border = innerStyle.getString("bor");
                        }
                        if (innerStyle.has("bC")) {
                            try {
                                String borderColor = innerStyle.getString("bC");
                                if (borderColor.toLowerCase().contains("rgb")) {
                                    CssColorUtil.rgbToHex(borderColor);
                                } else if (borderColor.replace("#", "").length() < 6) {
                                    borderColor.replace("#", "");
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                ex.getMessage();
                            }
                        }
                        if (innerStyle.has("bR")) {
                            try {
                                radius = Float.parseFloat(innerStyle.getString("bR").toLowerCase().replace("px", ""));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                ex.getMessage();
                            }
                        }
                        if (innerStyle.has("bI")) {
                            backgroundImage = innerStyle.getString("bI").replace("url(", "").replace(")", "");
                        }
                        if (innerStyle.has("o")) {
                            try {
                                alpha = Float.parseFloat(innerStyle.getString("o"));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                ex.getMessage();
                            }
                        }
                    }
                    CardImageView cardImageView = new CardImageView(context);
                    cardImageView.setValue(value);
                    cardImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    int viewWidth = (int) (width * this.scale);
                    int viewHeight = (int) (this.scale * height);
                    if (width == 0.0f) {
                        viewWidth = getMeasuredWidth() == 0 ? this.itemWidth : getMeasuredWidth();
                    }
                    if (height == 0.0f) {
                        viewHeight = (getMeasuredWidth() == 0 ? this.itemWidth : getMeasuredWidth()) * 16 / 9;
                    }
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(viewWidth, viewHeight);
                    layoutParams.leftMargin = (int) (left * this.scale);
                    layoutParams.topMargin = (int) (this.scale * top);
                    cardImageView.setLayoutParams(layoutParams);
                    cardImageView.setAlpha(alpha);
                    // The corner radius is capped at the view width. For example radius 200 at
                    // scale 2 with width 300 gives 300.
                    if (radius > 0.0f) {
                        float cornerPx = this.scale * radius;
                        if (cornerPx > viewWidth) {
                            cardImageView.setConner(viewWidth);
                            ImageLoadHelper.loadRounded(cardImageView, backgroundImage, viewWidth);
                        } else {
                            cardImageView.setConner((int) cornerPx);
                            ImageLoadHelper.loadRounded(cardImageView, backgroundImage, (int) (radius * this.scale));
                        }
                    } else {
                        ImageLoadHelper.loadPlain(cardImageView, backgroundImage);
                        cardImageView.setConner(0);
                    }
                    if (!TextUtils.isEmpty(border)) {
                        String borderCss = border.toLowerCase();
                        // The border width is the number before the first "px". For "2px solid
                        // #fff" that is 2. A border without "px" throws here, before addView, so
                        // the image item is dropped.
                        float borderWidth = Float.parseFloat(borderCss.substring(0, borderCss.indexOf("px")));
                        try {
                            if (borderCss.contains("rgb")) {
                                color = CssColorUtil.rgbToHex(borderCss.substring(borderCss.indexOf("rgb")));
                            } else {
                                color = borderCss.substring(borderCss.indexOf("#"));
                                if (color.replace("#", "").length() < 6) {
                                    color = color + color.replace("#", "");
                                }
                            }
                        } catch (Exception ignored) {
                        }
                        // If the border colour cannot be parsed, color keeps its earlier value,
                        // "#000000" in the image branches.
                        cardImageView.setBorderColor(Color.parseColor(color));
                        cardImageView.setBorderWidth((int) (borderWidth * this.scale));
                    }
                    addView(cardImageView);
                    this.layerViews.put(tplId, cardImageView);
                } else if (childId == 301.0) {
                    continue;
                } else if (childId == 601.0 || childId == 602.0 || childId == 603.0) {
                    String backgroundColor = "#00000000";
                    String border = "";
                    String maskImage = "";
                    float radius = 0.0f;
                    if (item.containsKey("inner_style")) {
                        JSONObject innerStyle = new JSONObject((String) item.get("inner_style"));
                        if (innerStyle.has("bor")) {
                            border = innerStyle.getString("bor");
                        }
                        if (innerStyle.has("bC")) {
                            try {
                                String borderColor = innerStyle.getString("bC");
                                if (borderColor.toLowerCase().contains("rgb")) {
                                    CssColorUtil.rgbToHex(borderColor);
                                } else if (borderColor.replace("#", "").length() < 6) {
                                    borderColor.replace("#", "");
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                ex.getMessage();
                            }
                        }
                        if (innerStyle.has("bgC")) {
                            try {
                                backgroundColor = innerStyle.getString("bgC");
                                backgroundColor = backgroundColor.toLowerCase().contains("rgb") ? CssColorUtil.rgbToHex(backgroundColor)
                                        : backgroundColor.replace("#", "").length() < 6
                                        ? backgroundColor + backgroundColor.replace("#", "") : backgroundColor;
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                ex.getMessage();
                            }
                        }
                        if (innerStyle.has("bR")) {
                            try {
                                radius = Float.parseFloat(innerStyle.getString("bR").toLowerCase().replace("px", ""));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                ex.getMessage();
                            }
                        }
                        if (innerStyle.has("bI")) {
                            innerStyle.getString("bI").replace("url(", "").replace(")", "");
                        }
                        if (innerStyle.has("mI")) {
                            maskImage = innerStyle.getString("mI").replace("url(", "").replace(")", "");
                        }
                        if (innerStyle.has("o")) {
                            try {
                                alpha = Float.parseFloat(innerStyle.getString("o"));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                ex.getMessage();
                            }
                        }
                    }
                    CardImageView cardImageView = new CardImageView(context);
                    cardImageView.setValue(value + "3333");
                    cardImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    int viewWidth = (int) (width * this.scale);
                    int viewHeight = (int) (this.scale * height);
                    if (width == 0.0f) {
                        viewWidth = getMeasuredWidth() == 0 ? this.itemWidth : getMeasuredWidth();
                    }
                    if (height == 0.0f) {
                        viewHeight = (getMeasuredWidth() == 0 ? this.itemWidth : getMeasuredWidth()) * 16 / 9;
                    }
                    // The visible page is the measured width, or itemWidth before measuring. Its
                    // height is that width times 16/9. For example 720 gives 1280.
                    int visibleWidth = getMeasuredWidth() == 0 ? this.itemWidth : getMeasuredWidth();
                    int visibleHeight = (getMeasuredWidth() == 0 ? this.itemWidth : getMeasuredWidth()) * 16 / 9;
                    boolean clipped;
                    int clipX;
                    int clipY;
                    // Images that fit inside the visible page are placed whole. Otherwise only the
                    // part on the page is kept, and the offsets into the full image are recorded
                    // as clipX and clipY.
                    if (viewWidth <= visibleWidth && viewHeight <= visibleHeight) {
                        cardImageView.setLayoutParams(new ViewGroup.LayoutParams(viewWidth, viewHeight));
                        addView(cardImageView);
                        this.layerViews.put(tplId, cardImageView);
                        // FrameLayout.addView swaps plain ViewGroup.LayoutParams for FrameLayout
                        // params. The margins are therefore applied to the params the view holds
                        // after being added.
                        ViewGroup.LayoutParams currentParams = cardImageView.getLayoutParams();
                        ViewGroup.MarginLayoutParams marginParams;
                        if (currentParams instanceof ViewGroup.MarginLayoutParams) {
                            marginParams = (ViewGroup.MarginLayoutParams) currentParams;
                        } else {
                            marginParams = new ViewGroup.MarginLayoutParams(currentParams);
                        }
                        marginParams.setMargins((int) (left * this.scale), (int) (this.scale * top), 0, 0);
                        cardImageView.setLayoutParams(marginParams);
                        clipped = false;
                        visibleWidth = 0;
                        visibleHeight = 0;
                        clipX = 0;
                        clipY = 0;
                    } else {
                        // the image reaches past the page: keep only the part inside it
                        int marginLeft;
                        // Negative left: the image starts off the page. With scale 1, left -50 and
                        // width 400 on a 300-wide page, offsetX is -50. The shown width of 350
                        // exceeds 300, so the visible width stays 300, clipX is 50 and the margin
                        // is 0.
                        if (left < 0.0f) {
                            int offsetX = (int) (this.scale * left);
                            int shownWidth = viewWidth + offsetX;
                            if (shownWidth <= visibleWidth) {
                                visibleWidth = shownWidth;
                            }
                            clipX = Math.abs(offsetX);
                            marginLeft = 0;
                        } else {
                            // Non-negative left with an overflowing image: the visible width is
                            // the page width minus the scaled left. For example 300 - 100 = 200.
                            // If only the height overflowed, the width is kept whole.
                            if (viewWidth > visibleWidth) {
                                visibleWidth -= (int) (this.scale * left);
                            } else {
                                visibleWidth = viewWidth;
                            }
                            marginLeft = (int) (this.scale * left);
                            clipX = 0;
                        }
                        int marginTop;
                        // Same rule as for the x axis, applied to top and height.
                        if (top < 0.0f) {
                            int offsetY = (int) (this.scale * top);
                            int shownHeight = viewHeight + offsetY;
                            if (shownHeight <= visibleHeight) {
                                visibleHeight = shownHeight;
                            }
                            clipY = Math.abs(offsetY);
                            marginTop = 0;
                        } else {
                            if (viewHeight > visibleHeight) {
                                visibleHeight -= (int) (this.scale * top);
                            } else {
                                visibleHeight = viewHeight;
                            }
                            marginTop = (int) (this.scale * top);
                            clipY = 0;
                        }
                        // If nothing of the image falls on the page, the item is skipped before
                        // any view is added, so layerViews gets no entry for it.
                        if (visibleWidth <= 0 || visibleHeight <= 0) {
                            continue;
                        }
                        cardImageView.setLayoutParams(new ViewGroup.LayoutParams(visibleWidth, visibleHeight));
                        addView(cardImageView);
                        this.layerViews.put(tplId, cardImageView);
                        ViewGroup.LayoutParams currentParams = cardImageView.getLayoutParams();
                        ViewGroup.MarginLayoutParams marginParams;
                        if (currentParams instanceof ViewGroup.MarginLayoutParams) {
                            marginParams = (ViewGroup.MarginLayoutParams) currentParams;
                        } else {
                            marginParams = new ViewGroup.MarginLayoutParams(currentParams);
                        }
                        marginParams.setMargins(marginLeft, marginTop, 0, 0);
                        cardImageView.setLayoutParams(marginParams);
                        clipped = true;
                    }
                    cardImageView.setAlpha(alpha);
                    // For 603 only a background colour is set and no image is loaded. When bgC is
                    // absent the colour is fully transparent.
                    if (childId == 603.0) {
                        cardImageView.setBackgroundColor(Color.parseColor(backgroundColor));
                    } else if (radius > 0.0f) {
                        float cornerPx = radius * this.scale;
                        if (cornerPx > viewWidth) {
                            cardImageView.setConner(viewWidth);
                            ImageLoadHelper.loadRounded(cardImageView, value, viewWidth);
                        } else {
                            cardImageView.setConner((int) cornerPx);
                            ImageLoadHelper.loadRounded(cardImageView, value, (int) (radius * this.scale));
                        }
                    } else {
                        // GIFs are decoded as ARGB_8888 through the app's Glide request types.
                        // This path runs only when there is no corner radius.
                        if (value.endsWith(".gif")) {
                            if (!TextUtils.isEmpty(value)) {
                                AppRequestManager requestManager = (AppRequestManager) Glide.with(cardImageView.getContext());
                                requestManager.applyOptions((AppRequestOptions) new AppRequestOptions().set(GifDecodeOptions.DECODE_FORMAT, BitmapDecodeFormat.PREFER_ARGB_8888));
                                ((AppRequestBuilder) ((AppRequestBuilder) requestManager.as(GifFrameDrawable.class).strategy(LoadStrategy.GIF)).load(value)).into(cardImageView);
                            }
                        } else if (clipped) {
                            // Clipped images are loaded through setClipRegion with the full size,
                            // the visible size and the clip offsets. ImageLoadHelper is not used
                            // for them.
                            cardImageView.setClipRegion(true, value, viewWidth, viewHeight, visibleWidth, visibleHeight, clipX, clipY);
                        } else {
                            cardImageView.setClipRegion(false, "", 0, 0, 0, 0, 0, 0);
                            ImageLoadHelper.loadPlain(cardImageView, value);
                        }
                        cardImageView.setConner(0);
                    }
                    if (!TextUtils.isEmpty(border)) {
                        String borderCss = border.toLowerCase();
                        float borderWidth = Float.parseFloat(borderCss.substring(0, borderCss.indexOf("px")));
                        try {
                            if (borderCss.contains("rgb")) {
                                color = CssColorUtil.rgbToHex(borderCss.substring(borderCss.indexOf("rgb")));
                            } else {
                                color = borderCss.substring(borderCss.indexOf("#"));
                                if (color.replace("#", "").length() < 6) {
                                    color = color + color.replace("#", "");
                                }
                            }
                        } catch (Exception ignored) {
                        }
                        cardImageView.setBorderColor(Color.parseColor(color));
                        cardImageView.setBorderWidth((int) (borderWidth * this.scale));
                    }
                    // A mask applies only when both the mask and the image are already in the
                    // local image directory. Each file is named by a hash of its URL plus the
                    // URL's extension. Otherwise the normally loaded image stays.
                    if (!TextUtils.isEmpty(maskImage)) {
                        String maskName = HashUtil.hash(maskImage);
                        String maskPath = FileUtils2.getImgDir() + maskName + FileUtils2.getFileExtension(maskImage);
                        if (new File(maskPath).exists()) {
                            Bitmap mask = BitmapUtils.decodeScaled(context, maskPath, viewWidth, viewHeight);
                            String imageName = HashUtil.hash(value);
                            String imagePath = FileUtils2.getImgDir() + imageName + FileUtils2.getFileExtension(value);
                            if (new File(imagePath).exists()) {
                                cardImageView.setImageBitmap(maskBitmap(BitmapUtils.decodeScaled(context, imagePath, viewWidth, viewHeight), mask));
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(transform)) {
                        String[] parts = transform.toLowerCase().replace("(", "").split("\\)");
                        int rotation = 0;
                        int rotationX = 0;
                        int rotationY = 0;
                        for (int p = 0; p < parts.length; p++) {
                            if (!TextUtils.isEmpty(parts[p])) {
                                if (parts[p].startsWith("rotatex")) {
                                    rotationX = Integer.parseInt(parts[p].replace("rotatex", "").replace("deg", ""));
                                } else if (parts[p].startsWith("rotatey")) {
                                    rotationY = Integer.parseInt(parts[p].replace("rotatey", "").replace("deg", ""));
                                } else if (!parts[p].startsWith("rotate3d") && parts[p].startsWith("rotate")) {
                                    rotation = Integer.parseInt(parts[p].replace("rotate", "").replace("deg", ""));
                                }
                            }
                        }
                        if (rotation != 0) {
                            cardImageView.setRotation(rotation);
                        }
                        if (rotationX != 0) {
                            cardImageView.setRotationX(rotationX);
                        }
                        if (rotationY != 0) {
                            cardImageView.setRotationY(rotationY);
                        }
                    }
                } else if (childId == 603.0) {
                    continue;
                } else if (childId == 604.0) {
                    String imageUrl;
                    // For "video,a,b" the third part is used as the image, so
                    // "video,clip.mp4,cover.jpg" shows cover.jpg. Relative paths are prefixed with
                    // UrlUtils.prefixFor.
                    if (value.startsWith("video")) {
                        if (value.split(",").length >= 3) {
                            String videoImage = value.split(",")[2];
                            imageUrl = !videoImage.startsWith("http") ? UrlUtils.prefixFor(videoImage) + videoImage : videoImage;
                        } else if (value.replace(".mp4", "").endsWith("==")) {
                            if (value.replace("video,", "").startsWith("http")) {
                                imageUrl = value.replace("video,", "").replace("==.mp4", ".gif");
                            } else {
                                imageUrl = UrlUtils.prefixFor(value.replace("video,", "")) + value.replace("video,", "").replace("==.mp4", ".gif");
                            }
                        } else {
                            // Any other video value shows the file with ".mp4" replaced by ".gif".
                            // For example "video,clip.mp4" gives "clip.gif".
                            String videoImage = value.replace("video,", "").replace(".mp4", ".gif");
                            imageUrl = !videoImage.startsWith("http") ? UrlUtils.prefixFor(videoImage) + videoImage : videoImage;
                        }
                    } else {
                        imageUrl = !value.startsWith("http") ? UrlUtils.prefixFor(value) + value : value;
                    }
                    String maskImage = "";
                    String border = "";
                    String backgroundImage = "";
                    float radius = 0.0f;
                    if (item.containsKey("inner_style")) {
                        JSONObject innerStyle = new JSONObject((String) item.get("inner_style"));
                        if (innerStyle.has("bor")) {
                            border = innerStyle.getString("bor");
                        }
                        if (innerStyle.has("bC")) {
                            try {
                                String borderColor = innerStyle.getString("bC");
                                if (borderColor.toLowerCase().contains("rgb")) {
                                    CssColorUtil.rgbToHex(borderColor);
                                } else if (borderColor.replace("#", "").length() < 6) {
                                    borderColor.replace("#", "");
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                ex.getMessage();
                            }
                        }
                        if (innerStyle.has("bR")) {
                            try {
                                radius = Float.parseFloat(innerStyle.getString("bR").toLowerCase().replace("px", ""));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                ex.getMessage();
                            }
                        }
                        backgroundImage = innerStyle.has("bI")
                                ? innerStyle.getString("bI").replace("url(", "").replace(")", "") : "";
                        if (innerStyle.has("o")) {
                            try {
                                alpha = Float.parseFloat(innerStyle.getString("o"));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                ex.getMessage();
                            }
                        }
                        if (innerStyle.has("mI")) {
                            maskImage = innerStyle.getString("mI").replace("url(", "").replace(")", "");
                        }
                    }
                    RoundImageView roundImageView = new RoundImageView(context);
                    roundImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    int viewWidth = (int) (width * this.scale);
                    int viewHeight = (int) (height * this.scale);
                    if (width == 0.0f) {
                        viewWidth = getMeasuredWidth() == 0 ? this.itemWidth : getMeasuredWidth();
                    }
                    if (height == 0.0f) {
                        viewHeight = (getMeasuredWidth() == 0 ? this.itemWidth : getMeasuredWidth()) * 16 / 9;
                    }
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(viewWidth, viewHeight);
                    layoutParams.leftMargin = (int) (left * this.scale);
                    layoutParams.topMargin = (int) (top * this.scale);
                    roundImageView.setLayoutParams(layoutParams);
                    roundImageView.setAlpha(alpha);
                    if (!TextUtils.isEmpty(border)) {
                        String borderCss = border.toLowerCase();
                        float borderWidth = Float.parseFloat(borderCss.substring(0, borderCss.indexOf("px")));
                        try {
                            if (borderCss.contains("rgb")) {
                                color = CssColorUtil.rgbToHex(borderCss.substring(borderCss.indexOf("rgb")));
                            } else {
                                color = borderCss.substring(borderCss.indexOf("#"));
                                if (color.replace("#", "").length() < 6) {
                                    color = color + color.replace("#", "");
                                }
                            }
                        } catch (Exception ignored) {
                        }
                        roundImageView.setBorderColor(Color.parseColor(color));
                        roundImageView.setBorderWidth((int) (borderWidth * this.scale));
                    }
                    if (!TextUtils.isEmpty(maskImage)) {
                        String maskName = HashUtil.hash(maskImage);
                        String maskPath = FileUtils2.getImgDir() + maskName + FileUtils2.getFileExtension(maskImage);
                        if (new File(maskPath).exists()) {
                            Bitmap mask = BitmapUtils.decodeScaled(context, maskPath, viewWidth, viewHeight);
                            String imageName = HashUtil.hash(value);
                            String imagePath = FileUtils2.getImgDir() + imageName + FileUtils2.getFileExtension(value);
                            // For an .mp4 value the masked image is the cached .gif of the same
                            // hash. loadImage then gets both the GIF and the mask paths.
                            if (value.endsWith(".mp4")) {
                                imagePath = FileUtils2.getImgDir() + imageName + ".gif";
                            }
                            if (new File(imagePath).exists()) {
                                if (imagePath.endsWith(".gif")) {
                                    roundImageView.loadImage(viewWidth, viewHeight, imagePath, maskPath);
                                } else {
                                    roundImageView.setImageBitmap(maskBitmap(BitmapUtils.decodeScaled(context, imagePath, viewWidth, viewHeight), mask));
                                }
                            } else if (radius > 0.0f) {
                                float cornerPx = this.scale * radius;
                                int corner = viewWidth;
                                if (!(cornerPx > viewWidth)) {
                                    corner = (int) cornerPx;
                                }
                                roundImageView.setConner(corner);
                                if (!TextUtils.isEmpty(imageUrl)) {
                                    ImageLoadHelper.loadPlain(roundImageView, imageUrl);
                                } else {
                                    ImageLoadHelper.loadPlain(roundImageView, backgroundImage);
                                }
                            } else {
                                roundImageView.setConner(0);
                                if (!TextUtils.isEmpty(imageUrl)) {
                                    ImageLoadHelper.loadPlain(roundImageView, imageUrl);
                                } else {
                                    ImageLoadHelper.loadRounded(roundImageView, backgroundImage, (int) (radius * this.scale));
                                }
                            }
                        } else if (radius > 0.0f) {
                            float cornerPx = this.scale * radius;
                            int corner = viewWidth;
                            if (!(cornerPx > viewWidth)) {
                                corner = (int) cornerPx;
                            }
                            roundImageView.setConner(corner);
                            ImageLoadHelper.loadRounded(roundImageView, backgroundImage, corner);
                            if (!TextUtils.isEmpty(imageUrl)) {
                                ImageLoadHelper.loadRounded(roundImageView, imageUrl, corner);
                            } else {
                                ImageLoadHelper.loadRounded(roundImageView, backgroundImage, corner);
                            }
                        } else {
                            roundImageView.setConner(0);
                            if (!TextUtils.isEmpty(imageUrl)) {
                                ImageLoadHelper.loadPlain(roundImageView, imageUrl);
                            } else {
                                ImageLoadHelper.loadRounded(roundImageView, backgroundImage, (int) (radius * this.scale));
                            }
                        }
                    } else {
                        roundImageView.setHasMask(false);
                        if (radius > 0.0f) {
                            float cornerPx = this.scale * radius;
                            int corner = (int) cornerPx;
                            // Without a mask the corner is capped at half the width. For example
                            // 400 on a 300-wide view gives 150.
                            if (cornerPx > viewWidth / 2) {
                                corner = viewWidth / 2;
                            }
                            roundImageView.setConner(corner);
                            if (!TextUtils.isEmpty(imageUrl)) {
                                if (imageUrl.endsWith(".gif")) {
                                    // GIFs go through Glide with a GifLoadListener, which also
                                    // gets backgroundImage. The last argument differs between the
                                    // rounded call and the square call.
                                    Glide.with(this).load(imageUrl).K(new GifLoadListener(this, roundImageView, backgroundImage, 0)).into(roundImageView);
                                } else {
                                    ImageLoadHelper.loadPlain(roundImageView, imageUrl);
                                }
                            } else {
                                ImageLoadHelper.loadPlain(roundImageView, backgroundImage);
                            }
                        } else {
                            roundImageView.setConner(0);
                            if (!TextUtils.isEmpty(imageUrl)) {
                                if (imageUrl.endsWith(".gif")) {
                                    Glide.with(this).load(imageUrl).K(new GifLoadListener(this, roundImageView, backgroundImage, 1)).into(roundImageView);
                                } else {
                                    ImageLoadHelper.loadPlain(roundImageView, imageUrl);
                                }
                            } else {
                                ImageLoadHelper.loadPlain(roundImageView, backgroundImage);
                            }
                        }
                    }
                    // Added before the transform is parsed, so a bad rotation value leaves this
                    // image on the page without rotation.
                    addView(roundImageView);
                    this.layerViews.put(tplId, roundImageView);
                    if (!TextUtils.isEmpty(transform)) {
                        String[] parts = transform.toLowerCase().replace("(", "").split("\\)");
                        int rotation = 0;
                        int rotationX = 0;
                        int rotationY = 0;
                        for (int p = 0; p < parts.length; p++) {
                            if (!TextUtils.isEmpty(parts[p])) {
                                if (parts[p].startsWith("rotatex")) {
                                    rotationX = Integer.parseInt(parts[p].replace("rotatex", "").replace("deg", ""));
                                } else if (parts[p].startsWith("rotatey")) {
                                    rotationY = Integer.parseInt(parts[p].replace("rotatey", "").replace("deg", ""));
                                } else if (!parts[p].startsWith("rotate3d") && parts[p].startsWith("rotate")) {
                                    rotation = Integer.parseInt(parts[p].replace("rotate", "").replace("deg", ""));
                                }
                            }
                        }
                        if (rotation != 0) {
                            roundImageView.setRotation(rotation);
                        }
                        if (rotationX != 0) {
                            roundImageView.setRotationX(rotationX);
                        }
                        if (rotationY != 0) {
                            roundImageView.setRotationY(rotationY);
                        }
                    }
                } else if (childId == 901.0 || childId == 902.0) {
                    String backgroundImage = "";
                    String border = "";
                    float radius = 0.0f;
                    if (item.containsKey("inner_style")) {
                        JSONObject innerStyle = new JSONObject((String) item.get("inner_style"));
                        if (innerStyle.has("bor")) {
                            border = innerStyle.getString("bor");
                        }
                        if (innerStyle.has("bC")) {
                            try {
                                String borderColor = innerStyle.getString("bC");
                                if (borderColor.toLowerCase().contains("rgb")) {
                                    CssColorUtil.rgbToHex(borderColor);
                                } else if (borderColor.replace("#", "").length() < 6) {
                                    borderColor.replace("#", "");
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                ex.getMessage();
                            }
                        }
                        if (innerStyle.has("bR")) {
                            try {
                                radius = Float.parseFloat(innerStyle.getString("bR").toLowerCase().replace("px", ""));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                ex.getMessage();
                            }
                        }
                        if (innerStyle.has("bI")) {
                            backgroundImage = innerStyle.getString("bI").replace("url(", "").replace(")", "");
                        }
                        if (innerStyle.has("o")) {
                            try {
                                alpha = Float.parseFloat(innerStyle.getString("o"));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                ex.getMessage();
                            }
                        }
                    }
                    CardImageView cardImageView = new CardImageView(context);
                    cardImageView.setValue(value + "555");
                    cardImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    int viewWidth = (int) (width * this.scale);
                    int viewHeight = (int) (this.scale * height);
                    if (width == 0.0f) {
                        viewWidth = getMeasuredWidth() == 0 ? this.itemWidth : getMeasuredWidth();
                    }
                    if (height == 0.0f) {
                        viewHeight = (getMeasuredWidth() == 0 ? this.itemWidth : getMeasuredWidth()) * 16 / 9;
                    }
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(viewWidth, viewHeight);
                    layoutParams.leftMargin = (int) (left * this.scale);
                    layoutParams.topMargin = (int) (this.scale * top);
                    cardImageView.setLayoutParams(layoutParams);
                    cardImageView.setAlpha(alpha);
                    if (radius > 0.0f) {
                        float cornerPx = radius * this.scale;
                        int corner = viewWidth;
                        if (!(cornerPx > viewWidth)) {
                            corner = (int) cornerPx;
                        }
                        cardImageView.setConner(corner);
                        ImageLoadHelper.loadRounded(cardImageView, backgroundImage, corner);
                    } else {
                        ImageLoadHelper.loadPlain(cardImageView, backgroundImage);
                        cardImageView.setConner(0);
                    }
                    if (!TextUtils.isEmpty(border)) {
                        String borderCss = border.toLowerCase();
                        float borderWidth = Float.parseFloat(borderCss.substring(0, borderCss.indexOf("px")));
                        try {
                            if (borderCss.contains("rgb")) {
                                color = CssColorUtil.rgbToHex(borderCss.substring(borderCss.indexOf("rgb")));
                            } else {
                                color = borderCss.substring(borderCss.indexOf("#"));
                                if (color.replace("#", "").length() < 6) {
                                    color = color + color.replace("#", "");
                                }
                            }
                        } catch (Exception ignored) {
                        }
                        cardImageView.setBorderColor(Color.parseColor(color));
                        cardImageView.setBorderWidth((int) (borderWidth * this.scale));
                    }
                    addView(cardImageView);
                    this.layerViews.put(tplId, cardImageView);
                } else if (childId == 501.0 || childId == 502.0) {
                    continue;
                } else if (childId == 401.0) {
                    // Items of this kind without map_img are skipped entirely; the image shown
                    // comes from map_img, not from value.
                    if (!item.containsKey("map_img")) {
                        continue;
                    }
                    String mapImage = (String) item.get("map_img");
                    String border = "";
                    float radius = 0.0f;
                    if (item.containsKey("inner_style")) {
                        JSONObject innerStyle = new JSONObject((String) item.get("inner_style"));
                        if (innerStyle.has("bor")) {
                            border = innerStyle.getString("bor");
                        }
                        if (innerStyle.has("bC")) {
                            String borderColor = innerStyle.getString("bC");
                            if (borderColor.replace("#", "").length() < 6) {
                                borderColor.replace("#", "");
                            }
                        }
                        if (innerStyle.has("bgC")) {
                            String backgroundColor = innerStyle.getString("bgC");
                            if (backgroundColor.replace("#", "").length() < 6) {
                                backgroundColor.replace("#", "");
                            }
                        }
                        if (innerStyle.has("bR")) {
                            try {
                                radius = Float.parseFloat(innerStyle.getString("bR").toLowerCase().replace("px", ""));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                ex.getMessage();
                            }
                        }
                        if (innerStyle.has("bI")) {
                            innerStyle.getString("bI").replace("url(", "").replace(")", "");
                        }
                        if (innerStyle.has("mI")) {
                            innerStyle.getString("mI").replace("url(", "").replace(")", "");
                        }
                        if (innerStyle.has("o")) {
                            try {
                                alpha = Float.parseFloat(innerStyle.getString("o"));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                ex.getMessage();
                            }
                        }
                    }
                    CardImageView cardImageView = new CardImageView(context);
                    cardImageView.setValue(value + "666");
                    cardImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    int viewWidth = (int) (width * this.scale);
                    int viewHeight = (int) (height * this.scale);
                    if (width == 0.0f) {
                        viewWidth = getMeasuredWidth() == 0 ? this.itemWidth : getMeasuredWidth();
                    }
                    if (height == 0.0f) {
                        viewHeight = (getMeasuredWidth() == 0 ? this.itemWidth : getMeasuredWidth()) * 16 / 9;
                    }
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(viewWidth, viewHeight);
                    layoutParams.leftMargin = (int) (left * this.scale);
                    layoutParams.topMargin = (int) (this.scale * top);
                    cardImageView.setLayoutParams(layoutParams);
                    cardImageView.setAlpha(alpha);
                    if (radius > 0.0f) {
                        float cornerPx = radius * this.scale;
                        int corner = viewWidth;
                        if (!(cornerPx > viewWidth)) {
                            corner = (int) cornerPx;
                        }
                        cardImageView.setConner(corner);
                        ImageLoadHelper.loadRounded(cardImageView, mapImage, corner);
                    } else {
                        ImageLoadHelper.loadPlain(cardImageView, mapImage);
                        cardImageView.setConner(0);
                    }
                    if (!TextUtils.isEmpty(border)) {
                        String borderCss = border.toLowerCase();
                        float borderWidth = Float.parseFloat(borderCss.substring(0, borderCss.indexOf("px")));
                        try {
                            if (borderCss.contains("rgb")) {
                                color = CssColorUtil.rgbToHex(borderCss.substring(borderCss.indexOf("rgb")));
                            } else {
                                color = borderCss.substring(borderCss.indexOf("#"));
                                if (color.replace("#", "").length() < 6) {
                                    color = color + color.replace("#", "");
                                }
                            }
                        } catch (Exception ignored) {
                        }
                        cardImageView.setBorderColor(Color.parseColor(color));
                        cardImageView.setBorderWidth((int) (borderWidth * this.scale));
                    }
                    addView(cardImageView);
                    this.layerViews.put(tplId, cardImageView);
                } else if (childId == 1201.0) {
                    // A group creates no view. All of its ids become clickable, and only groups of
                    // two or more are added to groupedCells.
                    if (item.containsKey("group")) {
                        ArrayList group = (ArrayList) item.get("group");
                        this.clickableIds.addAll(group);
                        if (group.size() > 1) {
                            this.groupedCells.addAll(group);
                        }
                    }
                } else if (cateId == 13.0) {
                    // cateId 13 is checked only when no child id branch above matched. An empty
                    // value is skipped.
                    if (TextUtils.isEmpty(value)) {
                        continue;
                    }
                    try {
                        LottieAnimationView lottieView = new LottieAnimationView(context);
                        int viewWidth = (int) (width * this.scale);
                        int viewHeight = (int) (height * this.scale);
                        if (width == 0.0f) {
                            viewWidth = getMeasuredWidth() == 0 ? this.itemWidth : getMeasuredWidth();
                        }
                        if (height == 0.0f) {
                            viewHeight = (getMeasuredWidth() == 0 ? this.itemWidth : getMeasuredWidth()) * 16 / 9;
                        }
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(viewWidth, viewHeight);
                        layoutParams.leftMargin = (int) (left * this.scale);
                        layoutParams.topMargin = (int) (this.scale * top);
                        // Relative animation paths are prefixed with UrlUtils.prefixFor before
                        // loading.
                        if (!value.startsWith("http")) {
                            value = UrlUtils.prefixFor(value) + value;
                        }
                        lottieView.setLayoutParams(layoutParams);
                        lottieView.setAnimationFromUrl(value);
                        lottieView.setFailureListener(new FailureListener(1));
                        // A repeat count of 1 plays the animation twice. Images referenced by the
                        // animation are looked up under "ls/".
                        lottieView.setRepeatCount(1);
                        lottieView.setImageAssetsFolder("ls/");
                        // A separate composition task is started for the same URL. Its listeners
                        // receive the view, and failures reach AnimationFailureListener, not the
                        // caller.
                        CompositionTask task = LottieCompositionLoader.fromUrl(context, value);
                        task.addListener(new AnimationSuccessListener(0, lottieView));
                        task.addFailureListener(new AnimationFailureListener(0));
                        addView(lottieView);
                    } catch (Exception ignored) {
                    }
                }
            } catch (Exception e) {
                // Any exception while building one item ends only that item. A view already passed
                // to addView stays on the page; later items still build. A missing cate_id or
                // cate_child_id, a bad JSON string or a bad number all end up here.
                e.printStackTrace();
                e.getMessage();
            }
        }
    }

}
