package vip.invit.anna.widget;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import org.json.JSONException;
import org.json.JSONObject;
import unnamed.CardAttributes;
import unnamed.ColorUtil;
import unnamed.DpUtil;
import unnamed.MultiTaskRunnable;
import unnamed.TextLayoutView;
import vip.invit.anna.bean.CardEditInfoModuleBean;
import vip.invit.anna.bean.OnCardPageModuleClickListener;

/**
 * Displays one card module and applies its text style.
 */
public class CardPageView extends FrameLayout {

    public float scale = 1.0F;

    public int itemWidth = DpUtil.dp2px(270.0F);

    public float cardOffset;

    /**
     * whether CardView can be changed
     */
    public boolean canEdit = false;

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    /**
     * Attributes of the displayed module
     */
    public CardAttributes attributes;

    /**
     * Currently displayed content view
     */
    public View contentView;

    public final Context context;
    public final float density;

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
        // Text sizes are scaled against a 320-wide reference, so an itemWidth of 640 gives a scale
        // of 2.0; until this is called, scale stays 1.0 whatever itemWidth holds.
        scale = itemWidth * 1.0F / 320.0F;
    }

    public final void applyStyle(String path, boolean hasEffect) {
        if (contentView == null || !(contentView instanceof TextLayoutView)) {
            return;
        }
        ((TextLayoutView) contentView).setTextDirection(View.TEXT_DIRECTION_RTL);

        try {
            // A missing "value" throws here and the outer catch skips the whole style.
            String value = attributes.get("value").toString();

            String textAlign = "";
            String color = "#000000";
            float fontSize = 0f;
            // The -1 values and the zero font size are passed on unchanged when no usable value is
            // given.
            float letterSpacing = -1;
            float lineHeight = -1;
            String fontFamily = "";
            String fontWeight = "";
            float alpha = 1;

            if (attributes.containsKey("inner_style")) {
                // inner_style is not checked for emptiness; an empty or malformed string throws
                // and the outer catch skips all styling, including field_css.
                JSONObject jsonObject = new JSONObject((String) attributes.get("inner_style"));
                if (jsonObject.has("tA")) {
                    textAlign = (jsonObject.getString("tA").toLowerCase());
                }
                if (jsonObject.has("c")) {

                    try {
                        // If the conversion below throws, color keeps the raw string just read,
                        // not the previous value.
                        color = (jsonObject.getString("c"));
                        if (color.toLowerCase().contains("rgb")) {
                            color = ColorUtil.rgbToHex(color);
                        } else if (color.replace("#", "").length() < 6) {
                            // short colours are padded by repeating their digits
                            color += color.replace("#", "");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        e.getMessage();
                    }
                }
                if (jsonObject.has("fS")) {
                    try {
                        // A "px" suffix is stripped, so "16px" becomes 16.0; a parse failure keeps
                        // the earlier value.
                        fontSize = Float.parseFloat((jsonObject.getString("fS").toLowerCase().replace("px", "")));
                    } catch (Exception e) {
                        e.printStackTrace();
                        e.getMessage();
                    }
                }
                if (jsonObject.has("ls")) {
                    try {
                        letterSpacing = Float.parseFloat((jsonObject.getString("ls").toLowerCase().replace("px", "")));
                    } catch (Exception e) {
                        e.printStackTrace();
                        e.getMessage();
                    }
                }
                if (jsonObject.has("lH")) {
                    try {
                        lineHeight = Float.parseFloat((jsonObject.getString("lH").toLowerCase().replace("px", "")));
                    } catch (Exception e) {
                        e.printStackTrace();
                        e.getMessage();
                    }
                }

                if (jsonObject.has("fF")) {
                    fontFamily = (jsonObject.getString("fF").replace("\"", ""));
                }
                if (jsonObject.has("fW")) {
                    fontWeight = (jsonObject.getString("fW"));
                }
                if (jsonObject.has("o")) {
                    try {
                        alpha = Float.parseFloat((jsonObject.getString("o")));
                    } catch (Exception e) {
                        e.printStackTrace();
                        e.getMessage();
                    }
                }
            }

            // styles from field_css override those from inner_style
            if (attributes.containsKey("field_css") && !TextUtils.isEmpty((String) attributes.get("field_css"))) {


                // field_css has no weight or opacity keys, so those come only from inner_style.
                JSONObject jsonObject = new JSONObject((String) attributes.get("field_css"));
                if (jsonObject.has("textAlign")) {
                    textAlign = (jsonObject.getString("textAlign").toLowerCase());
                }
                if (jsonObject.has("color")) {
                    try {
                        // For example, "#fff" is padded to "#ffffff".
                        color = (jsonObject.getString("color"));
                        if (color.toLowerCase().contains("rgb")) {
                            color = ColorUtil.rgbToHex(color);
                        } else if (color.replace("#", "").length() < 6) {
                            // short colours are padded by repeating their digits
                            color += color.replace("#", "");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        e.getMessage();
                    }
                }
                if (jsonObject.has("fontSize")) {
                    try {
                        fontSize = Float.parseFloat((jsonObject.getString("fontSize").toLowerCase().replace("px", "")));
                    } catch (Exception e) {
                        e.printStackTrace();
                        e.getMessage();
                    }
                }

                if (jsonObject.has("letterSpacing")) {
                    try {
                        letterSpacing = Float.parseFloat((jsonObject.getString("letterSpacing").toLowerCase().replace("px", "")));
                    } catch (Exception e) {
                        e.printStackTrace();
                        e.getMessage();
                    }
                }

                if (jsonObject.has("lineHeight")) {
                    try {
                        lineHeight = Float.parseFloat((jsonObject.getString("lineHeight").toLowerCase().replace("px", "")));
                    } catch (Exception e) {
                        e.printStackTrace();
                        e.getMessage();
                    }
                }

                if (jsonObject.has("fontFamily")) {
                    fontFamily = (jsonObject.getString("fontFamily").replace("\"", ""));
                }
            }


            ((TextLayoutView) contentView).applyTextStyle(textAlign, fontFamily, color, value.replace("\r", "\n"), fontWeight, letterSpacing, alpha, fontSize, lineHeight, scale);
            // A font path is applied only when given, leaving any earlier font otherwise.
            if (!TextUtils.isEmpty(path)) {
                ((TextLayoutView) contentView).setFont_path(path);
            }
            if (hasEffect) {
                // The no-argument Handler binds to the calling thread's Looper, so this needs a
                // Looper thread such as the UI thread; the effect starts 400 ms later.
                new Handler().postDelayed(new MultiTaskRunnable(this, value, (TextLayoutView) contentView), 400L);
            }
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }
    }

    /**
     * Listener for module clicks
     */
    public OnCardPageModuleClickListener moduleClickListener;

    public void setOnCardPageModuleClickListener(OnCardPageModuleClickListener listener) {
        this.moduleClickListener = listener;
    }

    /**
     * Module data being displayed
     */
    public CardEditInfoModuleBean moduleBean;

    public void setModuleBean(CardEditInfoModuleBean moduleBean) {
        // Views are removed first, so if rebuilding throws a JSONException, the page stays empty.
        removeAllViews();
        this.moduleBean = moduleBean;
        try {
            rebuildViews();
        } catch (JSONException e) {
            e.printStackTrace();
            e.getMessage();
        }
    }

}
