package vip.invit.anna.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import org.json.JSONException;
import org.json.JSONObject;
import unnamed.CardAttributes;
import unnamed.CardHelper;
import unnamed.CssSizeUtil;
import unnamed.DpUtil;
import unnamed.TextLayoutView;

public class CardPageView extends FrameLayout {

    /**
     * The drag start point and current point, in view pixels.
     */
    public float downX;
    public float downY;
    public float moveX;
    public float moveY;

    /**
     * The ratio of view pixels to layout units.
     */
    public float scale = 1.0f;

    public boolean dragging = false;

    public int layoutMode = -1;

    /**
     * Resizes the card's box from the current drag and scales its text sizes by the same height
     * ratio. It writes the results back into the style and field_css JSON and the content view. It
     * returns false when attributes are null or after an update, and true when the drag changes
     * nothing.
     */
    public final boolean adjustLayout() {
        CardAttributes attributes = this.attributes;
        if (attributes == null) {
            return false;
        }
        // Values that are missing or fail to parse keep these defaults
        float h = 0.0f;
        float l = -1.111111f;
        float r = -1.111111f;
        float t = -1.111111f;
        float b = -1.111111f;
        float leftOffset = 0.0f;
        JSONObject style = null;
        JSONObject fieldCss = null;
        // One try covers every style key, so a bad value stops the rest of the style keys from
        // being read and leaves them at their defaults.
        try {
            style = this.attributes.containsKey("style") ? new JSONObject((String) this.attributes.get("style")) : null;
            if (style != null) {
                if (style.has("l")) {
                    String lStr = style.getString("l").toLowerCase();
                    // Percent values for l, r and w are taken of a 320-unit width, so "50%" gives
                    // 160. Values without % have any "px" stripped.
                    l = lStr.contains("%") ? Float.parseFloat(lStr.replace("%", "")) * 320.0f / 100.0f : Float.parseFloat(lStr.replace("px", ""));
                } else {
                    l = -1.111111f;
                }
                if (style.has("r")) {
                    String rStr = style.getString("r").toLowerCase();
                    r = rStr.contains("%") ? Float.parseFloat(rStr.replace("%", "")) * 320.0f / 100.0f : Float.parseFloat(rStr.replace("px", ""));
                } else {
                    r = -1.111111f;
                }
                if (style.has("t")) {
                    String tStr = style.getString("t").toLowerCase();
                    // Vertical percents (t, b, h) go through CssSizeUtil.fromPercent instead of a
                    // plain share of 320.
                    t = tStr.contains("%") ? CssSizeUtil.fromPercent(Float.parseFloat(tStr.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f) : Float.parseFloat(tStr.replace("px", ""));
                } else {
                    t = -1.111111f;
                }
                if (style.has("b")) {
                    String bStr = style.getString("b").toLowerCase();
                    b = bStr.contains("%") ? CssSizeUtil.fromPercent(Float.parseFloat(bStr.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f) : Float.parseFloat(bStr.replace("px", ""));
                } else {
                    b = -1.111111f;
                }
                if (style.has("w")) {
                    String wStr = style.getString("w").toLowerCase();
                    leftOffset = wStr.contains("%") ? Float.parseFloat(wStr.replace("%", "")) * 320.0f / 100.0f : Float.parseFloat(wStr.replace("px", ""));
                } else {
                    leftOffset = 0.0f;
                }
                if (style.has("h")) {
                    String hStr = style.getString("h").toLowerCase();
                    h = hStr.contains("%") ? CssSizeUtil.fromPercent(Float.parseFloat(hStr.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f) : Float.parseFloat(hStr.replace("px", ""));
                } else {
                    h = 0.0f;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }
        // field_css values override style values. Each key has its own try, so one bad value does
        // not stop the others.
        try {
            if (this.attributes.containsKey("field_css") && !TextUtils.isEmpty((String) this.attributes.get("field_css"))) {
                fieldCss = new JSONObject((String) this.attributes.get("field_css"));
                if (fieldCss.has("l")) {
                    String lStr2 = fieldCss.getString("l").toLowerCase();
                    try {
                        l = lStr2.contains("%") ? Float.parseFloat(lStr2.replace("%", "")) * 320.0f / 100.0f : Float.parseFloat(lStr2.replace("px", ""));
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                if (fieldCss.has("r")) {
                    String rStr2 = fieldCss.getString("r").toLowerCase();
                    try {
                        r = rStr2.contains("%") ? Float.parseFloat(rStr2.replace("%", "")) * 320.0f / 100.0f : Float.parseFloat(rStr2.replace("px", ""));
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                }
                if (fieldCss.has("t")) {
                    String tStr2 = fieldCss.getString("t").toLowerCase();
                    try {
                        t = tStr2.contains("%") ? CssSizeUtil.fromPercent(Float.parseFloat(tStr2.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f) : Float.parseFloat(tStr2.replace("px", ""));
                    } catch (Exception e4) {
                        e4.printStackTrace();
                    }
                }
                if (fieldCss.has("b")) {
                    String bStr2 = fieldCss.getString("b").toLowerCase();
                    try {
                        b = bStr2.contains("%") ? CssSizeUtil.fromPercent(Float.parseFloat(bStr2.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f) : Float.parseFloat(bStr2.replace("px", ""));
                    } catch (Exception e5) {
                        e5.printStackTrace();
                    }
                }
                if (fieldCss.has("w")) {
                    String wStr2 = fieldCss.getString("w").toLowerCase();
                    try {
                        leftOffset = wStr2.contains("%") ? Float.parseFloat(wStr2.replace("%", "")) * 320.0f / 100.0f : Float.parseFloat(wStr2.replace("px", ""));
                    } catch (Exception e6) {
                        e6.printStackTrace();
                    }
                }
                if (fieldCss.has("h")) {
                    String hStr2 = fieldCss.getString("h").toLowerCase();
                    try {
                        h = hStr2.contains("%") ? CssSizeUtil.fromPercent(Float.parseFloat(hStr2.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f) : Float.parseFloat(hStr2.replace("px", ""));
                    } catch (Exception e7) {
                        e7.printStackTrace();
                    }
                }
            }
        } catch (Exception e8) {
            e8.printStackTrace();
            e8.getMessage();
        }
        // A missing left edge is derived from width and right, on a 320 x 568 frame. For example,
        // w=100 and r=20 give l=200.
        if (l == -1.111111f) {
            l = (320.0f - leftOffset) - r;
        } else if (leftOffset == 0.0f) {
            leftOffset = (320.0f - l) - r;
        }
        if (t == -1.111111f) {
            t = (568.0f - h) - b;
        } else if (h == 0.0f) {
            h = (568.0f - t) - b;
        }
        if (leftOffset == 0.0f) {
            leftOffset = r - l;
        }
        if (h == 0.0f) {
            h = b - t;
        }
        // The drag length is divided by scale to turn view pixels into layout units.
        float dx = distance(this.downX, downY, moveX, moveY) / this.scale;
        // Adding 360 before the modulo maps a negative rotation into range, so -30 becomes 330.
        // This holds only for rotations above -360.
        float angle = (this.card.getRotation() + 360.0f) % 360.0f;
        float editTouchAngle = calcEditOffset(angle);
        float diffComputeAngle = computeAngle(angle);
        // This is the box's diagonal angle in degrees. For example, w=100 and h=50 give about
        // 26.6.
        float diagonalAngle = (float) ((Math.atan(h / leftOffset) * 180.0d) / 3.141592653589793d);
        Math.cos(Math.toRadians(editTouchAngle));
        double projected = (float) (dx * Math.cos(Math.toRadians(editTouchAngle)));
        float centerY = (t + t + h) / 2.0f;
        // The drag is projected onto the edit direction and then onto the diagonal to get the
        // width change.
        float diaCos = (float) (Math.cos(Math.toRadians(diagonalAngle)) * projected);
        // The minimum size is 1dp times scale.
        float cardMinWidth = DpUtil.dp(1.0f) * this.scale;
        float right = l + leftOffset;
        // Clamp so the new right edge is not pushed past the left edge by more than the minimum
        // size.
        if (right + diaCos + cardMinWidth < l) {
            diaCos = l - cardMinWidth - right;
        }
        // Clamp so the height that follows from the new width stays at least the minimum size.
        if ((right + diaCos - l) * h * 1.0f / leftOffset < cardMinWidth) {
            diaCos = cardMinWidth * leftOffset * 1.0f / h + l - right;
        }
        // && binds before ||. Nothing is rewritten when there is no width change, or when the
        // width grows while computeAngle exceeds 90. Returning true marks this case.
        if (diaCos == 0.0f || diaCos > 0.0f && diffComputeAngle > 90.0f) {
            return true;
        }
        float adjustWidth;
        // Mode 6 grows the box on both sides. With w=100 and diaCos=10, l moves left by 10 and the
        // width becomes 120. Other modes keep the width, so rScale stays 1.
        if (this.layoutMode == 6) {
            l -= diaCos;
            adjustWidth = diaCos * 2.0f + leftOffset;
        } else {
            adjustWidth = leftOffset;
        }
        // The height keeps the aspect ratio. w=100, h=50 and a new width of 120 give 60, so rScale
        // is 1.2.
        float adjustHeight = (l + adjustWidth - l) * h * 1.0f / leftOffset;
        // The new top keeps the original vertical center.
        float newTop = centerY - adjustHeight / 2.0f;
        float rScale = (float) (1.0d * adjustHeight / h);
        // font 0 and -1 for spacing and line height mean "not set". inner_style is read first, and
        // field_css overrides it.
        float font = 0;
        float spacing = -1;
        float lineHeight = -1;
        try {
            if (this.attributes.containsKey("inner_style")) {
                JSONObject inner_style = new JSONObject((String) this.attributes.get("inner_style"));
                if (inner_style.has("fS")) {
                    try {
                        font = Float.parseFloat(inner_style.getString("fS").toLowerCase().replace("px", ""));
                    } catch (Exception e9) {
                        e9.printStackTrace();
                        e9.getMessage();
                    }
                }
                if (inner_style.has("ls")) {
                    try {
                        spacing = Float.parseFloat(inner_style.getString("ls").toLowerCase().replace("px", ""));
                    } catch (Exception e10) {
                        e10.printStackTrace();
                        e10.getMessage();
                        spacing = -1;
                    }
                }
                if (inner_style.has("lH")) {
                    try {
                        lineHeight = Float.parseFloat(inner_style.getString("lH").toLowerCase().replace("px", ""));
                    } catch (Exception e11) {
                        e11.printStackTrace();
                        e11.getMessage();
                        lineHeight = -1;
                    }
                }
                if (inner_style.has("fW")) {
                    inner_style.getString("fW");
                }
            } else {
                font = 0;
                spacing = -1;
                lineHeight = -1;
            }
            if (this.attributes.containsKey("field_css") && !TextUtils.isEmpty((String) this.attributes.get("field_css"))) {
                JSONObject fieldCss2 = new JSONObject((String) this.attributes.get("field_css"));
                if (fieldCss2.has("fontSize")) {
                    try {
                        font = Float.parseFloat(fieldCss2.getString("fontSize").toLowerCase().replace("px", ""));
                    } catch (Exception e13) {
                        e13.printStackTrace();
                        e13.getMessage();
                    }
                }
                if (fieldCss2.has("letterSpacing")) {
                    try {
                        spacing = Float.parseFloat(fieldCss2.getString("letterSpacing").toLowerCase().replace("px", ""));
                    } catch (Exception e14) {
                        e14.printStackTrace();
                        e14.getMessage();
                    }
                }
                if (fieldCss2.has("lineHeight")) {
                    try {
                        lineHeight = Float.parseFloat(fieldCss2.getString("lineHeight").toLowerCase().replace("px", ""));
                    } catch (Exception e15) {
                        e15.printStackTrace();
                        e15.getMessage();
                    }
                }
            }
        } catch (Exception ignored) {
            // text sizes read before the failure are kept
        }
        try {
            style.put("t", newTop);
            style.put("l", l);
            style.put("w", adjustWidth);
            style.put("h", adjustHeight);
            this.attributes.put("style", style.toString());
        } catch (JSONException e17) {
            e17.printStackTrace();
            e17.getMessage();
        }
        // field_css is always written with the new box, and it is created when absent.
        try {
            if (fieldCss == null) {
                fieldCss = new JSONObject();
            }
            fieldCss.put("t", newTop);
            fieldCss.put("l", l);
            fieldCss.put("w", adjustWidth);
            fieldCss.put("h", adjustHeight);
            this.attributes.put("field_css", fieldCss.toString());
        } catch (JSONException e18) {
            e18.printStackTrace();
            e18.getMessage();
        }
        if (this.attributes != null && this.attributes.containsKey("field_css")) {
            try {
                JSONObject obj = TextUtils.isEmpty((String) this.attributes.get("field_css")) ? new JSONObject() : new JSONObject((String) this.attributes.get("field_css"));
                obj.put("fontSize", font * rScale);
                // Zero line height and zero spacing are not written.
                if (lineHeight != 0.0f) {
                    obj.put("lineHeight", lineHeight * rScale);
                }
                if (spacing != 0.0f) {
                    obj.put("letterSpacing", spacing * rScale);
                }
                this.attributes.put("field_css", obj.toString());
                // dragging is set only after the scaled text sizes are stored.
                this.dragging = true;
            } catch (JSONException e19) {
                e19.printStackTrace();
            }
        }
        if (this.contentView != null) {
            if (this.contentView instanceof TextLayoutView) {
                ((TextLayoutView) this.contentView).updateSizes(spacing * rScale, font * rScale, lineHeight * rScale);
            }
            LayoutParams p = (LayoutParams) this.contentView.getLayoutParams();
            // Layout units are scaled back to view pixels, and the int cast truncates.
            p.width = (int) (adjustWidth * this.scale);
            p.height = (int) (adjustHeight * this.scale);
            this.contentView.setLayoutParams(p);

            setMargin(this.contentView);
        }
        return false;
    }

    public CardHelper card;
    public CardAttributes attributes;
    public View contentView;
    public final Context context;
}
