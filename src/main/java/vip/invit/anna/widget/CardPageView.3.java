package vip.invit.anna.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import org.json.JSONException;
import org.json.JSONObject;
import unnamed.CssSizeUtil;
import unnamed.DpUtil;
import unnamed.CardAttributes;
import unnamed.TextLayoutView;
import unnamed.CardHelper;
import vip.invit.anna.bean.OnCardPageModuleClickListener;

/**
 * This view holds one card module's contentView. updateLayout resizes it horizontally from a drag
 * and stores the new geometry in attributes.
 */
public class CardPageView extends FrameLayout {

    public final Context context;

    public CardHelper card;
    public CardAttributes attributes;
    public OnCardPageModuleClickListener moduleClickListener;

    /**
     * scale is the screen-pixels-per-canvas-unit factor. Drag distances are divided by it and
     * layout sizes multiplied by it.
     */
    public float scale = 1;

    public float downX2;
    public float downY2;
    public float touchX;
    public float touchY;

    public View contentView;

    public boolean dragging = false;

    /**
     * A layoutMode of 0 drags the left edge. Any other value drags the right edge.
     */
    public int layoutMode = -1;

    public final boolean updateLayout() {
        // the card is laid out on a 320 x 568 canvas
        float canvasWidth = 320;
        float canvasHeight = 568;
        // -1.111111f marks an edge that is not set
        float top = -1.111111f;
        float left = -1.111111f;
        float right = -1.111111f;
        float bottom = -1.111111f;
        float h = 0;
        float w = 0;
        JSONObject styleJson = null;
        try {
            // A single try covers every style key, so the first unparsable value stops the rest of
            // style from being read. An empty or invalid style string leaves styleJson null, and
            // style is then never written back.
            if (attributes.containsKey("style")) {
                styleJson = new JSONObject((String) attributes.get("style"));
                if (styleJson.has("l")) {
                    String l = styleJson.getString("l").toLowerCase();
                    if (l.contains("%")) {
                        l = l.replace("%", "");
                        left = (canvasWidth * Float.parseFloat(l)) / 100;
                    } else {
                        l = l.replace("px", "");
                        left = Float.parseFloat(l);
                    }
                }
                if (styleJson.has("r")) {
                    String r = styleJson.getString("r").toLowerCase();
                    if (r.contains("%")) {
                        r = r.replace("%", "");
                        right = (canvasWidth * Float.parseFloat(r)) / 100;
                    } else {
                        r = r.replace("px", "");
                        right = Float.parseFloat(r);
                    }
                }
                if (styleJson.has("t")) {
                    String t = styleJson.getString("t").toLowerCase();
                    if (t.contains("%")) {
                        t = t.replace("%", "");
                        top = CssSizeUtil.convertPercent(Float.parseFloat(t), canvasWidth, 100, 16, 9);
                    } else {
                        t = t.replace("px", "");
                        top = Float.parseFloat(t);
                    }
                }
                if (styleJson.has("b")) {
                    String b = styleJson.getString("b").toLowerCase();
                    if (b.contains("%")) {
                        b = b.replace("%", "");
                        bottom = CssSizeUtil.convertPercent(Float.parseFloat(b), canvasWidth, 100, 16, 9);
                    } else {
                        b = b.replace("px", "");
                        bottom = Float.parseFloat(b);
                    }
                }
                if (styleJson.has("w")) {
                    String b = styleJson.getString("w").toLowerCase();
                    if (b.contains("%")) {
                        b = b.replace("%", "");
                        w = (canvasWidth * Float.parseFloat(b)) / 100;
                    } else {
                        b = b.replace("px", "");
                        w = Float.parseFloat(b);
                    }
                }
                if (styleJson.has("h")) {
                    String b = styleJson.getString("h").toLowerCase();
                    if (b.contains("%")) {
                        b = b.replace("%", "");
                        h = CssSizeUtil.convertPercent(Float.parseFloat(b), canvasWidth, 100, 16, 9);
                    } else {
                        b = b.replace("px", "");
                        h = Float.parseFloat(b);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }

        JSONObject fieldCssJson = null;
        try {
            if (attributes.containsKey("field_css") && !TextUtils.isEmpty((String) attributes.get("field_css"))) {
                fieldCssJson = new JSONObject((String) attributes.get("field_css"));

                // Each field_css key has its own try, so one bad value skips only that edge. These
                // values override the matching style values parsed above.
                if (fieldCssJson.has("l")) {
                    String l = fieldCssJson.getString("l").toLowerCase();
                    try {
                        if (l.contains("%")) {
                            l = l.replace("%", "");
                            left = (canvasWidth * Float.parseFloat(l)) / 100;
                        } else {
                            l = l.replace("px", "");
                            left = Float.parseFloat(l);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (fieldCssJson.has("r")) {
                    String r = fieldCssJson.getString("r").toLowerCase();
                    try {
                        if (r.contains("%")) {
                            r = r.replace("%", "");
                            right = (canvasWidth * Float.parseFloat(r)) / 100;
                        } else {
                            r = r.replace("px", "");
                            right = Float.parseFloat(r);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (fieldCssJson.has("t")) {
                    String t = fieldCssJson.getString("t").toLowerCase();
                    try {
                        if (t.contains("%")) {
                            t = t.replace("%", "");
                            top = CssSizeUtil.convertPercent(Float.parseFloat(t), canvasWidth, 100, 16, 9);
                        } else {
                            t = t.replace("px", "");
                            top = Float.parseFloat(t);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (fieldCssJson.has("b")) {
                    String b = fieldCssJson.getString("b").toLowerCase();
                    try {
                        if (b.contains("%")) {
                            b = b.replace("%", "");
                            bottom = CssSizeUtil.convertPercent(Float.parseFloat(b), canvasWidth, 100, 16, 9);
                        } else {
                            b = b.replace("px", "");
                            bottom = Float.parseFloat(b);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (fieldCssJson.has("w")) {
                    String b = fieldCssJson.getString("w").toLowerCase();
                    try {
                        if (b.contains("%")) {
                            b = b.replace("%", "");
                            w = (canvasWidth * Float.parseFloat(b)) / 100;
                        } else {
                            b = b.replace("px", "");
                            w = Float.parseFloat(b);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (fieldCssJson.has("h")) {
                    String b = fieldCssJson.getString("h").toLowerCase();
                    try {
                        if (b.contains("%")) {
                            b = b.replace("%", "");
                            h = CssSizeUtil.convertPercent(Float.parseFloat(b), canvasWidth, 100, 16, 9);
                        } else {
                            b = b.replace("px", "");
                            h = Float.parseFloat(b);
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


        // With no left edge, left is derived from the right edge: w 100 and r 20 give 320 - 100 -
        // 20 = 200. A parsed value of exactly -1.111111 is treated as unset too.
        if (left == -1.111111f) {
            left = canvasWidth - w - right;
        } else {
            // A width of 0, given or missing, is filled from the edges: l 20 and r 30 give w = 320
            // - 20 - 30 = 270.
            if (w == 0) {
                w = canvasWidth - left - right;
            }
        }
        if (top == -1.111111f) {
            top = canvasHeight - h - bottom;
        } else {
            if (h == 0) {
                h = canvasHeight - top - bottom;
            }
        }

        // Dividing by scale turns the screen-pixel drag length into canvas units.
        final float rawDistance = distance(downX2, downY2, touchX, touchY) / scale;
        dragging = true;
        // This maps negative rotations into range, so -90 becomes 270.
        float angle = (card.getRotation() + 360) % 360;
        double editOffset = calcEditOffset(angle);
        Math.cos(Math.toRadians(editOffset));
        double projectedDistance = (float) (Math.cos(Math.toRadians(editOffset)) * rawDistance);
        // The cosine of 0 is 1, so moveDistance equals projectedDistance.
        float moveDistance = (float) (Math.cos(Math.toRadians(0.0)) * projectedDistance);
        float minWidth = DpUtil.toPx(1f) * scale;
        float viewRight = w + left;
        float cx = (viewRight + left) / 2;
        float cy = (top + top + h) / 2;
        float degree = calcEditDegree(angle);

        float newTop;
        float newLeft;
        float deltaWidth;
        float deltaHeight;
        if (layoutMode == 0) {
            // the left edge moves, the right edge stays
            float viewBottom = h + top;
            // The fixed corner is mapped about the old centre here. It is mapped again about the
            // new centre below, and the difference corrects top and left.
            float pivotX = rotateXWithPivot(angle, cx, cy, viewRight, viewBottom);
            float pivotY = rotateYWithPivot(angle, cx, cy, viewRight, viewBottom);
            rotateXWithPivot(angle, cx, cy, viewRight, cy);
            rotateYWithPivot(angle, cx, cy, viewRight, cy);
            // This clamp keeps the width at minWidth or more. For example, with left 100,
            // viewRight 150, minWidth 3 and a move of -60, the move becomes -47, so movedLeft is
            // 147 and the width is 3.
            if (left - moveDistance + minWidth > viewRight) {
                moveDistance = minWidth + left - viewRight;
            }
            // A zero move, or a positive move while degree exceeds 90, returns true before
            // anything is written. Only a completed update returns false.
            if (moveDistance == 0 || (moveDistance > 0 && degree > 90)) {
                return true;
            }
            float movedLeft = left - moveDistance;
            float newCenterX = (viewRight + movedLeft) / 2;
            float newCenterY = (viewBottom + top) / 2;
            deltaWidth = viewRight - movedLeft;
            deltaHeight = viewBottom - top;
            float newPivotX = rotateXWithPivot(angle, newCenterX, newCenterY, viewRight, viewBottom);
            float newPivotY = rotateYWithPivot(angle, newCenterX, newCenterY, viewRight, viewBottom);
            rotateXWithPivot(angle, newCenterX, newCenterY, viewRight, cy);
            rotateYWithPivot(angle, newCenterX, newCenterY, viewRight, cy);
            // Since deltaHeight equals viewBottom minus top, newTop reduces to top plus the shift
            // between the anchor as mapped about the old centre and about the new centre. This
            // keeps the fixed corner of a rotated card in place while its centre moves.
            newTop = pivotY - newPivotY + viewBottom - deltaHeight;
            newLeft = viewRight + (pivotX - newPivotX) - deltaWidth;
        } else {
            // the right edge moves, the left edge stays
            float viewBottom = h + top;
            float pivotX = rotateXWithPivot(angle, cx, cy, left, viewBottom);
            float pivotY = rotateYWithPivot(angle, cx, cy, left, viewBottom);
            rotateXWithPivot(angle, cx, cy, left, cy);
            rotateYWithPivot(angle, cx, cy, left, cy);
            // This clamp leaves movedRight at left plus minWidth, so the width never drops below
            // minWidth.
            if (viewRight + moveDistance - minWidth < left) {
                moveDistance = minWidth + left - viewRight;
            }
            if (moveDistance == 0 || (moveDistance > 0 && degree > 90)) {
                return true;
            }
            float movedRight = viewRight + moveDistance;
            float newCenterX = (left + movedRight) / 2;
            float newCenterY = (viewBottom + top) / 2;
            deltaWidth = movedRight - left;
            deltaHeight = viewBottom - top;
            float newPivotX = rotateXWithPivot(angle, newCenterX, newCenterY, left, viewBottom);
            float newPivotY = rotateYWithPivot(angle, newCenterX, newCenterY, left, viewBottom);
            rotateXWithPivot(angle, newCenterX, newCenterY, left, cy);
            rotateYWithPivot(angle, newCenterX, newCenterY, left, cy);
            newTop = pivotY - newPivotY + viewBottom - deltaHeight;
            newLeft = left + (pivotX - newPivotX);
        }

        float textHeight = 0;
        try {
            // The cast fails for any contentView that is not a TextLayoutView, and also for a null
            // one. Either way the computed height is kept.
            textHeight = ((TextLayoutView) contentView).getStaticLayoutHeight() / scale;
        } catch (Exception e) {
            // not a text view: keep the computed height
        }
        // For text content, the laid-out text height replaces the box height, converted back to
        // canvas units.
        if (textHeight != 0) {
            deltaHeight = textHeight;
        }

        // Style is only rewritten when it parsed successfully.
        try {
            if (styleJson != null) {
                styleJson.put("t", newTop);
                styleJson.put("l", newLeft);
                styleJson.put("w", deltaWidth);
                styleJson.put("h", deltaHeight);
                attributes.put("style", styleJson.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
            e.getMessage();
        }
        try {
            // field_css is always written. It is created when absent, so it holds the latest
            // geometry.
            if (fieldCssJson == null) {
                fieldCssJson = new JSONObject();
            }
            // Values are stored as unitless numbers, which the non-percent branch above reads back
            // as px.
            fieldCssJson.put("t", newTop);
            fieldCssJson.put("l", newLeft);
            fieldCssJson.put("w", deltaWidth);
            fieldCssJson.put("h", deltaHeight);
            attributes.put("field_css", fieldCssJson.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            e.getMessage();
        }

        if (contentView != null) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
            // Canvas units are scaled to screen pixels, and the int cast truncates the fraction.
            layoutParams.width = (int) (deltaWidth * scale);
            layoutParams.height = (int) (deltaHeight * scale);
            contentView.setLayoutParams(layoutParams);
            setMargin(contentView);
        }
        return false;
    }
}
