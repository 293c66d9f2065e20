package vip.invit.anna.widget;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import org.json.JSONException;
import org.json.JSONObject;
import unnamed.AttributeMap;
import unnamed.CardItemView;
import unnamed.CardTextView;
import unnamed.ScreenUtils;
import unnamed.SizeUtils;

public class CardPageView extends FrameLayout {

    public float downX;
    public float downY;
    public float touchX;
    public float touchY;
    public CardItemView card;
    public View contentView;
    public AttributeMap attributes;
    public float scale = 1.0f;
    public boolean isChanged = false;
    public final Context context;
    public final Paint paint;

    /**
     * Scales the element's box and text sizes by factor around its centre, then writes the result
     * back to "style" and "field_css" and resizes contentView. Box values are in units of a 320 x
     * 568 canvas.
     */
    public final void applyScale(float factor) {
        if (attributes == null) return;

        JSONObject styleObj = null;
        JSONObject fcssObj  = null;
        // This value marks a side that was not given, so it can be resolved from the other sides
        // below.
        float t = -1.111111f, r = -1.111111f, b = -1.111111f, l = -1.111111f;
        float w = 0f, h = 0f;

        // ---- style ----
        try {
            if (attributes.containsKey("style")) {
                styleObj = new JSONObject((String) attributes.get("style"));

                // A horizontal percentage is taken of the 320 width. For example, "25%" gives 80.
                // A "px" suffix is stripped, and a plain number is used as is.
                if (styleObj.has("l")) { String s = styleObj.getString("l").toLowerCase(); l = s.contains("%") ? 320f * Float.parseFloat(s.replace("%","")) / 100f : Float.parseFloat(s.replace("px","")); }
                if (styleObj.has("r")) { String s = styleObj.getString("r").toLowerCase(); r = s.contains("%") ? 320f * Float.parseFloat(s.replace("%","")) / 100f : Float.parseFloat(s.replace("px","")); }
                // A vertical percentage goes through SizeUtils.convertPercent instead of the 320
                // rule.
                if (styleObj.has("t")) { String s = styleObj.getString("t").toLowerCase(); t = s.contains("%") ? SizeUtils.convertPercent(Float.parseFloat(s.replace("%","")),320,100,16,9) : Float.parseFloat(s.replace("px","")); }
                if (styleObj.has("b")) { String s = styleObj.getString("b").toLowerCase(); b = s.contains("%") ? SizeUtils.convertPercent(Float.parseFloat(s.replace("%","")),320,100,16,9) : Float.parseFloat(s.replace("px","")); }
                if (styleObj.has("w")) { String s = styleObj.getString("w").toLowerCase(); w = s.contains("%") ? 320f * Float.parseFloat(s.replace("%","")) / 100f : Float.parseFloat(s.replace("px","")); }
                if (styleObj.has("h")) { String s = styleObj.getString("h").toLowerCase(); h = s.contains("%") ? SizeUtils.convertPercent(Float.parseFloat(s.replace("%","")),320,100,16,9) : Float.parseFloat(s.replace("px","")); }
            }
        } catch (Exception e) { e.printStackTrace(); e.getMessage(); }

        // ---- field_css ----
        try {
            // Parsed after "style", so each key present here replaces the value taken from
            // "style". An empty string is skipped.
            if (attributes.containsKey("field_css") && !TextUtils.isEmpty((String) attributes.get("field_css"))) {
                fcssObj = new JSONObject((String) attributes.get("field_css"));

                if (fcssObj.has("l")) {
                    String s = fcssObj.getString("l").toLowerCase();
                    // Each key has its own try, so one unparseable value keeps the earlier ones.
                    // In the "style" block, a bad value instead aborts all later keys.
                    try {
                        l = s.contains("%") ? 320f * Float.parseFloat(s.replace("%","")) / 100f : Float.parseFloat(s.replace("px",""));
                    } catch (Exception e) { e.printStackTrace(); }
                }
                if (fcssObj.has("r")) {
                    String s = fcssObj.getString("r").toLowerCase();
                    try {
                        r = s.contains("%") ? 320f * Float.parseFloat(s.replace("%","")) / 100f : Float.parseFloat(s.replace("px",""));
                    } catch (Exception e) { e.printStackTrace(); }
                }
                if (fcssObj.has("t")) {
                    String s = fcssObj.getString("t").toLowerCase();
                    try {
                        t = s.contains("%") ? SizeUtils.convertPercent(Float.parseFloat(s.replace("%","")),320,100,16,9) : Float.parseFloat(s.replace("px",""));
                    } catch (Exception e) { e.printStackTrace(); }
                }
                if (fcssObj.has("b")) {
                    String s = fcssObj.getString("b").toLowerCase();
                    try {
                        b = s.contains("%") ? SizeUtils.convertPercent(Float.parseFloat(s.replace("%","")),320,100,16,9) : Float.parseFloat(s.replace("px",""));
                    } catch (Exception e) { e.printStackTrace(); }
                }
                if (fcssObj.has("w")) {
                    String s = fcssObj.getString("w").toLowerCase();
                    try {
                        w = s.contains("%") ? 320f * Float.parseFloat(s.replace("%","")) / 100f : Float.parseFloat(s.replace("px",""));
                    } catch (Exception e) { e.printStackTrace(); }
                }
                if (fcssObj.has("h")) {
                    String s = fcssObj.getString("h").toLowerCase();
                    try {
                        h = s.contains("%") ? SizeUtils.convertPercent(Float.parseFloat(s.replace("%","")),320,100,16,9) : Float.parseFloat(s.replace("px",""));
                    } catch (Exception e) { e.printStackTrace(); }
                }
            }
        } catch (Exception e) { e.printStackTrace(); e.getMessage(); }
        // resolve missing sides against the 320x568 canvas
        if (l == -1.111111f) l = 320f - w - r;
        else if (w == 0f) w = 320f - l - r;
        if (t == -1.111111f) t = 568f - h - b;
        else if (h == 0f) h = 568f - t - b;
        // fallback from r/b
        if (w == 0f) w = r - l;
        if (h == 0f) h = b - t;
        float width  = w;
        float height = h;
        float left   = l;
        float top    = t;
        calcDistance(downX, downY, touchX, touchY);
        float cardRot = card.getRotation();
        float normalizedRotation = (cardRot + 360f) % 360f;
        float offsetAngle = calcEditOffset(normalizedRotation);
        float angle = computeAngle(normalizedRotation);
        float diagonalRadians = (float) Math.atan(height / width);
        double angleRadians = Math.toRadians(offsetAngle);
        float effectiveWidth = (float) Math.cos(angleRadians);
        float effectiveHeight = (float) Math.cos(angleRadians);

        // The minimum is 1dp times the view scale. A result below it returns before anything is
        // written, so attributes and isChanged stay untouched.
        float min = ScreenUtils.dpToPx(1f) * scale;

        float scaledWidth = width * factor;
        float scaledHeight = height * factor;

        if (scaledWidth < min || scaledHeight < min) {
            return;
        }
        // keep the element centred while it is scaled
        left -= (scaledWidth - width) / 2f;
        top -= (scaledHeight - height) / 2f;

        // ---- textSize a spacing ----
        float fontSize = 0f, lineHeight=-1f, letterSpacing=-1f;

        try {
            if (attributes.containsKey("inner_style")) {
                JSONObject fstyleObj = new JSONObject((String) attributes.get("inner_style"));
                if (fstyleObj.has("fS")) {try {fontSize = Float.parseFloat(fstyleObj.getString("fS").toLowerCase().replace("px",""));} catch (Exception e) {e.printStackTrace(); e.getMessage();}}
                if (fstyleObj.has("ls")) {try {letterSpacing = Float.parseFloat(fstyleObj.getString("ls").toLowerCase().replace("px",""));} catch (Exception e) {e.printStackTrace(); e.getMessage();}}
                if (fstyleObj.has("lH")) {try {lineHeight = Float.parseFloat(fstyleObj.getString("lH").toLowerCase().replace("px",""));} catch (Exception e) {e.printStackTrace(); e.getMessage();}}
                if (fstyleObj.has("fW")) { fstyleObj.getString("fW"); }
            }
            // field_css values override inner_style; skipped when inner_style cannot be read
            try {
                if (attributes.containsKey("field_css") && !TextUtils.isEmpty((String) attributes.get("field_css"))) {
                    JSONObject fcssStyle = new JSONObject((String) attributes.get("field_css"));
                    try {
                        if (fcssStyle.has("fontSize")) {String s = fcssStyle.getString("fontSize").toLowerCase(); fontSize = Float.parseFloat(s.replace("px",""));}
                    }  catch (Exception e){e.printStackTrace(); e.getMessage();}
                    try {
                        if (fcssStyle.has("letterSpacing")) { String s = fcssStyle.getString("letterSpacing").toLowerCase(); letterSpacing = Float.parseFloat(s.replace("px","")); }
                    }  catch (Exception e){e.printStackTrace(); e.getMessage();}
                    try {
                        if (fcssStyle.has("lineHeight")) { String s = fcssStyle.getString("lineHeight").toLowerCase(); lineHeight = Float.parseFloat(s.replace("px","")); }
                    }  catch (Exception e){e.printStackTrace(); e.getMessage();}
                }
            } catch (Exception e){}
        } catch (Exception e){}

        // ---- uloženie ----
        try {
            // An object parsed from "style" is reused, so its other keys survive. A fresh one is
            // used when "style" was absent or could not be parsed.
            if (styleObj == null) styleObj = new JSONObject();
            styleObj.put("t", top);
            styleObj.put("l", left);
            styleObj.put("w", scaledWidth);
            styleObj.put("h", scaledHeight);
            attributes.put("style", styleObj.toString());
        } catch (JSONException e) { e.printStackTrace(); e.getMessage(); }

        try {
            // "field_css" gets the same box as "style", so both stay equal after scaling.
            if (fcssObj == null) fcssObj = new JSONObject();
            fcssObj.put("t", top);
            fcssObj.put("l", left);
            fcssObj.put("w", scaledWidth);
            fcssObj.put("h", scaledHeight);
            attributes.put("field_css", fcssObj.toString());
        } catch (JSONException e) { e.printStackTrace(); e.getMessage(); }
        if (attributes != null && attributes.containsKey("field_css")) {
            try {
                // "field_css" was just written above, so it is present here. It is re-read so the
                // scaled text sizes join the box values.
                JSONObject o2 = TextUtils.isEmpty((String) attributes.get("field_css")) ? new JSONObject() : new JSONObject((String) attributes.get("field_css"));
                // + ls, lh, fontsize
                o2.put("fontSize", fontSize * factor);
                if (lineHeight != 0) o2.put("lineHeight", lineHeight * factor);
                if (letterSpacing != 0) o2.put("letterSpacing", letterSpacing * factor);
                attributes.put("field_css", o2.toString());
                isChanged = true;
            } catch (JSONException e) { e.printStackTrace(); }
        }
        if (contentView != null) {

            if (contentView instanceof CardTextView) ((CardTextView) contentView).updateSizes(letterSpacing * factor, fontSize * factor, lineHeight * factor);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) contentView.getLayoutParams();
            // Layout sizes are canvas units times scale, truncated to int. For example, 120.4 at
            // scale 2.5 gives 301.
            lp.width  = (int)(scale * scaledWidth);
            lp.height = (int)(scale * scaledHeight);
            contentView.setLayoutParams(lp);
            setMargin(contentView);
        }
    }

    public final void refresh() {
        applyStyle("", true);
    }

}
