package vip.invit.anna.widget;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;
import java.util.ArrayList;
import org.json.JSONObject;
import unnamed.CssSizeUtil;
import unnamed.DpUtil;
import unnamed.CardAttributes;
import unnamed.CardHelper;
import vip.invit.anna.bean.CardEditInfoModuleBean;
import vip.invit.anna.bean.OnCardPageModuleClickListener;

/**
 * Holds one card module's attributes. Box values from its JSON are in a page 320 wide and 568
 * tall, and are multiplied by cardScale where they are returned or compared with touch values.
 */
public class CardPageView extends FrameLayout {
    public OnCardPageModuleClickListener moduleClickListener;
    public float downX2;
    public float downY2;
    public float touchX;
    public float touchY;
    public CardHelper card;
    public CardEditInfoModuleBean moduleBean;
    public CardAttributes attributes;
    public float cardScale = 1.0f;
    public boolean resizing = false;
    /**
     * -1 matches none of the modes handled in calcEditOffset, so no endpoints are computed until a
     * mode is set.
     */
    public int layoutMode = -1;
    public final ArrayList items = new ArrayList<>();
    /**
     * 270 dp, converted to pixels once when the view is created.
     */
    public int itemWidth = DpUtil.dp2px(270.0f);
    /**
     * -1 means "not computed yet". calcEditOffset fills initialX/Y and endX/Y only while they hold
     * -1, so they must be reset to -1 before they can be recomputed.
     */
    public float initialX = -1.0f;
    public float initialY = -1.0f;
    public float endX = -1.0f;
    public float endY = -1.0f;
    public final Context context;

    public float getCardScale() {
        return cardScale;
    }

    /**
     * Returns the bottom edge from "style", taken from "b" or else from "t" plus "h", multiplied
     * by cardScale.
     */
    public float getEditBottom() {
        // -1.111111f marks a value as absent. It is tested with ==, so every marker must be this
        // exact literal.
        float d = -1.111111f;
        if (attributes != null) {
            try {
                if (attributes.containsKey("style")) {
                    JSONObject ext_object = new JSONObject((String) attributes.get("style"));
                    float top = -1.111111f;
                    if (ext_object.has("t")) {
                        // Lowercasing lets "PX" be stripped as well as "px", so "12PX" parses to
                        // 12.
                        String s = ext_object.getString("t").toLowerCase();
                        if (!s.contains("%")) {
                            s = s.replace("px", "");
                            top = Float.parseFloat(s);
                        } else {
                            s = s.replace("%", "");
                            top = CssSizeUtil.percentToPx(Float.parseFloat(s), 320.0f, 100.0f, 16.0f, 9.0f);
                        }
                    }
                    float bottom = -1.111111f;
                    if (ext_object.has("b")) {
                        String s = ext_object.getString("b").toLowerCase();
                        if (!s.contains("%")) {
                            s = s.replace("px", "");
                            bottom = Float.parseFloat(s);
                        } else {
                            s = s.replace("%", "");
                            bottom = CssSizeUtil.percentToPx(Float.parseFloat(s), 320.0f, 100.0f, 16.0f, 9.0f);
                        }
                    }
                    // a failure while reading the height still keeps the bottom value
                    d = bottom;
                    float h = 0;
                    if (ext_object.has("h")) {
                        String s = ext_object.getString("h").toLowerCase();
                        if (!s.contains("%")) {
                            s = s.replace("px", "");
                            h = Float.parseFloat(s);
                        } else {
                            s = s.replace("%", "");
                            h = CssSizeUtil.percentToPx(Float.parseFloat(s), 320.0f, 100.0f, 16.0f, 9.0f);
                        }
                    }
                    // Without "b", the bottom is top plus height; for example, t 100 and h 50 give
                    // 150.
                    d = bottom == -1.111111f ? top + h : bottom;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                ex.getMessage();
            }
        }
        // With null attributes or no "style", the marker itself is scaled and returned.
        return d * cardScale;
    }

    public CardAttributes getEditMap() {
        return attributes;
    }

    public CardEditInfoModuleBean getModuleBean() {
        return moduleBean;
    }

    public int getItemWidth() {
        return itemWidth;
    }

    /**
     * Searches from the last item to the first, so the most recently added match wins. Returns
     * null when no item matches.
     */
    public final CardAttributes findTemplateItem(double d) {
        for (int i = this.items.size() - 1; i >= 0; i--) {
            CardAttributes item = (CardAttributes) this.items.get(i);
            // Each item must hold Double values under cate_child_id, cate_id and tpl_id. A missing
            // key throws when it is unboxed, and another type throws ClassCastException.
            double doubleValue = ((Double) item.get("cate_child_id")).doubleValue();
            ((Double) item.get("cate_id")).getClass();
            if (((Double) item.get("tpl_id")).doubleValue() == d && doubleValue == 301.0d) {
                return item;
            }
        }
        return null;
    }

    /**
     * Returns the angle from angleBetween for the current drag, measured against the box's edge
     * line for the current layoutMode. Returns 0 when attributes is null, because both reads fail
     * inside their try blocks and the angle step is skipped.
     */
    public final float calcEditOffset(float f) {
        float angle = 0.0f;
        float left = -1.111111f;
        float right = -1.111111f;
        float top = -1.111111f;
        float bottom = -1.111111f;
        float width = 0.0f;
        float height = 0.0f;
        // "style" is read in order; a failure stops reading and keeps the values read so far
        try {
            if (this.attributes.containsKey("style")) {
                JSONObject jSONObject = new JSONObject((String) this.attributes.get("style"));
                if (jSONObject.has("l")) {
                    String s = jSONObject.getString("l").toLowerCase();
                    // A horizontal percentage is taken of 320, so 25% becomes 80. Vertical values
                    // go through CssSizeUtil.percentToPx instead.
                    left = s.contains("%") ? Float.parseFloat(s.replace("%", "")) * 320.0f / 100.0f : Float.parseFloat(s.replace("px", ""));
                }
                if (jSONObject.has("r")) {
                    String s = jSONObject.getString("r").toLowerCase();
                    right = s.contains("%") ? Float.parseFloat(s.replace("%", "")) * 320.0f / 100.0f : Float.parseFloat(s.replace("px", ""));
                }
                if (jSONObject.has("t")) {
                    String s = jSONObject.getString("t").toLowerCase();
                    top = !s.contains("%") ? Float.parseFloat(s.replace("px", "")) : CssSizeUtil.percentToPx(Float.parseFloat(s.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f);
                }
                if (jSONObject.has("b")) {
                    String s = jSONObject.getString("b").toLowerCase();
                    bottom = !s.contains("%") ? Float.parseFloat(s.replace("px", "")) : CssSizeUtil.percentToPx(Float.parseFloat(s.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f);
                }
                if (jSONObject.has("w")) {
                    String s = jSONObject.getString("w").toLowerCase();
                    width = s.contains("%") ? Float.parseFloat(s.replace("%", "")) * 320.0f / 100.0f : Float.parseFloat(s.replace("px", ""));
                }
                if (jSONObject.has("h")) {
                    String s = jSONObject.getString("h").toLowerCase();
                    height = !s.contains("%") ? Float.parseFloat(s.replace("px", "")) : CssSizeUtil.percentToPx(Float.parseFloat(s.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            ex.getMessage();
        }
        // "field_css" overrides single values; a value that fails to parse is skipped
        try {
            if (this.attributes.containsKey("field_css") && !TextUtils.isEmpty((String) this.attributes.get("field_css"))) {
                JSONObject jSONObject = new JSONObject((String) this.attributes.get("field_css"));
                if (jSONObject.has("l")) {
                    String s = jSONObject.getString("l").toLowerCase();
                    try {
                        left = s.contains("%") ? Float.parseFloat(s.replace("%", "")) * 320.0f / 100.0f : Float.parseFloat(s.replace("px", ""));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                if (jSONObject.has("r")) {
                    String s = jSONObject.getString("r").toLowerCase();
                    try {
                        right = s.contains("%") ? Float.parseFloat(s.replace("%", "")) * 320.0f / 100.0f : Float.parseFloat(s.replace("px", ""));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                if (jSONObject.has("t")) {
                    String s = jSONObject.getString("t").toLowerCase();
                    try {
                        top = !s.contains("%") ? Float.parseFloat(s.replace("px", "")) : CssSizeUtil.percentToPx(Float.parseFloat(s.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                if (jSONObject.has("b")) {
                    String s = jSONObject.getString("b").toLowerCase();
                    try {
                        bottom = !s.contains("%") ? Float.parseFloat(s.replace("px", "")) : CssSizeUtil.percentToPx(Float.parseFloat(s.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                if (jSONObject.has("w")) {
                    String s = jSONObject.getString("w").toLowerCase();
                    try {
                        width = s.contains("%") ? Float.parseFloat(s.replace("%", "")) * 320.0f / 100.0f : Float.parseFloat(s.replace("px", ""));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                if (jSONObject.has("h")) {
                    String s = jSONObject.getString("h").toLowerCase();
                    try {
                        height = !s.contains("%") ? Float.parseFloat(s.replace("px", "")) : CssSizeUtil.percentToPx(Float.parseFloat(s.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            ex.getMessage();
        }
        // fill in what is missing from the 320 x 568 page size
        if (left == -1.111111f) {
            left = 320.0f - width - right;
        } else if (width == 0.0f) {
            width = 320.0f - left - right;
        }
        if (top == -1.111111f) {
            top = 568.0f - height - bottom;
        } else if (height == 0.0f) {
            height = 568.0f - top - bottom;
        }
        if (this.attributes != null) {
            // This is the midpoint of the box; for example, left 20 and width 100 give centerX 70.
            float centerX = (left + left + width) / 2.0f;
            float centerY = (top + top + height) / 2.0f;
            int mode = this.layoutMode;
            // Mode 6 runs from the top-left corner to the bottom-right corner. Both corners pass
            // through the rotate helpers with f and the box centre.
            if (mode == 6) {
                float rotateXWithPivot = rotateXWithPivot(f, centerX, centerY, left, top);
                float rotateYWithPivot = rotateYWithPivot(f, centerX, centerY, left, top);
                float rightEdge = left + width;
                float bottomEdge = top + height;
                float rotateXWithPivot2 = rotateXWithPivot(f, centerX, centerY, rightEdge, bottomEdge);
                float rotateYWithPivot2 = rotateYWithPivot(f, centerX, centerY, rightEdge, bottomEdge);
                // Set only on the first call after a reset. Later calls reuse the stored endpoints
                // even if f or the box has changed.
                if (this.initialX == -1.0f) {
                    this.initialX = rotateXWithPivot;
                    this.initialY = rotateYWithPivot;
                }
                if (this.endX == -1.0f) {
                    this.endX = rotateXWithPivot2;
                    this.endY = rotateYWithPivot2;
                }
            } else if (mode == 0) {
                // Mode 0 runs from the midpoint of the right edge to the midpoint of the left
                // edge.
                float rightEdge = width + left;
                float rotateXWithPivot3 = rotateXWithPivot(f, centerX, centerY, rightEdge, top);
                float rotateYWithPivot3 = rotateYWithPivot(f, centerX, centerY, rightEdge, top);
                float bottomEdge = height + top;
                float rotateXWithPivot4 = rotateXWithPivot(f, centerX, centerY, rightEdge, bottomEdge);
                float rotateYWithPivot4 = rotateYWithPivot(f, centerX, centerY, rightEdge, bottomEdge);
                float rotateXWithPivot5 = rotateXWithPivot(f, centerX, centerY, left, top);
                float rotateYWithPivot5 = rotateYWithPivot(f, centerX, centerY, left, top);
                float rotateXWithPivot6 = rotateXWithPivot(f, centerX, centerY, left, bottomEdge);
                float rotateYWithPivot6 = rotateYWithPivot(f, centerX, centerY, left, bottomEdge);
                if (this.initialX == -1.0f) {
                    this.initialX = (rotateXWithPivot3 + rotateXWithPivot4) / 2.0f;
                    this.initialY = (rotateYWithPivot3 + rotateYWithPivot4) / 2.0f;
                }
                if (this.endX == -1.0f) {
                    this.endX = (rotateXWithPivot5 + rotateXWithPivot6) / 2.0f;
                    this.endY = (rotateYWithPivot5 + rotateYWithPivot6) / 2.0f;
                }
            } else if (mode != 1 && mode == 2) {
                // Mode 2 is the reverse of mode 0: from the midpoint of the left edge to the
                // midpoint of the right edge.
                float rotateXWithPivot7 = rotateXWithPivot(f, centerX, centerY, left, top);
                float rotateYWithPivot7 = rotateYWithPivot(f, centerX, centerY, left, top);
                float bottomEdge = height + top;
                float rotateXWithPivot8 = rotateXWithPivot(f, centerX, centerY, left, bottomEdge);
                float rotateYWithPivot8 = rotateYWithPivot(f, centerX, centerY, left, bottomEdge);
                float rightEdge = left + width;
                float rotateXWithPivot9 = rotateXWithPivot(f, centerX, centerY, rightEdge, top);
                float rotateYWithPivot9 = rotateYWithPivot(f, centerX, centerY, rightEdge, top);
                float rotateXWithPivot10 = rotateXWithPivot(f, centerX, centerY, rightEdge, bottomEdge);
                float rotateYWithPivot10 = rotateYWithPivot(f, centerX, centerY, rightEdge, bottomEdge);
                if (this.initialX == -1.0f) {
                    this.initialX = (rotateXWithPivot7 + rotateXWithPivot8) / 2.0f;
                    this.initialY = (rotateYWithPivot7 + rotateYWithPivot8) / 2.0f;
                }
                if (this.endX == -1.0f) {
                    this.endX = (rotateXWithPivot9 + rotateXWithPivot10) / 2.0f;
                    this.endY = (rotateYWithPivot9 + rotateYWithPivot10) / 2.0f;
                }
            }
            // Modes other than 0, 2 and 6 leave the endpoints untouched. The angle then uses the
            // stored values, or the -1 markers if none were ever set.
            float dx = this.endX - this.initialX;
            float scale = this.cardScale;
            // Only the box vector is multiplied by cardScale. The drag vector is the touch point
            // minus downX2/downY2, used as stored.
            angle = angleBetween(dx * scale, (this.endY - this.initialY) * scale, this.touchX - this.downX2, this.touchY - this.downY2);
        }
        return angle;
    }
}
