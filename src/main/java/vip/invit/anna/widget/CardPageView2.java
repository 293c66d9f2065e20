/*
 * Builds one card page from a module bean's field maps as absolutely placed child views: text,
 * images, clipped or masked images, video covers and Lottie animations, on a card 320 units wide.
 * reloadItems sorts the fields, turns each one into a view and records text and image views by
 * tpl_id. onDraw keeps a selection frame over the field held in editMap, and onTouchEvent drives
 * editing. On press it picks a drag mode from the frame edges, and while moving it rewrites
 * l/t/w/h in that map's style and field_css JSON strings and reapplies them to selectedView. On a
 * short still tap it selects a text field or posts a click event on SharedCaches.cache. Geometry
 * is always read back from those JSON strings rather than from the views, so the map and the views
 * stay in step only through these write-then-apply steps.
 */
package vip.invit.anna.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import com.bumptech.glide.request.RequestOptions;
import unnamed.AnimationFailureListener;
import unnamed.ModuleClickEvent;
import android.util.ArrayMap;
import android.widget.TextView;
import unnamed.MathUtils;
import unnamed.CssSizeUtil;
import unnamed.ColorUtils;
import unnamed.ModuleSelectEvent;
import com.bumptech.glide.load.DecodeFormat;
import unnamed.DpUtil;
import com.bumptech.glide.RequestManager;
import com.google.gson.internal.LinkedTreeMap;
import unnamed.FileUtils2;
import unnamed.BitmapUtils;
import unnamed.CardImageView;
import unnamed.SharedCaches;
import unnamed.UrlUtils;
import unnamed.GeometryUtils;
import unnamed.CardHelper;
import unnamed.ToastUtils;
import unnamed.ImageLoadUtil;
import com.bumptech.glide.load.resource.gif.GifOptions;
import unnamed.CardOrderComparator;

import vip.invit.anna.R;
import vip.invit.anna.bean.CardEditInfoModuleBean;
import vip.invit.anna.bean.OnCardPageModuleClickListener;

/**
 * Extends FrameLayout so every field view is placed only by its left and top margins in one
 * stacking layer, where a child added later is drawn above the ones before it.
 */
public class CardPageView2 extends FrameLayout {
    public static final int DEFAULT_INT = 0;
    /**
     * Time of the last ACTION_DOWN. A release counts as a tap only within 1000 ms of it, and
     * dragging in mode 5 waits until the system tap timeout has passed since it.
     */
    public long lastTapTime;
    /**
     * Press point, kept for the whole gesture. On release the finger must still be within 8 px of
     * it on each axis, and the tap hit-test looks for the element whose rectangle contains it.
     */
    public float downX;
    public float downY;
    /**
     * Reused PointF holding the press point. The edge hit-test on press reads the touch position
     * back from it.
     */
    public PointF touchPoint;
    public OnCardPageModuleClickListener moduleClickListener;
    /**
     * Finger position at the previous drag step. Each move measures from it and then overwrites
     * it, so every step applies only the increment since the last event, never the total since the
     * press.
     */
    public float lastX;
    public float lastY;
    /**
     * Latest move position. resizeWidth and resizeHeight compare it with lastX/lastY to tell the
     * drag direction and whether the finger moved towards or away from the frame centre.
     */
    public float currentX;
    public float currentY;
    /**
     * Selection frame. onDraw creates it and re-adds it in edit mode, and removes it outside edit
     * mode. The press hit-test and the rotated resize paths read its bounds and rotation, so it
     * must exist before a resize runs.
     */
    public CardHelper frameView;
    /**
     * View of the field being edited. The resize and move paths give it the new size and margins,
     * and handleTextEdit restyles it only when it is a TextView.
     */
    public View selectedView;
    public CardEditInfoModuleBean moduleBean;
    /**
     * Map of the field being edited. Its style and field_css entries are JSON strings. Resize and
     * move parse them, change l/t/w/h and store them back as strings. A tap in edit mode replaces
     * this reference with the tapped item's own map.
     */
    public LinkedTreeMap editMap;
    /**
     * Screen pixels per card unit, itemWidth / 320. Touch distances are divided by it to get card
     * units, and getEditBottom multiplies by it to get pixels back.
     */
    public float cardScale = 1.0F;
    public boolean canEdit = false;
    public boolean moving = false;
    /**
     * Set on press: 0 is the left edge, 2 the right edge, 1 the top edge, 3 the bottom edge and 5
     * a move. Modes 0 and 2 go to resizeWidth and 1 and 3 to resizeHeight. It stays -1 until a
     * press finds the frame, and a press with no frame leaves the previous value.
     */
    public int dragMode = -1;
    /**
     * Field maps of the module, sorted by CardOrderComparator(6). Views are added in this order,
     * so a higher index draws above a lower one. The tap and lookup loops walk from the end so
     * that they find the topmost element first.
     */
    public final ArrayList items = new ArrayList<>();
    /**
     * Every tpl_id listed in the group list of a 1201 item. Only elements whose tpl_id appears
     * here, or whose cate_child_id is 401 or 901, respond to a tap. Matching uses Double equality.
     */
    public final ArrayList groupIds = new ArrayList<>();
    /**
     * tpl_ids taken from group lists with more than one entry. A tapped 601 element is paired with
     * the other id only when this list holds exactly two ids.
     */
    public final ArrayList pairedGroupIds = new ArrayList<>();
    /**
     * Card width in pixels, used by baseWidth before the view has been measured. setItemWidth also
     * recomputes cardScale from it.
     */
    public int itemWidth = DpUtil.dpToPx(270.0F);
    /**
     * TextViews keyed by tpl_id as a Double. Items without tpl_id all share the key -1.0, so the
     * last such item overwrites the others. A tap in edit mode selects a field only when its
     * tpl_id is a key here.
     */
    public final ArrayMap textViews = new ArrayMap(0);
    /**
     * Image, video-cover and map views keyed by tpl_id, filled in reloadItems.
     */
    public final ArrayMap imageViews = new ArrayMap(0);
    /**
     * Zoom that onDraw applies to the canvas around the view centre. It is 1.1 until
     * setCancvsScale changes it.
     */
    public float canvasScale = 1.1F;
    public final Context context;
    public final Paint paint;
    /**
     * System touch slop in pixels. A press within 1.5 times it counts as on an edge, and the
     * resize paths refuse to shrink once a side would come within it, or half of it, of the
     * opposite side.
     */
    public final float touchSlop;

    public CardPageView2(Context context) {
        this(context, null);
    }

    public CardPageView2(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
        this.context = context;
        // Same ratio that setItemWidth applies, taken from the default 270 dp width. For example,
        // 270 dp at 810 px gives 810 / 320 = 2.53125 pixels per card unit.
        cardScale = DpUtil.dpToPx(270.0F) * 1.0F / 320.0F;
        // Fill-and-stroke paint, opaque red (-65536 is 0xFFFF0000), with a 5 px stroke.
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(5.0F);
        paint.setColor(-65536);
        setBackgroundResource(R.color.white);
        // Read once per view. It is scaled for the display density, so the edge tolerances below
        // are in pixels.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * Euclidean distance, for example (0,0) to (3,4) gives 5. The move handler divides it by
     * cardScale to get a step in card units, so the step is never negative and the resize methods
     * must find the direction separately.
     */
    public static float distance(float x1, float y1, float x2, float y2) {
        double dx = Math.pow(x2 - x1, 2.0);
        return (float) Math.sqrt(Math.pow(y2 - y1, 2.0) + dx);
    }

    /**
     * Keeps the source pixels only where the mask has alpha. The mask is drawn first inside a
     * layer, then the source with SRC_IN, which keeps the source weighted by the destination
     * alpha. Both are drawn unscaled at the origin, so callers decode both at the view's width and
     * height. Any area the mask does not cover stays transparent, and the result always has the
     * source's size in ARGB_8888.
     */
    public static Bitmap applyMask(Bitmap source, Bitmap mask) {
        Bitmap result = BitmapUtils.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint maskPaint = new Paint();
        maskPaint.setStyle(Paint.Style.FILL);
        Canvas canvas = new Canvas(result);
        int saveLayer = canvas.saveLayer(0.0F, 0.0F, result.getWidth(), result.getHeight(), maskPaint, 31);
        canvas.drawBitmap(mask, 0.0F, 0.0F, maskPaint);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(source, 0.0F, 0.0F, maskPaint);
        maskPaint.setXfermode(null);
        canvas.restoreToCount(saveLayer);
        return result;
    }

    /**
     * X of the point (px, py) after rotating it angleDeg degrees about (cx, cy). Because screen y
     * grows downward, positive angles turn clockwise, as View rotation does. With angle 90, centre
     * (0,0) and point (1,0): x = cos 90 · 1 − sin 90 · 0 = 0. A zero angle returns px unchanged,
     * with no trigonometry.
     */
    public static float rotatePointX(float angleDeg, float cx, float cy, float px, float py) {
        if (angleDeg == 0.0F) {
            return px;
        }
        // 0.017453292519943295 is π/180, which converts degrees to radians.
        double angleRad = angleDeg * 0.017453292519943295;
        return (float) (Math.cos(angleRad) * (px - cx) - Math.sin(angleRad) * (py - cy) + cx);
    }

    /**
     * Y counterpart of rotatePointX. With angle 90, centre (0,0) and point (1,0): y = sin 90 · 1 +
     * cos 90 · 0 = 1, so the point lands at (0,1), one step clockwise on screen.
     */
    public static float rotatePointY(float angleDeg, float cx, float cy, float px, float py) {
        if (angleDeg == 0.0F) {
            return py;
        }
        double angleRad = angleDeg * 0.017453292519943295;
        double rotatedY = Math.cos(angleRad) * (py - cy);
        return (float) (Math.sin(angleRad) * (px - cx) + rotatedY + cy);
    }

    /**
     * Returns the last item, in sorted order, whose cate_child_id is 401, or null. Every item
     * visited needs cate_child_id and cate_id, because the Double unboxing throws otherwise.
     */
    private LinkedTreeMap getMapByTplid() {
        ArrayList items = this.items;
        for (int i = items.size() - 1; i >= 0; i--) {
            LinkedTreeMap item = (LinkedTreeMap) items.get(i);
            double cateChildId = (Double) item.get("cate_child_id");
            double cateId = (Double) item.get("cate_id");
            if (cateChildId == 401.0) {
                return item;
            }
        }
        return null;
    }

    /**
     * Moves view to the left and top given by the edited field's JSON, with field_css taking
     * precedence over style, as in onDraw and the resize methods. The size is not touched, so
     * callers set the width and height first. With no editMap it does nothing.
     */
    private void setMargin(View view) {
        if (editMap == null) {
            return;
        }
        if (view.getRotation() != 0.0F) {
            view.setRotation(view.getRotation());
        }
        float left = 0.0F;
        float top = 0.0F;
        float width = 0.0F;
        float height = 0.0F;
        // Style and field_css share one try here. A malformed style string skips field_css as
        // well, and any values not yet read stay 0, so the view can land at 0,0. The resize
        // methods read the two in separate tries.
        try {
            if (editMap.containsKey("style")) {
                JSONObject style = new JSONObject((String) editMap.get("style"));
                if (style.has("l")) {
                    left = parseCssX(style.getString("l").toLowerCase());
                }
                if (style.has("t")) {
                    top = parseCssY(style.getString("t").toLowerCase());
                }
                if (style.has("w")) {
                    width = parseCssX(style.getString("w").toLowerCase());
                }
                if (style.has("h")) {
                    height = parseCssY(style.getString("h").toLowerCase());
                }
            }
            // field_css overrides the values from style
            if (editMap.containsKey("field_css") && !TextUtils.isEmpty((String) editMap.get("field_css"))) {
                JSONObject fieldCss = new JSONObject((String) editMap.get("field_css"));
                if (fieldCss.has("l")) {
                    String cssLeft = fieldCss.getString("l").toLowerCase();
                    // Each field_css key has its own inner try. One unparsable value keeps the
                    // style value for that key while the other keys still apply.
                    try {
                        left = parseCssX(cssLeft);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (fieldCss.has("t")) {
                    String cssTop = fieldCss.getString("t").toLowerCase();
                    try {
                        top = parseCssY(cssTop);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (fieldCss.has("w")) {
                    String cssWidth = fieldCss.getString("w").toLowerCase();
                    try {
                        width = parseCssX(cssWidth);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (fieldCss.has("h")) {
                    String cssHeight = fieldCss.getString("h").toLowerCase();
                    try {
                        height = parseCssY(cssHeight);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }
        if (width == 0.0F) {
            getWidth();
        }
        if (height == 0.0F) {
            getHeight();
        }
        // Margins are truncated toward zero, so l 12.7 becomes a 12 px margin and l -3.5 becomes
        // -3.
        applyMargins(view, (int) left, (int) top);
    }

    /**
     * Applies one drag step of delta card units to the edited field's width. It returns true when
     * the step is refused because the moving side would come too close to the other side, and
     * false once the new l/w/h are stored and applied to selectedView. editMap and frameView must
     * be set. The move handler calls it for modes 0 and 2, and on true only advances lastX/lastY
     * without redrawing.
     */
    public final boolean resizeWidth(float delta) {
        JSONObject fieldCss = null;
        JSONObject style = null;
        float left = 0.0F;
        float top = 0.0F;
        float width = 0.0F;
        float height = 0.0F;
        // Unlike setMargin, style and field_css are read in separate tries, so a malformed style
        // string still lets field_css supply the values.
        try {
            if (editMap.containsKey("style")) {
                style = new JSONObject((String) editMap.get("style"));
                if (style.has("l")) {
                    left = parseCssX(style.getString("l").toLowerCase());
                }
                if (style.has("t")) {
                    top = parseCssY(style.getString("t").toLowerCase());
                }
                if (style.has("w")) {
                    width = parseCssX(style.getString("w").toLowerCase());
                }
                if (style.has("h")) {
                    height = parseCssY(style.getString("h").toLowerCase());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }
        try {
            if (editMap.containsKey("field_css") && !TextUtils.isEmpty((String) editMap.get("field_css"))) {
                fieldCss = new JSONObject((String) editMap.get("field_css"));
                if (fieldCss.has("l")) {
                    String cssLeft = fieldCss.getString("l").toLowerCase();
                    try {
                        left = parseCssX(cssLeft);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (fieldCss.has("t")) {
                    String cssTop = fieldCss.getString("t").toLowerCase();
                    try {
                        top = parseCssY(cssTop);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (fieldCss.has("w")) {
                    String cssWidth = fieldCss.getString("w").toLowerCase();
                    try {
                        width = parseCssX(cssWidth);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (fieldCss.has("h")) {
                    String cssHeight = fieldCss.getString("h").toLowerCase();
                    try {
                        height = parseCssY(cssHeight);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }
        // Without a stored w or h, the page view's own width or height stands in, so the first
        // step works from the page size, and that value is written back below.
        if (width == 0.0F) {
            width = getWidth();
        }
        if (height == 0.0F) {
            height = getHeight();
        }
        // Rotation is folded into one turn, for example -90 becomes 270. Any result of 1 degree or
        // more takes the symmetric path below, which ignores dragMode. Only a rotation under 1
        // degree uses the edge-specific path.
        float rotation = (frameView.getRotation() + 360.0F) % 360.0F;
        // Copied once so that both branches compare against the same tolerance in pixels.
        float slop = touchSlop;
        float newWidth;
        if (rotation >= 1.0F && rotation <= 365.0F) {
            int frameLeft = frameView.getLeft();
            int frameRight = frameView.getWidth() + frameLeft;
            // Frame centre. The int sum is halved with integer division before widening to float,
            // so left 5 and right 276 give 140, not 140.5.
            float centerX = (frameView.getLeft() + frameRight) / 2;
            int frameTop = frameView.getTop();
            int frameBottom = frameView.getHeight() + frameTop;
            float centerY = (frameView.getTop() + frameBottom) / 2;
            // For a rotated frame, growing and shrinking are told apart by comparing the finger's
            // distance from the frame centre before and after this step.
            float startDistance = distance(lastX, lastY, centerX, centerY);
            float currentDistance = distance(centerX, centerY, currentX, currentY);
            // Finger moving left while the shrunk width would be within the slop: the step is
            // refused. For example, w 30, delta 10 and slop 24 leave 20, which is at most 24.
            if (currentX < lastX && left + width - delta <= left + slop) {
                return true;
            }
            // Moving away from the centre widens both sides by delta: l 100, w 80 and delta 5 give
            // l 95, w 90. Moving closer does the reverse, giving l 105, w 70, unless the new left
            // would come within the slop of the right side.
            if (currentDistance > startDistance) {
                left -= delta;
                newWidth = delta * 2.0F + width;
            } else {
                float newLeft = left + delta;
                if (newLeft >= left + width - slop) {
                    return true;
                }
                newWidth = width - delta * 2.0F;
                left = newLeft;
            }
        } else {
            // Unrotated frame: mode 0 drags the left edge and any other mode the right edge. The
            // sign of currentX − lastX chooses grow or shrink, while delta is the whole step
            // length, so a diagonal drag moves the edge by the full distance and not only its x
            // part.
            int mode = dragMode;
            float startX = lastX;
            float startY = lastY;
            if (mode == 0) {
                float middleY = (top + top + height) / 2.0F;
                distance(startX, startY, left, middleY);
                distance(left, middleY, currentX, currentY);
                float x = currentX;
                float previousX = lastX;
                // Left edge. Moving left grows leftward: l 100, w 80 and delta 5 give l 95, w 85.
                // Any other move shrinks from the left, giving l 105, w 75. Shrinking is refused
                // when the remaining width would be at most the slop (finger moving right) or half
                // the slop (x unchanged).
                if (x > previousX && left + delta >= left + width - slop) {
                    return true;
                }
                if (x < previousX) {
                    left -= delta;
                    newWidth = width + delta;
                } else {
                    float newLeft = left + delta;
                    if (newLeft >= left + width - slop / 2.0F) {
                        return true;
                    }
                    newWidth = width - delta;
                    left = newLeft;
                }
            } else {
                // Right edge: l stays, and w changes by delta alone. Moving right gives w + delta,
                // and any other move gives w − delta. Shrinking is refused when the remaining
                // width would be at most the slop (moving left) or half of it (x unchanged).
                float right = left + width;
                float middleY = (top + top + height) / 2.0F;
                distance(startX, startY, right, middleY);
                distance(right, middleY, currentX, currentY);
                float x = currentX;
                float previousX = lastX;
                if (x < previousX && right - delta <= left + slop) {
                    return true;
                }
                if (x > previousX) {
                    newWidth = width + delta;
                } else {
                    if (right - delta <= slop / 2.0F + left) {
                        return true;
                    }
                    newWidth = width - delta;
                }
            }
        }
        // Results are stored as plain numbers, without px or %, so a percentage becomes an
        // absolute card-unit value after the first step. getString later returns text such as
        // "95.0", which parseCssX reads as px. h is written too, filled from the page height if it
        // was missing.
        double newLeftValue = left;
        // Style is updated only when the map already had one. field_css is always written, created
        // if needed, and it takes precedence over style on every later read, so it alone would
        // already carry the change.
        if (style != null) {
            try {
                style.put("l", newLeftValue);
                style.put("w", newWidth);
                style.put("h", height);
                editMap.put("style", style.toString());
            } catch (JSONException e) {
                e.printStackTrace();
                e.getMessage();
            }
        }
        try {
            JSONObject newFieldCss = fieldCss == null ? new JSONObject() : fieldCss;
            newFieldCss.put("l", newLeftValue);
            newFieldCss.put("w", newWidth);
            newFieldCss.put("h", height);
            editMap.put("field_css", newFieldCss.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            e.getMessage();
        }
        // The view gets the truncated integer size first, then setMargin re-reads the map that was
        // just written and moves the view to the new left.
        View selected = this.selectedView;
        if (selected != null) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) selected.getLayoutParams();
            layoutParams.width = (int) newWidth;
            layoutParams.height = (int) height;
            this.selectedView.setLayoutParams(layoutParams);
            setMargin(this.selectedView);
        }
        return false;
    }

    /**
     * Vertical counterpart of resizeWidth, used for drag modes 1 (top edge) and 3 (bottom edge).
     * It reads the field's JSON the same way, returns true for a refused step, and writes t, w and
     * h back to style (when present) and to field_css.
     */
    public final boolean resizeHeight(float delta) {
        JSONObject fieldCss = null;
        JSONObject style = null;
        float left = 0.0F;
        float top = 0.0F;
        float width = 0.0F;
        float height = 0.0F;
        try {
            if (editMap.containsKey("style")) {
                style = new JSONObject((String) editMap.get("style"));
                if (style.has("l")) {
                    left = parseCssX(style.getString("l").toLowerCase());
                }
                if (style.has("t")) {
                    top = parseCssY(style.getString("t").toLowerCase());
                }
                if (style.has("w")) {
                    width = parseCssX(style.getString("w").toLowerCase());
                }
                if (style.has("h")) {
                    height = parseCssY(style.getString("h").toLowerCase());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }
        try {
            if (editMap.containsKey("field_css") && !TextUtils.isEmpty((String) editMap.get("field_css"))) {
                fieldCss = new JSONObject((String) editMap.get("field_css"));
                if (fieldCss.has("l")) {
                    String cssLeft = fieldCss.getString("l").toLowerCase();
                    try {
                        left = parseCssX(cssLeft);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (fieldCss.has("t")) {
                    String cssTop = fieldCss.getString("t").toLowerCase();
                    try {
                        top = parseCssY(cssTop);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (fieldCss.has("w")) {
                    String cssWidth = fieldCss.getString("w").toLowerCase();
                    try {
                        width = parseCssX(cssWidth);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (fieldCss.has("h")) {
                    String cssHeight = fieldCss.getString("h").toLowerCase();
                    try {
                        height = parseCssY(cssHeight);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }
        if (width == 0.0F) {
            width = getWidth();
        }
        if (height == 0.0F) {
            height = getHeight();
        }
        // A rotated frame changes top and bottom together. Moving away from the centre, t 200, h
        // 60 and delta 5 give t 195, h 70. Moving closer gives t 205, h 50, and the step is
        // refused once 2 · delta reaches h. No slop applies on this path.
        float rotation = (frameView.getRotation() + 360.0F) % 360.0F;
        float newHeight;
        if (rotation >= 1.0F && rotation <= 365.0F) {
            int frameLeft = frameView.getLeft();
            int frameRight = frameView.getWidth() + frameLeft;
            float centerX = (frameView.getLeft() + frameRight) / 2;
            int frameTop = frameView.getTop();
            int frameBottom = frameView.getHeight() + frameTop;
            float centerY = (frameView.getTop() + frameBottom) / 2;
            float startDistance = distance(lastX, lastY, centerX, centerY);
            if (distance(centerX, centerY, currentX, currentY) > startDistance) {
                top -= delta;
                newHeight = delta * 2.0F + height;
            } else {
                float newTop = top + delta;
                if (newTop >= top + height - delta) {
                    return true;
                }
                top = newTop;
                newHeight = height - delta * 2.0F;
            }
        } else {
            int mode = dragMode;
            float startX = lastX;
            float startY = lastY;
            float slop = touchSlop;
            // Top edge. Moving up grows upward: t 200, h 60 and delta 5 give t 195, h 65. Any
            // other move shrinks from the top, giving t 205, h 55. Both shrink checks refuse once
            // the remaining height would be at most half the slop.
            if (mode == 1) {
                float middleY = (top + top + height) / 2.0F;
                float middleX = (left + left + width) / 2.0F;
                distance(startX, startY, middleX, middleY);
                distance(middleX, middleY, currentX, currentY);
                float y = currentY;
                float previousY = lastY;
                if (y > previousY && top + delta >= top + height - slop / 2.0F) {
                    return true;
                }
                if (y < previousY) {
                    top -= delta;
                    newHeight = height + delta;
                } else {
                    float newTop = top + delta;
                    if (newTop >= top + height - slop / 2.0F) {
                        return true;
                    }
                    newHeight = height - delta;
                    top = newTop;
                }
            } else {
                // Bottom edge: t stays. Moving down gives h + delta, and any other move gives h −
                // delta. Shrinking is refused when the remaining height would be at most the slop
                // (moving up) or half of it (y unchanged).
                float middleY = (top + top + height) / 2.0F;
                float middleX = (left + left + width) / 2.0F;
                distance(startX, startY, middleX, middleY);
                distance(middleX, middleY, currentX, currentY);
                float y = currentY;
                float previousY = lastY;
                if (y < previousY && top + height - delta <= top + slop) {
                    return true;
                }
                if (y > previousY) {
                    newHeight = height + delta;
                } else {
                    if (top + height - delta <= slop / 2.0F + top) {
                        return true;
                    }
                    newHeight = height - delta;
                }
            }
        }
        // Only t moves here. w is written back as read, or as the page width when it was missing,
        // so both JSON strings keep a full box for later reads.
        double newTopValue = top;
        if (style != null) {
            try {
                style.put("t", newTopValue);
                style.put("w", width);
                style.put("h", newHeight);
                editMap.put("style", style.toString());
            } catch (JSONException e) {
                e.printStackTrace();
                e.getMessage();
            }
        }
        try {
            JSONObject newFieldCss = fieldCss == null ? new JSONObject() : fieldCss;
            newFieldCss.put("t", newTopValue);
            newFieldCss.put("w", width);
            newFieldCss.put("h", newHeight);
            editMap.put("field_css", newFieldCss.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            e.getMessage();
        }
        View selected = this.selectedView;
        if (selected != null) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) selected.getLayoutParams();
            layoutParams.width = (int) width;
            layoutParams.height = (int) newHeight;
            this.selectedView.setLayoutParams(layoutParams);
            setMargin(this.selectedView);
        }
        return false;
    }

    /**
     * Rebuilds items, the two group lists and textViews from the bean's fields, and adds one child
     * view per drawable field in sorted order. It adds views without removing the existing ones,
     * so setModuleBean and refresh call removeAllViews first. With no bean, or a bean without
     * fields, it stops right after clearing.
     */
    public final void reloadItems() {
        ArrayList items = this.items;
        items.clear();
        ArrayList groupIds = this.groupIds;
        groupIds.clear();
        pairedGroupIds.clear();
        ArrayMap textViews = this.textViews;
        textViews.clear();
        CardEditInfoModuleBean moduleBean = this.moduleBean;
        if (moduleBean == null) {
            return;
        }
        LinkedTreeMap fields = (LinkedTreeMap) moduleBean.getFields();
        if (fields == null) {
            return;
        }
        Iterator iterator = fields.keySet().iterator();
        while (iterator.hasNext()) {
            // Values are collected in whatever order the keys come. The sort below fixes both the
            // drawing order and the order in which the tap loop searches.
            items.add((LinkedTreeMap) fields.get((String) iterator.next()));
        }
        Collections.sort(items, new CardOrderComparator(6));
        for (int i = 0; i < items.size(); i++) {
            LinkedTreeMap item = (LinkedTreeMap) items.get(i);
            // Each field is built inside its own try. A missing cate_id or cate_child_id,
            // malformed JSON, or an r or b that is not a number throws and skips only that field.
            // A field that throws before its addView leaves nothing on the page.
            try {
                double cateId = (Double) item.get("cate_id");
                double cateChildId = (Double) item.get("cate_child_id");
                String value = (String) item.get("value");
                // Items without tpl_id use -1.0, which also becomes their key in textViews and
                // imageViews.
                double tplId;
                if (item.containsKey("tpl_id")) {
                    tplId = (Double) item.get("tpl_id");
                } else {
                    tplId = -1.0;
                }
                float left;
                float top;
                float right;
                float bottom;
                float width;
                float height;
                String transform;
                float alpha;
                if (item.containsKey("style")) {
                    JSONObject style = new JSONObject((String) item.get("style"));
                    if (style.has("z")) {
                        style.getInt("z");
                    }
                    // A missing l or t is marked with -1.111111 so it can be told apart from a
                    // real 0 and derived below. r and b are read as integers with getInt, not
                    // parsed as CSS, and default to 0.
                    left = style.has("l") ? parseCssX(style.getString("l").toLowerCase()) : -1.111111F;
                    top = style.has("t") ? parseCssY(style.getString("t").toLowerCase()) : -1.111111F;
                    right = style.has("r") ? style.getInt("r") : 0.0F;
                    bottom = style.has("b") ? style.getInt("b") : 0.0F;
                    width = style.has("w") ? parseCssX(style.getString("w").toLowerCase()) : 0.0F;
                    height = style.has("h") ? parseCssY(style.getString("h").toLowerCase()) : 0.0F;
                    transform = style.has("tf") ? style.getString("tf") : "";
                    alpha = 1.0F;
                    if (style.has("o")) {
                        try {
                            alpha = Float.parseFloat(style.getString("o"));
                        } catch (Exception e) {
                            e.printStackTrace();
                            e.getMessage();
                        }
                    }
                } else {
                    transform = "";
                    alpha = 1.0F;
                    top = -1.111111F;
                    left = -1.111111F;
                    width = 0.0F;
                    height = 0.0F;
                    right = 0.0F;
                    bottom = 0.0F;
                }
                // a missing left/top is derived from right/bottom on a 320x568 card
                if (left == -1.111111F) {
                    // For example, r 20 and w 100 give l 320 − 20 − 100 = 200. With neither r nor
                    // w the field sits at 320, the right edge. A text field's field_css read later
                    // may still override it.
                    left = 320.0F - right - width;
                }
                if (top == -1.111111F) {
                    // For example, b 40 and h 60 give t 568 − 40 − 60 = 468.
                    top = 568.0F - bottom - height;
                }
                String color = "#000000";
                ArrayMap imageViews = this.imageViews;
                // cate_child_id 104, 105 and 106 become TextViews. inner_style is read first with
                // short keys (tA, c, fS, ls, lH, fF, fW, o) and field_css second with long names,
                // so field_css wins for any property both give. Within this branch only field_css
                // can also change position, size and transform.
                if (cateChildId == 104.0 || cateChildId == 105.0 || cateChildId == 106.0) {
                    float lineHeight = -1.0F;
                    float letterSpacing = -1.0F;
                    float fontSize = 0.0F;
                    String fontWeight = "";
                    String fontFamily = "";
                    String textAlign = "";
                    if (item.containsKey("inner_style")) {
                        JSONObject innerStyle = new JSONObject((String) item.get("inner_style"));
                        if (innerStyle.has("tA")) {
                            textAlign = innerStyle.getString("tA").toLowerCase();
                        }
                        if (innerStyle.has("c")) {
                            try {
                                color = innerStyle.getString("c");
                                // rgb(...) colours are converted to hex. A short hex value has
                                // each digit doubled, so "#abc" becomes "#aabbcc".
                                if (color.toLowerCase().contains("rgb")) {
                                    color = ColorUtils.rgbToHex(color);
                                } else if (color.replace("#", "").length() < 6) {
                                    color = color.replaceAll("([0-9A-Fa-f])", "$1$1");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                e.getMessage();
                            }
                        }
                        if (innerStyle.has("fS")) {
                            try {
                                // fS accepts "18px" or "18". The number is later applied as raw
                                // pixels, and an unparsable value leaves 0, which keeps the
                                // TextView's default size.
                                fontSize = Float.parseFloat(innerStyle.getString("fS").toLowerCase().replace("px", ""));
                            } catch (Exception e) {
                                e.printStackTrace();
                                e.getMessage();
                            }
                        }
                        if (innerStyle.has("ls")) {
                            try {
                                letterSpacing = Float.parseFloat(innerStyle.getString("ls").toLowerCase()
                                        .replace("px", ""));
                            } catch (Exception e) {
                                e.printStackTrace();
                                e.getMessage();
                            }
                        }
                        if (innerStyle.has("lH")) {
                            try {
                                lineHeight = Float.parseFloat(innerStyle.getString("lH").toLowerCase()
                                        .replace("px", ""));
                            } catch (Exception e) {
                                e.printStackTrace();
                                e.getMessage();
                            }
                        }
                        // Double quotes are removed so that a quoted family name maps to the same
                        // font file as the bare name.
                        fontFamily = innerStyle.has("fF") ? innerStyle.getString("fF").replace("\"", "") : "";
                        fontWeight = innerStyle.has("fW") ? innerStyle.getString("fW") : "";
                        if (innerStyle.has("o")) {
                            try {
                                alpha = Float.parseFloat(innerStyle.getString("o"));
                            } catch (Exception e) {
                                e.printStackTrace();
                                e.getMessage();
                            }
                        }
                    }
                    if (item.containsKey("field_css") && !TextUtils.isEmpty((String) item.get("field_css"))) {
                        JSONObject fieldCss = new JSONObject((String) item.get("field_css"));
                        if (fieldCss.has("textAlign")) {
                            textAlign = fieldCss.getString("textAlign").toLowerCase();
                        }
                        if (fieldCss.has("color")) {
                            try {
                                color = fieldCss.getString("color");
                                if (color.toLowerCase().contains("rgb")) {
                                    color = ColorUtils.rgbToHex(color);
                                } else if (color.replace("#", "").length() < 6) {
                                    color = color.replaceAll("([0-9A-Fa-f])", "$1$1");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                e.getMessage();
                            }
                        }
                        if (fieldCss.has("fontSize")) {
                            try {
                                fontSize = Float.parseFloat(fieldCss.getString("fontSize").toLowerCase()
                                        .replace("px", ""));
                            } catch (Exception e) {
                                e.printStackTrace();
                                e.getMessage();
                            }
                        }
                        if (fieldCss.has("letterSpacing")) {
                            try {
                                letterSpacing = Float.parseFloat(fieldCss.getString("letterSpacing").toLowerCase()
                                        .replace("px", ""));
                            } catch (Exception e) {
                                e.printStackTrace();
                                e.getMessage();
                            }
                        }
                        if (fieldCss.has("lineHeight")) {
                            try {
                                lineHeight = Float.parseFloat(fieldCss.getString("lineHeight").toLowerCase()
                                        .replace("px", ""));
                            } catch (Exception e) {
                                e.printStackTrace();
                                e.getMessage();
                            }
                        }
                        if (fieldCss.has("fontFamily")) {
                            fontFamily = fieldCss.getString("fontFamily").replace("\"", "");
                        }
                        if (fieldCss.has("z")) {
                            fieldCss.getInt("z");
                        }
                        if (fieldCss.has("l")) {
                            String cssLeft = fieldCss.getString("l").toLowerCase();
                            try {
                                left = parseCssX(cssLeft);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (fieldCss.has("t")) {
                            String cssTop = fieldCss.getString("t").toLowerCase();
                            try {
                                top = parseCssY(cssTop);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (fieldCss.has("w")) {
                            String cssWidth = fieldCss.getString("w").toLowerCase();
                            try {
                                width = parseCssX(cssWidth);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (fieldCss.has("h")) {
                            try {
                                height = parseCssY(fieldCss.getString("h").toLowerCase());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (fieldCss.has("tf")) {
                            transform = fieldCss.getString("tf");
                        }
                    }
                    TextView textView = new TextView(context);
                    textView.setTextDirection(4);
                    int viewWidth = (int) width;
                    int viewHeight = (int) height;
                    // A missing width falls back to baseWidth and a missing height to 16/9 of it,
                    // for example 720 wide gives 1280 tall, a portrait box as wide as the page.
                    if (width == 0.0F) {
                        viewWidth = baseWidth();
                    }
                    if (height == 0.0F) {
                        viewHeight = baseWidth() * 16 / 9;
                    }
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(viewWidth, viewHeight);
                    params.leftMargin = (int) left;
                    params.topMargin = (int) top;
                    textView.setLayoutParams(params);
                    textView.setIncludeFontPadding(false);
                    textView.setTextDirection(2);
                    if (cateId != 5.0) {
                        // Carriage returns become line breaks so that text saved with \r still
                        // wraps in the TextView.
                        textView.setText(value.replace("\r", "\n"));
                    } else {
                        // the value is a timestamp in seconds
                        try {
                            textView.setText(ToastUtils.formatTime(Long.parseLong(value) * 1000L));
                        } catch (Exception e) {
                            e.printStackTrace();
                            e.getMessage();
                        }
                    }
                    textView.setAlpha(alpha);
                    // An empty textAlign means left, and an unknown value leaves the gravity as it
                    // was. Gravity 1, 3, 5 and 80 are Gravity.CENTER_HORIZONTAL, LEFT, RIGHT and
                    // BOTTOM, so "center" centres only horizontally.
                    if (!TextUtils.isEmpty(textAlign)) {
                        if ("center".equals(textAlign)) {
                            textView.setGravity(1);
                        } else if ("left".equals(textAlign)) {
                            textView.setGravity(3);
                        } else if ("right".equals(textAlign)) {
                            textView.setGravity(5);
                        } else if ("bottom".equals(textAlign)) {
                            textView.setGravity(80);
                        }
                    } else {
                        textView.setGravity(3);
                    }
                    if (fontSize > 0.0F) {
                        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the CSS pixel value is applied
                        // as device pixels, with no density scaling.
                        textView.setTextSize(0, fontSize);
                    }
                    if (!TextUtils.isEmpty(color)) {
                        try {
                            // The colour always gets exactly one leading #, so "ff0000" and
                            // "#ff0000" both parse. An unparsable value falls back to opaque
                            // black; -16777216 is 0xFF000000.
                            textView.setTextColor(Color.parseColor("#" + color.replace("#", "")));
                        } catch (Exception e) {
                            textView.setTextColor(-16777216);
                            e.printStackTrace();
                            e.getMessage();
                        }
                    }
                    if (!TextUtils.isEmpty(fontWeight)) {
                        try {
                            // Only "bold" or a number is understood here. Any other word fails
                            // Integer.parseInt, is caught, and leaves the typeface unchanged.
                            if ("bold".equals(fontWeight)) {
                                textView.setTypeface(Typeface.defaultFromStyle(1));
                            } else {
                                int weight = Integer.parseInt(fontWeight);
                                // a weight such as 500 takes the weight form of create, from API 28
                                textView.setTypeface(Build.VERSION.SDK_INT >= 28 ? Typeface.create(Typeface.DEFAULT, weight, false) : Typeface.create(Typeface.DEFAULT, weight));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            e.getMessage();
                        }
                    }
                    // A font file cached under the hashed family name replaces whatever typeface
                    // fW chose above. When no file exists, the system typeface with its weight
                    // stays.
                    String fontName = MathUtils.hashName(fontFamily);
                    String fontPath = FileUtils2.getFontDir() + fontName + ".ttf";
                    File fontFile = new File(fontPath);
                    if (fontFile.exists()) {
                        textView.setTypeface(Typeface.createFromFile(fontFile));
                    } else {
                        File retryFile = new File(fontPath);
                        if (retryFile.exists()) {
                            textView.setTypeface(Typeface.createFromFile(retryFile));
                        }
                    }
                    // CSS letter spacing in px is converted to ems, which setLetterSpacing
                    // expects: ls 2 with fS 20 gives 0.1. Without fS it divides by the view's
                    // current text size instead, which is in pixels too.
                    if (letterSpacing != -1.0F) {
                        float spacing = letterSpacing * 1.0F;
                        float spacingEm = fontSize > 0.0F ? spacing / fontSize : spacing / textView.getTextSize();
                        try {
                            textView.setLetterSpacing(spacingEm);
                        } catch (Exception e) {
                            textView.setLetterSpacing(spacing / textView.getTextSize());
                            e.printStackTrace();
                            e.getMessage();
                        }
                    }
                    // This runs after size and typeface are set because the font metrics come from
                    // the current paint. 90% of lH minus the font's own line height becomes extra
                    // line spacing, and half of it becomes top padding. For example, lH 50 with
                    // ascent -28, descent 8 and leading 0 gives 45 − 36 = 9, with padding 4.
                    // handleTextEdit uses the whole lH.
                    if (lineHeight != -1.0F) {
                        Paint.FontMetricsInt fontMetricsInt = textView.getPaint().getFontMetricsInt();
                        int metricsTop = fontMetricsInt.top;
                        int ascent = fontMetricsInt.ascent;
                        int descent = fontMetricsInt.descent;
                        float extraSpacing = lineHeight * 0.9F - (Math.abs(fontMetricsInt.leading)
                                + Math.abs(ascent) + descent);
                        textView.setPadding(0, (int) extraSpacing / 2, 0, 0);
                        textView.setLineSpacing(extraSpacing, 1.0F);
                    }
                    // When editMap's tpl_id equals this field's tpl_id, the new TextView becomes
                    // selectedView, so the selection survives a rebuild. An editMap without tpl_id
                    // compares as 0.0.
                    LinkedTreeMap editMap = this.editMap;
                    if (editMap != null) {
                        double editTplId = 0.0;
                        try {
                            if (editMap.containsKey("tpl_id")) {
                                editTplId = (Double) this.editMap.get("tpl_id");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            e.getMessage();
                        }
                        if (editTplId == tplId) {
                            selectedView = textView;
                        }
                    }
                    // applyTransform runs after addView, so a fractional angle such as 12.5deg
                    // throws into this field's catch while the view stays on the page, unrotated.
                    addView(textView);
                    textViews.put(tplId, textView);
                    applyTransform(textView, transform);
                } else if (cateChildId == 107.0) {
                    // cate_child_id 107 becomes a CardImageView that shows the bI background
                    // image, with the url(...) wrapper stripped so url(a.png) becomes a.png. It is
                    // cropped to fill its box, with corners, border and alpha taken from
                    // inner_style only.
                    String border = "";
                    String backgroundImage = "";
                    float radius = 0.0F;
                    if (item.containsKey("inner_style")) {
                        JSONObject innerStyle = new JSONObject((String) item.get("inner_style"));
                        border = innerStyle.has("bor") ? innerStyle.getString("bor") : "";
                        if (innerStyle.has("bC")) {
                            try {
                                String borderColor = innerStyle.getString("bC");
                                if (borderColor.toLowerCase().contains("rgb")) {
                                    ColorUtils.rgbToHex(borderColor);
                                } else if (borderColor.replace("#", "").length() < 6) {
                                    borderColor.replace("#", "");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                e.getMessage();
                            }
                        }
                        if (innerStyle.has("bR")) {
                            try {
                                radius = Float.parseFloat(innerStyle.getString("bR").toLowerCase().replace("px", ""));
                            } catch (Exception e) {
                                e.printStackTrace();
                                e.getMessage();
                            }
                        }
                        backgroundImage = innerStyle.has("bI")
                                ? innerStyle.getString("bI").replace("url(", "").replace(")", "") : "";
                        if (innerStyle.has("o")) {
                            try {
                                alpha = Float.parseFloat(innerStyle.getString("o"));
                            } catch (Exception e) {
                                e.printStackTrace();
                                e.getMessage();
                            }
                        }
                    }
                    CardImageView imageView = new CardImageView(context);
                    imageView.setValue(value);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    int viewWidth = (int) width;
                    int viewHeight = (int) height;
                    if (width == 0.0F) {
                        viewWidth = baseWidth();
                    }
                    if (height == 0.0F) {
                        viewHeight = baseWidth() * 16 / 9;
                    }
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(viewWidth, viewHeight);
                    params.leftMargin = (int) left;
                    params.topMargin = (int) top;
                    imageView.setLayoutParams(params);
                    imageView.setAlpha(alpha);
                    // A radius larger than the view width is clamped to the width, so bR 500px on
                    // a 300 px view gives corner 300.
                    if (radius > 0.0F) {
                        if (radius > viewWidth) {
                            imageView.setConner(viewWidth);
                            ImageLoadUtil.loadRounded(imageView, backgroundImage, viewWidth);
                        } else {
                            int corner = (int) radius;
                            imageView.setConner(corner);
                            ImageLoadUtil.loadRounded(imageView, backgroundImage, corner);
                        }
                    } else {
                        ImageLoadUtil.load(imageView, backgroundImage);
                        imageView.setConner(0);
                    }
                    // The border string must contain px. "2px solid #f00" gives width 2 and,
                    // through parseBorderColor, colour #ff0000. Without px, substring(0, -1)
                    // throws and the whole field is skipped, because addView comes after this.
                    if (!TextUtils.isEmpty(border)) {
                        float borderWidth = Float.parseFloat(border.substring(0, border.indexOf("px")));
                        imageView.setBorderColor(Color.parseColor(parseBorderColor(border)));
                        imageView.setBorderWidth((int) borderWidth);
                    }
                    addView(imageView);
                    imageViews.put(tplId, imageView);
                } else if (cateChildId == 301.0) {
                    // A 301 field gets no view of its own. A tapped 601 element looks one up as
                    // its partner.
                    continue;
                } else if (cateChildId == 601.0 || cateChildId == 602.0 || cateChildId == 603.0) {
                    // cate_child_id 601 to 603 become a CardImageView stretched (FIT_XY) to its
                    // box. An image no larger than the page (baseWidth by 16/9 of it) is placed as
                    // it is. A larger one is cut down to the part lying on the page, and those
                    // numbers go to setClipRegion. A 603 shows only its bgC colour.
                    String backgroundColor = "#00000000";
                    String border = "";
                    String maskImage = "";
                    float radius = 0.0F;
                    if (item.containsKey("inner_style")) {
                        JSONObject innerStyle = new JSONObject((String) item.get("inner_style"));
                        border = innerStyle.has("bor") ? innerStyle.getString("bor") : "";
                        if (innerStyle.has("bC")) {
                            try {
                                String borderColor = innerStyle.getString("bC");
                                if (borderColor.toLowerCase().contains("rgb")) {
                                    ColorUtils.rgbToHex(borderColor);
                                } else if (borderColor.replace("#", "").length() < 6) {
                                    borderColor.replace("#", "");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                e.getMessage();
                            }
                        }
                        if (innerStyle.has("bgC")) {
                            try {
                                backgroundColor = innerStyle.getString("bgC");
                                // Same colour normalisation as the text branch. The default
                                // #00000000 is fully transparent, so a 603 without bgC paints
                                // nothing.
                                backgroundColor = backgroundColor.toLowerCase().contains("rgb")
                                        ? ColorUtils.rgbToHex(backgroundColor)
                                        : backgroundColor.replace("#", "").length() < 6
                                        ? backgroundColor.replaceAll("([0-9A-Fa-f])", "$1$1") : backgroundColor;
                            } catch (Exception e) {
                                e.printStackTrace();
                                e.getMessage();
                            }
                        }
                        if (innerStyle.has("bR")) {
                            try {
                                radius = Float.parseFloat(innerStyle.getString("bR").toLowerCase().replace("px", ""));
                            } catch (Exception e) {
                                e.printStackTrace();
                                e.getMessage();
                            }
                        }
                        if (innerStyle.has("bI")) {
                            innerStyle.getString("bI").replace("url(", "").replace(")", "");
                        }
                        maskImage = innerStyle.has("mI")
                                ? innerStyle.getString("mI").replace("url(", "").replace(")", "") : "";
                        if (innerStyle.has("o")) {
                            try {
                                alpha = Float.parseFloat(innerStyle.getString("o"));
                            } catch (Exception e) {
                                e.printStackTrace();
                                e.getMessage();
                            }
                        }
                    }
                    CardImageView imageView = new CardImageView(context);
                    imageView.setValue(value + "3333");
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    int viewWidth = (int) width;
                    int viewHeight = (int) height;
                    if (width == 0.0F) {
                        viewWidth = baseWidth();
                    }
                    if (height == 0.0F) {
                        viewHeight = baseWidth() * 16 / 9;
                    }
                    int clipWidth = baseWidth();
                    int clipHeight = baseWidth() * 16 / 9;
                    int clipLeft;
                    int clipTop;
                    boolean clipped;
                    // Only the size decides, so a page-sized image shifted partly off the page
                    // still takes this unclipped path. addView comes before applyMargins, so
                    // FrameLayout has already converted the plain LayoutParams into its own
                    // margin-aware kind, which applyMargins then edits in place.
                    if (viewWidth <= clipWidth && viewHeight <= clipHeight) {
                        imageView.setLayoutParams(new ViewGroup.LayoutParams(viewWidth, viewHeight));
                        addView(imageView);
                        imageViews.put(tplId, imageView);
                        applyMargins(imageView, (int) left, (int) top);
                        clipWidth = 0;
                        clipHeight = 0;
                        clipLeft = 0;
                        clipTop = 0;
                        clipped = false;
                    } else {
                        // the image is larger than the card: keep only the visible part
                        int marginLeft;
                        // Worked example with a 720 × 1280 page: a 900 × 600 image at l -100, t 50
                        // gives clipWidth 720 (the 800 visible pixels are still wider), clipLeft
                        // 100 and marginLeft 0. Because 600 fits, clipHeight is 600, clipTop 0 and
                        // marginTop 50. At l 200 the same image gives clipWidth 720 − 200 = 520.
                        if (left < 0.0F) {
                            int offsetX = (int) left;
                            int visibleWidth = viewWidth + offsetX;
                            if (visibleWidth <= clipWidth) {
                                clipWidth = visibleWidth;
                            }
                            clipLeft = Math.abs(offsetX);
                            marginLeft = 0;
                        } else {
                            if (viewWidth > clipWidth) {
                                clipWidth -= (int) left;
                            } else {
                                clipWidth = viewWidth;
                            }
                            marginLeft = (int) left;
                            clipLeft = 0;
                        }
                        int marginTop;
                        if (top < 0.0F) {
                            int offsetY = (int) top;
                            int visibleHeight = viewHeight + offsetY;
                            if (visibleHeight <= clipHeight) {
                                clipHeight = visibleHeight;
                            }
                            clipTop = Math.abs(offsetY);
                            marginTop = 0;
                        } else {
                            if (viewHeight > clipHeight) {
                                clipHeight -= (int) top;
                            } else {
                                clipHeight = viewHeight;
                            }
                            marginTop = (int) top;
                            clipTop = 0;
                        }
                        // No part of the image lies on the page, so no view is added and the field
                        // is dropped.
                        if (clipWidth <= 0 || clipHeight <= 0) {
                            continue;
                        }
                        imageView.setLayoutParams(new ViewGroup.LayoutParams(clipWidth, clipHeight));
                        addView(imageView);
                        imageViews.put(tplId, imageView);
                        applyMargins(imageView, marginLeft, marginTop);
                        clipped = true;
                    }
                    imageView.setAlpha(alpha);
                    // The source is chosen here. A 603 only paints bgC. A radius loads the value
                    // with rounded corners. A .gif goes through Glide as an animated GIF. A
                    // clipped image passes its full size, visible size and offsets to
                    // setClipRegion. Otherwise the clip region is cleared and the image loads
                    // normally.
                    if (cateChildId == 603.0) {
                        imageView.setBackgroundColor(Color.parseColor(backgroundColor));
                    } else if (radius > 0.0F) {
                        if (radius > viewWidth) {
                            imageView.setConner(viewWidth);
                            ImageLoadUtil.loadRounded(imageView, value, viewWidth);
                        } else {
                            int corner = (int) radius;
                            imageView.setConner(corner);
                            ImageLoadUtil.loadRounded(imageView, value, corner);
                        }
                    } else {
                        if (value.endsWith(".gif")) {
                            if (!TextUtils.isEmpty(value)) {
                                RequestManager requestManager = Glide.with(imageView.getContext());
                                // The default options are set on the manager before asGif starts
                                // the request, so that this load picks up the ARGB_8888
                                // preference.
                                requestManager.applyDefaultRequestOptions(new RequestOptions().set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888));
                                requestManager.asGif().load(value).into(imageView);
                            }
                        } else if (clipped) {
                            imageView.setClipRegion(true, value, viewWidth, viewHeight, clipWidth, clipHeight, clipLeft,
                                    clipTop);
                        } else {
                            imageView.setClipRegion(false, "", 0, 0, 0, 0, 0, 0);
                            ImageLoadUtil.load(imageView, value);
                        }
                        imageView.setConner(0);
                    }
                    if (!TextUtils.isEmpty(border)) {
                        float borderWidth = Float.parseFloat(border.substring(0, border.indexOf("px")));
                        imageView.setBorderColor(Color.parseColor(parseBorderColor(border)));
                        imageView.setBorderWidth((int) borderWidth);
                    }
                    // When both the mask and the image are already in the cache directory, each
                    // named by its hashed URL plus its extension, they are decoded at the view's
                    // size and the masked bitmap is set on the view. When either file is absent,
                    // only the load above applies.
                    if (!TextUtils.isEmpty(maskImage)) {
                        String maskName = MathUtils.hashName(maskImage);
                        String maskPath = FileUtils2.getCacheDir() + maskName + FileUtils2.getExtension(maskImage);
                        if (new File(maskPath).exists()) {
                            Bitmap maskBitmap = BitmapUtils.decodeFile(context, maskPath, viewWidth, viewHeight);
                            String imageName = MathUtils.hashName(value);
                            String imagePath = FileUtils2.getCacheDir() + imageName + FileUtils2.getExtension(value);
                            if (new File(imagePath).exists()) {
                                imageView.setImageBitmap(applyMask(
                                        BitmapUtils.decodeFile(context, imagePath, viewWidth, viewHeight), maskBitmap));
                            }
                        }
                    }
                    applyTransform(imageView, transform);
                } else if (cateChildId == 603.0) {
                    continue;
                } else if (cateChildId == 604.0) {
                    // Video cover: a value starting with "video" names an .mp4, and its cover is
                    // the same name ending in .gif. "video,clip.mp4" gives "clip.gif".
                    // "video,clip==.mp4" also loses the ==, and because it is relative it gets
                    // UrlUtils.baseUrlFor prefixed. An http value with == is only renamed. Any
                    // other value is its own cover.
                    String cover = value.startsWith("video")
                            ? value.replace(".mp4", "").endsWith("==")
                            ? value.replace("video,", "").startsWith("http")
                            ? value.replace("video,", "").replace("==.mp4", ".gif")
                            : UrlUtils.baseUrlFor(value.replace("video,", ""))
                            + value.replace("video,", "").replace("==.mp4", ".gif")
                            : value.replace("video,", "").replace(".mp4", ".gif") : value;
                    String border = "";
                    String maskImage = "";
                    String backgroundImage = "";
                    float radius = 0.0F;
                    if (item.containsKey("inner_style")) {
                        JSONObject innerStyle = new JSONObject((String) item.get("inner_style"));
                        border = innerStyle.has("bor") ? innerStyle.getString("bor") : "";
                        if (innerStyle.has("bC")) {
                            try {
                                String borderColor = innerStyle.getString("bC");
                                if (borderColor.toLowerCase().contains("rgb")) {
                                    ColorUtils.rgbToHex(borderColor);
                                } else if (borderColor.replace("#", "").length() < 6) {
                                    borderColor.replace("#", "");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                e.getMessage();
                            }
                        }
                        if (innerStyle.has("bR")) {
                            try {
                                radius = Float.parseFloat(innerStyle.getString("bR").toLowerCase().replace("px", ""));
                            } catch (Exception e) {
                                e.printStackTrace();
                                e.getMessage();
                            }
                        }
                        backgroundImage = innerStyle.has("bI")
                                ? innerStyle.getString("bI").replace("url(", "").replace(")", "") : "";
                        if (innerStyle.has("o")) {
                            try {
                                alpha = Float.parseFloat(innerStyle.getString("o"));
                            } catch (Exception e) {
                                e.printStackTrace();
                                e.getMessage();
                            }
                        }
                        maskImage = innerStyle.has("mI")
                                ? innerStyle.getString("mI").replace("url(", "").replace(")", "") : "";
                    }
                    RoundImageView view = new RoundImageView(context);
                    view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    int viewWidth = (int) width;
                    int viewHeight = (int) height;
                    if (width == 0.0F) {
                        viewWidth = baseWidth();
                    }
                    if (height == 0.0F) {
                        viewHeight = baseWidth() * 16 / 9;
                    }
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(viewWidth, viewHeight);
                    params.leftMargin = (int) left;
                    params.topMargin = (int) top;
                    view.setLayoutParams(params);
                    view.setAlpha(alpha);
                    if (!TextUtils.isEmpty(border)) {
                        float borderWidth = Float.parseFloat(border.substring(0, border.indexOf("px")));
                        view.setBorderColor(Color.parseColor(parseBorderColor(border)));
                        view.setBorderWidth((int) borderWidth);
                    }
                    // With the mask cached: an .mp4 value looks for its cached .gif and passes it
                    // to setMaskedGif with the mask path, and a cached still image is masked with
                    // applyMask. When the image is not cached, the cover is loaded instead, or bI
                    // when the cover is empty, with corners clamped to the view width.
                    if (!TextUtils.isEmpty(maskImage)) {
                        String maskName = MathUtils.hashName(maskImage);
                        String maskPath = FileUtils2.getCacheDir() + maskName + FileUtils2.getExtension(maskImage);
                        if (new File(maskPath).exists()) {
                            Bitmap maskBitmap = BitmapUtils.decodeFile(context, maskPath, viewWidth, viewHeight);
                            String imageName = MathUtils.hashName(value);
                            String imagePath = FileUtils2.getCacheDir() + imageName + FileUtils2.getExtension(value);
                            // An .mp4 value is looked up in the cache under the .gif extension,
                            // which also selects the masked-GIF path below.
                            if (value.endsWith(".mp4")) {
                                imagePath = FileUtils2.getCacheDir() + imageName + ".gif";
                            }
                            if (new File(imagePath).exists()) {
                                if (imagePath.endsWith(".gif")) {
                                    view.setMaskedGif(viewWidth, viewHeight, imagePath, maskPath);
                                } else {
                                    view.setImageBitmap(applyMask(
                                            BitmapUtils.decodeFile(context, imagePath, viewWidth, viewHeight),
                                            maskBitmap));
                                }
                            } else if (radius > 0.0F) {
                                int corner = radius > viewWidth ? viewWidth : (int) radius;
                                view.setConner(corner);
                                if (!TextUtils.isEmpty(cover)) {
                                    ImageLoadUtil.load(view, cover);
                                } else {
                                    ImageLoadUtil.load(view, backgroundImage);
                                }
                            } else {
                                view.setConner(0);
                                if (!TextUtils.isEmpty(cover)) {
                                    ImageLoadUtil.load(view, cover);
                                } else {
                                    ImageLoadUtil.loadRounded(view, backgroundImage, (int) radius);
                                }
                            }
                        } else if (radius > 0.0F) {
                            int corner = radius > viewWidth ? viewWidth : (int) radius;
                            view.setConner(corner);
                            ImageLoadUtil.loadRounded(view, backgroundImage, corner);
                            if (!TextUtils.isEmpty(cover)) {
                                ImageLoadUtil.loadRounded(view, cover, corner);
                            } else {
                                ImageLoadUtil.loadRounded(view, backgroundImage, corner);
                            }
                        } else {
                            view.setConner(0);
                            if (!TextUtils.isEmpty(cover)) {
                                ImageLoadUtil.load(view, cover);
                            } else {
                                ImageLoadUtil.loadRounded(view, backgroundImage, (int) radius);
                            }
                        }
                    } else {
                        // Without a mask, corners are clamped to half the width here, so bR 500 on
                        // a 300 px view gives 150. The cover is preferred over bI.
                        view.setHasMask(false);
                        if (radius > 0.0F) {
                            int corner = (int) radius;
                            if (radius > viewWidth / 2) {
                                corner = viewWidth / 2;
                            }
                            view.setConner(corner);
                            if (!TextUtils.isEmpty(cover)) {
                                ImageLoadUtil.load(view, cover);
                            } else {
                                ImageLoadUtil.load(view, backgroundImage);
                            }
                        } else {
                            view.setConner(0);
                            if (!TextUtils.isEmpty(cover)) {
                                ImageLoadUtil.load(view, cover);
                            } else {
                                ImageLoadUtil.load(view, backgroundImage);
                            }
                        }
                    }
                    addView(view);
                    imageViews.put(tplId, view);
                    applyTransform(view, transform);
                } else if (cateChildId == 901.0 || cateChildId == 902.0) {
                    String border = "";
                    String backgroundImage = "";
                    float radius = 0.0F;
                    if (item.containsKey("inner_style")) {
                        JSONObject innerStyle = new JSONObject((String) item.get("inner_style"));
                        border = innerStyle.has("bor") ? innerStyle.getString("bor") : "";
                        if (innerStyle.has("bC")) {
                            try {
                                String borderColor = innerStyle.getString("bC");
                                if (borderColor.toLowerCase().contains("rgb")) {
                                    ColorUtils.rgbToHex(borderColor);
                                } else if (borderColor.replace("#", "").length() < 6) {
                                    borderColor.replace("#", "");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                e.getMessage();
                            }
                        }
                        if (innerStyle.has("bR")) {
                            try {
                                radius = Float.parseFloat(innerStyle.getString("bR").toLowerCase().replace("px", ""));
                            } catch (Exception e) {
                                e.printStackTrace();
                                e.getMessage();
                            }
                        }
                        backgroundImage = innerStyle.has("bI")
                                ? innerStyle.getString("bI").replace("url(", "").replace(")", "") : "";
                        if (innerStyle.has("o")) {
                            try {
                                alpha = Float.parseFloat(innerStyle.getString("o"));
                            } catch (Exception e) {
                                e.printStackTrace();
                                e.getMessage();
                            }
                        }
                    }
                    CardImageView imageView = new CardImageView(context);
                    imageView.setValue(value + "555");
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    int viewWidth = (int) width;
                    int viewHeight = (int) height;
                    if (width == 0.0F) {
                        viewWidth = baseWidth();
                    }
                    if (height == 0.0F) {
                        viewHeight = baseWidth() * 16 / 9;
                    }
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(viewWidth, viewHeight);
                    params.leftMargin = (int) left;
                    params.topMargin = (int) top;
                    imageView.setLayoutParams(params);
                    imageView.setAlpha(alpha);
                    if (radius > 0.0F) {
                        int corner = radius > viewWidth ? viewWidth : (int) radius;
                        imageView.setConner(corner);
                        ImageLoadUtil.loadRounded(imageView, backgroundImage, corner);
                    } else {
                        ImageLoadUtil.load(imageView, backgroundImage);
                        imageView.setConner(0);
                    }
                    if (!TextUtils.isEmpty(border)) {
                        float borderWidth = Float.parseFloat(border.substring(0, border.indexOf("px")));
                        imageView.setBorderColor(Color.parseColor(parseBorderColor(border)));
                        imageView.setBorderWidth((int) borderWidth);
                    }
                    addView(imageView);
                    imageViews.put(tplId, imageView);
                } else if (cateChildId == 501.0 || cateChildId == 502.0) {
                    // 501 and 502 get no view.
                    continue;
                } else if (cateChildId == 401.0) {
                    // A 401 needs map_img, and the image shown is its value rather than bI.
                    // Without it no view is added, but the item stays in items, where
                    // getMapByTplid and the tap loop can still find it.
                    if (!item.containsKey("map_img")) {
                        continue;
                    }
                    String mapImage = (String) item.get("map_img");
                    String border = "";
                    float radius = 0.0F;
                    if (item.containsKey("inner_style")) {
                        JSONObject innerStyle = new JSONObject((String) item.get("inner_style"));
                        border = innerStyle.has("bor") ? innerStyle.getString("bor") : "";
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
                            } catch (Exception e) {
                                e.printStackTrace();
                                e.getMessage();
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
                            } catch (Exception e) {
                                e.printStackTrace();
                                e.getMessage();
                            }
                        }
                    }
                    CardImageView imageView = new CardImageView(context);
                    imageView.setValue(value + "666");
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    int viewWidth = (int) width;
                    int viewHeight = (int) height;
                    if (width == 0.0F) {
                        viewWidth = baseWidth();
                    }
                    if (height == 0.0F) {
                        viewHeight = baseWidth() * 16 / 9;
                    }
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(viewWidth, viewHeight);
                    params.leftMargin = (int) left;
                    params.topMargin = (int) top;
                    imageView.setLayoutParams(params);
                    imageView.setAlpha(alpha);
                    if (radius > 0.0F) {
                        int corner = radius > viewWidth ? viewWidth : (int) radius;
                        imageView.setConner(corner);
                        ImageLoadUtil.loadRounded(imageView, mapImage, corner);
                    } else {
                        ImageLoadUtil.load(imageView, mapImage);
                        imageView.setConner(0);
                    }
                    if (!TextUtils.isEmpty(border)) {
                        float borderWidth = Float.parseFloat(border.substring(0, border.indexOf("px")));
                        imageView.setBorderColor(Color.parseColor(parseBorderColor(border)));
                        imageView.setBorderWidth((int) borderWidth);
                    }
                    addView(imageView);
                    imageViews.put(tplId, imageView);
                } else if (cateChildId == 1201.0) {
                    // A 1201 draws nothing and only records which tpl_ids are tappable. The lists
                    // fill during this same loop, which is enough because the shown code reads
                    // them only when a tap is handled.
                    if (item.containsKey("group")) {
                        ArrayList group = (ArrayList) item.get("group");
                        groupIds.addAll(group);
                        if (group.size() > 1) {
                            pairedGroupIds.addAll(group);
                        }
                    }
                } else if (cateId == 13.0) {
                    if (TextUtils.isEmpty(value)) {
                        continue;
                    }
                    LottieAnimationView view = new LottieAnimationView(context);
                    int viewWidth = (int) width;
                    int viewHeight = (int) height;
                    if (width == 0.0F) {
                        viewWidth = baseWidth();
                    }
                    if (height == 0.0F) {
                        viewHeight = baseWidth() * 16 / 9;
                    }
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(viewWidth, viewHeight);
                    params.leftMargin = (int) left;
                    params.topMargin = (int) top;
                    String animationUrl = !value.startsWith("http") ? UrlUtils.baseUrlFor(value) + value : value;
                    view.setLayoutParams(params);
                    view.setAnimationFromUrl(animationUrl);
                    view.setFailureListener(new AnimationFailureListener(2));
                    view.setRepeatCount(1);
                    view.playAnimation();
                    addView(view);
                }
            } catch (Exception e) {
                e.printStackTrace();
                e.getMessage();
            }
        }
    }

    public float getCancvsScale() {
        return canvasScale;
    }

    public float getCardScale() {
        return cardScale;
    }

    /**
     * Bottom of the edited field in screen pixels: b from style when it is present and non-zero,
     * otherwise t + h, multiplied by cardScale. For example, t 100, h 50 and cardScale 2 give 300.
     * Only style is read, not field_css, and the result is 0 with no editMap or no style.
     */
    public float getEditBottom() {
        LinkedTreeMap editMap = this.editMap;
        float bottom = 0.0F;
        if (editMap != null) {
            try {
                if (editMap.containsKey("style")) {
                    JSONObject style = new JSONObject((String) this.editMap.get("style"));
                    float top = style.has("t") ? parseCssY(style.getString("t").toLowerCase()) : 0.0F;
                    if (style.has("b")) {
                        bottom = parseCssY(style.getString("b").toLowerCase());
                    } else {
                        bottom = 0.0F;
                    }
                    float height = style.has("h") ? parseCssY(style.getString("h").toLowerCase()) : 0.0F;
                    bottom = bottom == 0.0F ? top + height : bottom;
                }
            } catch (Exception e) {
                e.printStackTrace();
                e.getMessage();
            }
        }
        return bottom * this.cardScale;
    }

    public LinkedTreeMap getEditMap() {
        return editMap;
    }

    public int getItemWidth() {
        return itemWidth;
    }

    public CardEditInfoModuleBean getModuleBean() {
        return moduleBean;
    }

    /** The same as handleTextEdit(), under the name the text editor calls it by. */
    public final void updateTextView() {
        handleTextEdit();
    }

    /**
     * Reapplies text, alpha, alignment, size, colour, font and spacing from editMap to
     * selectedView after an edit. It does nothing unless the selection is a TextView. Position
     * and size are left to setMargin and the resize methods.
     */
    public final void handleTextEdit() {
        View selected = this.selectedView;
        if (selected != null && selected instanceof TextView) {
            TextView textView = (TextView) selected;
            textView.setTextDirection(4);
            try {
                // A missing editMap or value throws here, and the outer catch leaves the view
                // unchanged.
                String value = editMap.get("value").toString();
                String color = "#000000";
                String textAlign = "";
                float fontSize = 0.0F;
                float letterSpacing = -1.0F;
                float lineHeight = -1.0F;
                String fontFamily = "";
                float alpha = 1.0F;
                if (editMap.containsKey("inner_style")) {
                    JSONObject innerStyle = new JSONObject((String) editMap.get("inner_style"));
                    if (innerStyle.has("tA")) {
                        textAlign = innerStyle.getString("tA").toLowerCase();
                    }
                    if (innerStyle.has("c")) {
                        try {
                            color = innerStyle.getString("c");
                            color = color.toLowerCase().contains("rgb") ? ColorUtils.rgbToHex(color)
                                    : color.replace("#", "").length() < 6 ? color.replaceAll("([0-9A-Fa-f])", "$1$1") : color;
                        } catch (Exception e) {
                            e.printStackTrace();
                            e.getMessage();
                        }
                    }
                    if (innerStyle.has("fS")) {
                        try {
                            fontSize = Float.parseFloat(innerStyle.getString("fS").toLowerCase().replace("px", ""));
                        } catch (Exception e) {
                            e.printStackTrace();
                            e.getMessage();
                        }
                    }
                    if (innerStyle.has("ls")) {
                        try {
                            letterSpacing = Float.parseFloat(innerStyle.getString("ls").toLowerCase().replace("px", ""));
                        } catch (Exception e) {
                            e.printStackTrace();
                            e.getMessage();
                        }
                    }
                    if (innerStyle.has("lH")) {
                        try {
                            lineHeight = Float.parseFloat(innerStyle.getString("lH").toLowerCase().replace("px", ""));
                        } catch (Exception e) {
                            e.printStackTrace();
                            e.getMessage();
                        }
                    }
                    fontFamily = innerStyle.has("fF") ? innerStyle.getString("fF").replace("\"", "") : "";
                    if (innerStyle.has("fW")) {
                        innerStyle.getString("fW");
                    }
                    if (innerStyle.has("o")) {
                        try {
                            alpha = Float.parseFloat(innerStyle.getString("o"));
                        } catch (Exception e) {
                            e.printStackTrace();
                            e.getMessage();
                        }
                    }
                }
                if (editMap.containsKey("field_css") && !TextUtils.isEmpty((String) editMap.get("field_css"))) {
                    JSONObject fieldCss = new JSONObject((String) editMap.get("field_css"));
                    if (fieldCss.has("textAlign")) {
                        textAlign = fieldCss.getString("textAlign").toLowerCase();
                    }
                    if (fieldCss.has("color")) {
                        try {
                            color = fieldCss.getString("color");
                            color = color.toLowerCase().contains("rgb") ? ColorUtils.rgbToHex(color)
                                    : color.replace("#", "").length() < 6 ? color.replaceAll("([0-9A-Fa-f])", "$1$1") : color;
                        } catch (Exception e) {
                            e.printStackTrace();
                            e.getMessage();
                        }
                    }
                    if (fieldCss.has("fontSize")) {
                        try {
                            fontSize = Float.parseFloat(fieldCss.getString("fontSize").toLowerCase().replace("px", ""));
                        } catch (Exception e) {
                            e.printStackTrace();
                            e.getMessage();
                        }
                    }
                    if (fieldCss.has("letterSpacing")) {
                        try {
                            letterSpacing = Float.parseFloat(fieldCss.getString("letterSpacing").toLowerCase()
                                    .replace("px", ""));
                        } catch (Exception e) {
                            e.printStackTrace();
                            e.getMessage();
                        }
                    }
                    if (fieldCss.has("lineHeight")) {
                        try {
                            lineHeight = Float.parseFloat(fieldCss.getString("lineHeight").toLowerCase()
                                    .replace("px", ""));
                        } catch (Exception e) {
                            e.printStackTrace();
                            e.getMessage();
                        }
                    }
                    if (fieldCss.has("fontFamily")) {
                        fontFamily = fieldCss.getString("fontFamily").replace("\"", "");
                    }
                }
                textView.setText(value.replace("\r", "\n"));
                textView.setAlpha(alpha);
                // Same mapping as reloadItems, except that "bottom" is not handled here and leaves
                // the gravity as it was.
                if (!TextUtils.isEmpty(textAlign)) {
                    if ("center".equals(textAlign)) {
                        textView.setGravity(1);
                    } else if ("left".equals(textAlign)) {
                        textView.setGravity(3);
                    } else if ("right".equals(textAlign)) {
                        textView.setGravity(5);
                    }
                } else {
                    textView.setGravity(3);
                }
                if (fontSize > 0.0F) {
                    textView.setTextSize(0, fontSize);
                }
                if (!TextUtils.isEmpty(color)) {
                    try {
                        textView.setTextColor(Color.parseColor("#" + color.replace("#", "")));
                    } catch (Exception e) {
                        textView.setTextColor(-16777216);
                        e.printStackTrace();
                        e.getMessage();
                    }
                }
                // Same hashed-name lookup as reloadItems. When the file exists it replaces the
                // current typeface, and otherwise the typeface stays as it is.
                String fontName = MathUtils.hashName(fontFamily);
                String fontPath = FileUtils2.getFontDir() + fontName + ".ttf";
                File fontFile = new File(fontPath);
                if (fontFile.exists()) {
                    textView.setTypeface(Typeface.createFromFile(fontFile));
                } else {
                    File retryFile = new File(fontPath);
                    if (retryFile.exists()) {
                        textView.setTypeface(Typeface.createFromFile(retryFile));
                    }
                }
                if (letterSpacing != -1.0F) {
                    float spacing = letterSpacing * 1.0F;
                    float spacingEm = fontSize > 0.0F ? spacing / fontSize : spacing / textView.getTextSize();
                    try {
                        textView.setLetterSpacing(spacingEm);
                    } catch (Exception e) {
                        textView.setLetterSpacing(spacing / textView.getTextSize());
                        e.printStackTrace();
                        e.getMessage();
                    }
                }
                if (lineHeight != -1.0F) {
                    Paint.FontMetricsInt fontMetricsInt = textView.getPaint().getFontMetricsInt();
                    int metricsTop = fontMetricsInt.top;
                    int ascent = fontMetricsInt.ascent;
                    int descent = fontMetricsInt.descent;
                    // Unlike reloadItems, the full lH is used: lH 40 with ascent -28, descent 8
                    // and leading 0 gives extra spacing 4 and top padding 2.
                    float extraSpacing = lineHeight - (Math.abs(fontMetricsInt.leading) + Math.abs(ascent) + descent);
                    textView.setPadding(0, (int) extraSpacing / 2, 0, 0);
                    textView.setLineSpacing(extraSpacing, 1.0F);
                }
            } catch (Exception e) {
                e.printStackTrace();
                e.getMessage();
            }
        }
    }

    /**
     * Scales the canvas by canvasScale around the view centre. In edit mode it also keeps the
     * selection frame as the topmost child, sized around the element in editMap. Outside edit
     * mode it only removes the frame, and in edit mode without an editMap nothing else happens.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        float scale = canvasScale;
        // The pivot is the view centre in pixels, halved with integer division, so a width of 1081
        // gives 540.
        canvas.scale(scale, scale, getWidth() / 2, getHeight() / 2);
        boolean canEdit = this.canEdit;
        if (canEdit && editMap == null) {
            return;
        }
        View frame = this.frameView;
        if (!canEdit) {
            try {
                removeView(frame);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                e.getMessage();
                return;
            }
        }
        // The frame is created on first use in edit mode, and re-added after removeAllViews in
        // refresh or setModuleBean has dropped it.
        if (frame == null) {
            addView(this.frameView = new CardHelper(this.context, 0));
        } else if (frame.getParent() == null) {
            addView(this.frameView);
        }
        try {
            // Views added by a rebuild land above the frame, so it is brought back to the last
            // child position whenever it is not already there.
            if (indexOfChild(this.frameView) != getChildCount() - 1) {
                this.frameView.bringToFront();
            }
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }
        CardHelper helper = this.frameView;
        int mode = this.dragMode;
        boolean editable = this.canEdit;
        helper.selected = mode == 4;
        helper.alpha = 1.0F;
        helper.editable = editable;
        float left = 0.0F;
        float top = 0.0F;
        float width = 0.0F;
        float height = 0.0F;
        String transform = "";
        try {
            if (editMap.containsKey("style")) {
                JSONObject style = new JSONObject((String) editMap.get("style"));
                if (style.has("tf")) {
                    transform = style.getString("tf");
                }
                if (style.has("l")) {
                    left = parseCssX(style.getString("l").toLowerCase());
                }
                if (style.has("t")) {
                    top = parseCssY(style.getString("t").toLowerCase());
                }
                if (style.has("w")) {
                    width = parseCssX(style.getString("w").toLowerCase());
                }
                if (style.has("h")) {
                    height = parseCssY(style.getString("h").toLowerCase());
                }
            }
            if (editMap.containsKey("field_css") && !TextUtils.isEmpty((String) editMap.get("field_css"))) {
                JSONObject fieldCss = new JSONObject((String) editMap.get("field_css"));
                if (fieldCss.has("l")) {
                    String cssLeft = fieldCss.getString("l").toLowerCase();
                    try {
                        left = parseCssX(cssLeft);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (fieldCss.has("t")) {
                    String cssTop = fieldCss.getString("t").toLowerCase();
                    try {
                        top = parseCssY(cssTop);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (fieldCss.has("w")) {
                    String cssWidth = fieldCss.getString("w").toLowerCase();
                    try {
                        width = parseCssX(cssWidth);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (fieldCss.has("h")) {
                    String cssHeight = fieldCss.getString("h").toLowerCase();
                    try {
                        height = parseCssY(cssHeight);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }
        // A missing w or h makes the frame wrap the whole page view.
        float frameContentWidth = width == 0.0F ? getWidth() : width;
        float frameContentHeight = height == 0.0F ? getHeight() : height;
        // the frame surrounds the selected element with 35px on every side
        int frameLeft = (int) (left - 35.0F);
        int frameTop = (int) (top - 35.0F);
        // For example, a field at l 40, t 100 sized 200 × 80 gets a frame at 5, 65 sized 270 ×
        // 150.
        float frameWidth = (int) frameContentWidth + 70;
        float frameHeight = (int) frameContentHeight + 70;
        // Layout params and the transform are replaced only when the frame's laid-out position or
        // size differs from the target. setLayoutParams requests a new layout, so doing it on
        // every draw would keep scheduling layouts.
        if (frameLeft != this.frameView.getLeft() || frameTop != this.frameView.getTop()
                || frameWidth != this.frameView.getWidth() || frameHeight != this.frameView.getHeight()) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) frameWidth, (int) frameHeight);
            this.frameView.setLayoutParams(params);
            applyMargins(this.frameView, frameLeft, frameTop);
            applyTransform(this.frameView, transform);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Handles the whole gesture itself and returns true for every event, so the press is consumed
     * and the rest of the gesture keeps coming here. The press picks a drag mode, moves resize or
     * drag the edited field, and a short still release selects or clicks the topmost tappable
     * element.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        int actionMasked = event.getActionMasked();
        // ACTION_DOWN (0): remember the time and the point, both for tap detection and as the
        // start of the drag.
        if (actionMasked == 0) {
            lastTapTime = System.currentTimeMillis();
            downX = event.getX();
            float y = event.getY();
            downY = y;
            float x = this.lastX = downX;
            lastY = y;
            PointF point = touchPoint;
            if (point == null) {
                touchPoint = new PointF(downX, downY);
            } else {
                point.x = x;
                point.y = y;
            }
            // Edge hit-test: the frame's corners are rotated with the frame about its centre, and
            // the touch must be within 1.5 × touchSlop of an edge (36 px for a slop of 24). The
            // right edge is tested first, then left, top and bottom, so near a corner the vertical
            // edges win. Left and right need a frame taller than 180 px, top and bottom one wider
            // than 180 px; anything else is a move (5).
            if (this.canEdit && editMap != null) {
                View frame = this.frameView;
                if (frame != null) {
                    int width = frame.getWidth();
                    int height = this.frameView.getHeight();
                    int right = this.frameView.getLeft() + width;
                    float centerX = (this.frameView.getLeft() + right) / 2;
                    int bottom = this.frameView.getTop() + height;
                    float centerY = (this.frameView.getTop() + bottom) / 2;
                    PointF touch = touchPoint;
                    float touchX = touch.x;
                    float touchY = touch.y;
                    float rotation = this.frameView.getRotation();
                    int frameLeft = this.frameView.getLeft();
                    int frameTop = this.frameView.getTop();
                    float topRightX = rotatePointX(rotation, centerX, centerY, frameLeft + width, frameTop);
                    float topRightY = rotatePointY(rotation, centerX, centerY, frameLeft + width, frameTop);
                    float bottomRightX = rotatePointX(rotation, centerX, centerY, frameLeft + width, frameTop + height);
                    float bottomRightY = rotatePointY(rotation, centerX, centerY, frameLeft + width, frameTop + height);
                    float slop = touchSlop;
                    // pick which edge of the frame is being dragged
                    if (GeometryUtils.isNearLine(topRightX, topRightY, bottomRightX, bottomRightY, touchX, touchY,
                            slop * 1.5F) && height > 180) {
                        this.dragMode = 2;
                    } else if (GeometryUtils.isNearLine(
                            rotatePointX(rotation, centerX, centerY, frameLeft, frameTop),
                            rotatePointY(rotation, centerX, centerY, frameLeft, frameTop),
                            rotatePointX(rotation, centerX, centerY, frameLeft, frameTop + height),
                            rotatePointY(rotation, centerX, centerY, frameLeft, frameTop + height), touchX, touchY,
                            slop * 1.5F) && height > 180) {
                        this.dragMode = 0;
                    } else {
                        if (GeometryUtils.isNearLine(
                                rotatePointX(rotation, centerX, centerY, frameLeft, frameTop),
                                rotatePointY(rotation, centerX, centerY, frameLeft, frameTop),
                                rotatePointX(rotation, centerX, centerY, frameLeft + width, frameTop),
                                rotatePointY(rotation, centerX, centerY, frameLeft + width, frameTop), touchX, touchY,
                                slop * 1.5F) && width > 180) {
                            this.dragMode = 1;
                            return true;
                        }
                        if (!GeometryUtils.isNearLine(
                                rotatePointX(rotation, centerX, centerY, frameLeft, frameTop + height),
                                rotatePointY(rotation, centerX, centerY, frameLeft, frameTop + height),
                                rotatePointX(rotation, centerX, centerY, frameLeft + width, frameTop + height),
                                rotatePointY(rotation, centerX, centerY, frameLeft + width, frameTop + height), touchX,
                                touchY, slop * 1.5F) || width <= 180) {
                            this.dragMode = 5;
                            return true;
                        }
                        this.dragMode = 3;
                    }
                    return true;
                }
            }
            return true;
        }
        // ACTION_MOVE (2) does anything only in edit mode with a field selected. l and t are
        // re-read, with field_css taking precedence over style, so a move step starts from the
        // stored position.
        if (actionMasked == 2) {
            if (this.canEdit && editMap != null) {
                currentX = event.getX();
                currentY = event.getY();
                moving = true;
                float left = 0.0F;
                float top = 0.0F;
                JSONObject style = null;
                JSONObject fieldCss = null;
                try {
                    if (editMap.containsKey("style")) {
                        style = new JSONObject((String) editMap.get("style"));
                        if (style.has("l")) {
                            left = parseCssX(style.getString("l").toLowerCase());
                        }
                        if (style.has("t")) {
                            top = parseCssY(style.getString("t").toLowerCase());
                        }
                        if (style.has("w")) {
                            String styleWidth = style.getString("w").toLowerCase();
                            Float.parseFloat(styleWidth.contains("%") ? styleWidth.replace("%", "")
                                    : styleWidth.replace("px", ""));
                        }
                        if (style.has("h")) {
                            String styleHeight = style.getString("h").toLowerCase();
                            Float.parseFloat(styleHeight.contains("%") ? styleHeight.replace("%", "")
                                    : styleHeight.replace("px", ""));
                        }
                    }
                    if (editMap.containsKey("field_css") && !TextUtils.isEmpty((String) editMap.get("field_css"))) {
                        fieldCss = new JSONObject((String) editMap.get("field_css"));
                        if (fieldCss.has("l")) {
                            String cssLeft = fieldCss.getString("l").toLowerCase();
                            try {
                                left = parseCssX(cssLeft);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (fieldCss.has("t")) {
                            String cssTop = fieldCss.getString("t").toLowerCase();
                            try {
                                top = parseCssY(cssTop);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (fieldCss.has("w")) {
                            String cssWidth = fieldCss.getString("w").toLowerCase();
                            try {
                                Float.parseFloat(cssWidth.contains("%") ? cssWidth.replace("%", "")
                                        : cssWidth.replace("px", ""));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (fieldCss.has("h")) {
                            String cssHeight = fieldCss.getString("h").toLowerCase();
                            try {
                                Float.parseFloat(cssHeight.contains("%") ? cssHeight.replace("%", "")
                                        : cssHeight.replace("px", ""));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    e.getMessage();
                }
                // Step length in card units, for example a 20 px move with cardScale 2 gives 10.
                // It is never negative, so the resize methods take the direction from
                // currentX/currentY against lastX/lastY.
                float delta = distance(this.lastX, lastY, currentX, currentY) / this.cardScale;
                int mode = this.dragMode;
                if (mode == 0 || mode == 2) {
                    if (resizeWidth(delta)) {
                        this.lastX = currentX;
                        lastY = currentY;
                        return true;
                    }
                } else if (mode == 1 || mode == 3) {
                    if (resizeHeight(delta)) {
                        this.lastX = currentX;
                        lastY = currentY;
                        return true;
                    }
                } else if (mode == 5 && System.currentTimeMillis() - lastTapTime > ViewConfiguration.getTapTimeout()) {
                    float scale = this.cardScale;
                    float newLeft = (currentX - this.lastX) / scale + left;
                    float newTop = (currentY - lastY) / scale + top;
                    // As in the resize methods, style is changed only when present and field_css
                    // is always written, with l and t stored as plain numbers.
                    if (style != null) {
                        double newLeftValue = newLeft;
                        try {
                            style.put("l", newLeftValue);
                            style.put("t", newTop);
                            editMap.put("style", style.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                            e.getMessage();
                        }
                    }
                    JSONObject newFieldCss = fieldCss == null ? new JSONObject() : fieldCss;
                    double newLeftValue = newLeft;
                    try {
                        newFieldCss.put("l", newLeftValue);
                        newFieldCss.put("t", newTop);
                        editMap.put("field_css", newFieldCss.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                        e.getMessage();
                    }
                    View selected = this.selectedView;
                    if (selected != null) {
                        setMargin(selected);
                    }
                }
                // lastX/lastY advance after every step handled here, including a mode-5 step
                // before the timeout, so motion during that window is consumed without moving the
                // field. invalidate lets onDraw move the frame.
                this.lastX = currentX;
                lastY = currentY;
                invalidate();
            }
            return true;
        }
        // Any other action, such as a second pointer, is consumed and ignored. Only ACTION_UP (1)
        // and ACTION_CANCEL (3) reach the tap test.
        if (actionMasked != 1 && actionMasked != 3) {
            return true;
        }
        float moveX = Math.abs(event.getX() - downX);
        float moveY = Math.abs(event.getY() - downY);
        long currentTimeMillis = System.currentTimeMillis();
        long downTime = lastTapTime;
        // a short tap without movement selects the topmost element under the finger
        if (moveX <= 8.0F && moveY <= 8.0F && currentTimeMillis - downTime < 1000L) {
            ArrayList items = this.items;
            for (int i = items.size() - 1; i >= 0; i--) {
                LinkedTreeMap item = (LinkedTreeMap) items.get(i);
                // cate_child_id and cate_id are unboxed outside any try, so every item visited
                // must have both, or the exception leaves onTouchEvent.
                double cateChildId = (Double) item.get("cate_child_id");
                double cateId = (Double) item.get("cate_id");
                Double tplIdValue = (Double) item.get("tpl_id");
                double tplId = tplIdValue == null ? -1.0 : tplIdValue;
                float left = 0.0F;
                float top = 0.0F;
                float height = 0.0F;
                float width = 0.0F;
                try {
                    if (item.containsKey("style")) {
                        JSONObject style = new JSONObject((String) item.get("style"));
                        if (style.has("l")) {
                            left = parseCssX(style.getString("l").toLowerCase());
                        }
                        if (style.has("t")) {
                            String styleTop = style.getString("t");
                            top = parseCssY(styleTop.toLowerCase());
                        }
                        if (style.has("w")) {
                            width = parseCssX(style.getString("w").toLowerCase());
                        }
                        if (style.has("h")) {
                            height = parseCssY(style.getString("h").toLowerCase());
                        }
                    }
                    if (item.containsKey("field_css") && !TextUtils.isEmpty((String) item.get("field_css"))) {
                        JSONObject fieldCss = new JSONObject((String) item.get("field_css"));
                        if (fieldCss.has("l")) {
                            String cssLeft = fieldCss.getString("l").toLowerCase();
                            try {
                                left = parseCssX(cssLeft);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (fieldCss.has("t")) {
                            String cssTop = fieldCss.getString("t").toLowerCase();
                            try {
                                top = parseCssY(cssTop);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (fieldCss.has("w")) {
                            String cssWidth = fieldCss.getString("w").toLowerCase();
                            try {
                                width = parseCssX(cssWidth);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (fieldCss.has("h")) {
                            String cssHeight = fieldCss.getString("h").toLowerCase();
                            try {
                                height = parseCssY(cssHeight);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    e.getMessage();
                }
                // The hit rectangle is built from the same stored values, read with field_css
                // taking precedence. For example, l 20, t 30, w 100 and h 50 give (20, 30, 120,
                // 80), and a press at (50, 50) hits it. A missing w makes the right edge baseWidth
                // whatever l is, and a missing h makes the bottom 16/9 of it.
                int widthPx = (int) width;
                int heightPx = (int) height;
                float right = width == 0.0F ? baseWidth() : (int) (widthPx + left);
                int bottom = height == 0.0F ? baseWidth() * 16 / 9 : (int) (heightPx + top);
                // Only elements whose tpl_id is in groupIds, or 401 and 901 elements, can be hit.
                // A miss goes on to the next element below.
                if (new RectF(left, top, right, bottom).contains(downX, downY)
                        && (this.groupIds.contains(tplIdValue) || cateChildId == 401.0 || cateChildId == 901.0)) {
                    // A 601 in a two-id pairedGroupIds pairs with the other id. With [7.0, 9.0]
                    // and tpl_id 7, it looks for the topmost 301 item whose tpl_id is 9.0 and
                    // posts one click event carrying both. Without such a partner it falls through
                    // to the general handling below.
                    if (cateChildId == 601.0) {
                        ArrayList paired = this.pairedGroupIds;
                        if (paired.size() == 2 && paired.contains(tplIdValue)) {
                            double otherTplId = (Double) (((Double) paired.get(0)).doubleValue() == tplId
                                    ? paired.get(1) : paired.get(0));
                            LinkedTreeMap pairedItem = null;
                            for (int j = items.size() - 1; j >= 0; j--) {
                                LinkedTreeMap candidate = (LinkedTreeMap) items.get(j);
                                double candidateChildId = (Double) candidate.get("cate_child_id");
                                double candidateCateId = (Double) candidate.get("cate_id");
                                if (Double.valueOf(otherTplId).equals(candidate.get("tpl_id"))
                                        && candidateChildId == 301.0) {
                                    pairedItem = candidate;
                                    break;
                                }
                            }
                            if (pairedItem != null) {
                                SharedCaches.cache.post(new ModuleClickEvent(moduleBean, item, pairedItem, this.canEdit));
                                return true;
                            }
                        }
                    } else if (cateChildId == 901.0) {
                        // A 901 posts the click for the topmost 401 field in place of itself. When
                        // there is none, it falls through to the general handling.
                        LinkedTreeMap mapByTplid = getMapByTplid();
                        if (mapByTplid != null) {
                            SharedCaches.cache.post(new ModuleClickEvent(moduleBean, mapByTplid, this.canEdit));
                            return true;
                        }
                    }
                    // Viewing mode: every other hit posts a ModuleClickEvent for the element
                    // itself.
                    boolean editable = this.canEdit;
                    if (!editable) {
                        SharedCaches.cache.post(new ModuleClickEvent(moduleBean, item, editable));
                        return true;
                    }
                    ArrayMap textViews = this.textViews;
                    // Edit mode: a text field becomes the selection. editMap now refers to the
                    // item's own map, so later resize and move writes change that map inside
                    // items. invalidate lets onDraw place the frame around it. An item without
                    // tpl_id has a null key here and never matches.
                    if (textViews.containsKey(tplIdValue)) {
                        this.selectedView = (View) textViews.get(tplIdValue);
                        editMap = item;
                        SharedCaches.cache.post(new ModuleSelectEvent(moduleBean, item));
                        invalidate();
                        return true;
                    }
                    // Editable but not a text field, such as an image: the tap is posted as a
                    // click instead of selecting the element.
                    SharedCaches.cache.post(new ModuleClickEvent(moduleBean, item, this.canEdit));
                    return true;
                }
            }
        }
        // No hit, or a release that moved more than 8 px on an axis or came 1000 ms or more after
        // the press: nothing happens.
        return true;
    }

    /**
     * Takes effect at the next draw, which adds or removes the frame. It does not call invalidate
     * itself.
     */
    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    /**
     * invalidate makes onDraw apply the new scale.
     */
    public void setCancvsScale(float scale) {
        canvasScale = scale;
        invalidate();
    }

    /**
     * Keeps cardScale in step, so 640 px gives 2.0. Views that are already built are not resized
     * here.
     */
    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
        cardScale = itemWidth * 1.0F / 320.0F;
    }

    /**
     * Rebuilds the page's views from the module bean, so a field whose style was edited in place
     * (its field_css) shows the change. The edit frame adds itself back on the next draw.
     */
    public void refresh() {
        removeAllViews();
        reloadItems();
        invalidate();
    }

    /** Rebuilds the page's views from the module bean (see refresh); a caller may expect a JSON error. */
    public void refreshView() throws org.json.JSONException {
        refresh();
    }

    /**
     * removeAllViews also drops the frame, which onDraw adds back. reloadItems then resets items,
     * the groups and textViews for the new bean.
     */
    public void setModuleBean(CardEditInfoModuleBean moduleBean) {
        this.moduleBean = moduleBean;
        removeAllViews();
        reloadItems();
    }

    public void setOnCardPageModuleClickListener(OnCardPageModuleClickListener listener) {
        this.moduleClickListener = listener;
    }

    /**
     * The measured width once measured, or itemWidth before the first measure pass, so views built
     * early use the configured width.
     */
    private int baseWidth() {
        return getMeasuredWidth() == 0 ? itemWidth : getMeasuredWidth();
    }

    // horizontal CSS value: percent of the 320px card width or plain px
    private static float parseCssX(String value) {
        // "50%" gives 50 · 320 / 100 = 160, while "12px" or "12" gives 12. Callers lowercase first
        // so that "PX" is stripped too. Anything else throws NumberFormatException.
        return value.contains("%") ? Float.parseFloat(value.replace("%", "")) * 320.0F / 100.0F
                : Float.parseFloat(value.replace("px", ""));
    }

    // vertical CSS value: percent of the 16:9 card height or plain px
    private static float parseCssY(String value) {
        if (value.contains("%")) {
            return CssSizeUtil.percentToDp(Float.parseFloat(value.replace("%", "")), 320.0F, 100.0F, 16.0F, 9.0F);
        }
        // Non-percent values behave as in parseCssX, so "40px" gives 40.
        return Float.parseFloat(value.replace("px", ""));
    }

    /**
     * Pulls the colour out of a CSS border shorthand. Text from "rgb" onward goes through
     * ColorUtils.rgbToHex, otherwise text from the first # onward is used, with short hex doubled,
     * so "2px solid #f00" gives "#ff0000". The colour must come last, because anything after it
     * stays in the result. With no colour found, or any failure, the result is "#000000".
     */
    private static String parseBorderColor(String border) {
        String color = "#000000";
        try {
            if (border.contains("rgb")) {
                color = ColorUtils.rgbToHex(border.substring(border.indexOf("rgb")));
            } else {
                color = border.substring(border.indexOf("#"));
                if (color.replace("#", "").length() < 6) {
                    color = color.replaceAll("([0-9A-Fa-f])", "$1$1");
                }
            }
        } catch (Exception e) {
        }
        return color;
    }

    /**
     * Sets the left and top margins and zeroes the right and bottom ones, wrapping params that
     * have no margins. The change goes through setLayoutParams, so a new layout is requested.
     */
    private static void applyMargins(View view, int left, int top) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        ViewGroup.MarginLayoutParams params;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            params = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            // This constructor copies only the width and height from the source params.
            params = new ViewGroup.MarginLayoutParams(layoutParams);
        }
        params.setMargins(left, top, 0, 0);
        view.setLayoutParams(params);
    }

    // applies CSS rotate/rotateX/rotateY transforms such as "rotate(30deg)"
    private static void applyTransform(View view, String transform) {
        if (TextUtils.isEmpty(transform)) {
            return;
        }
        // "rotate(30deg)rotateX(10deg)" becomes "rotate30deg)rotatex10deg)", which splits into
        // "rotate30deg" and "rotatex10deg", giving rotation 30 and rotationX 10. A part that
        // follows a space starts with the space and matches no prefix. Angles must be whole
        // numbers: "12.5deg" throws NumberFormatException to the caller.
        String[] parts = transform.toLowerCase().replace("(", "").split("\\)");
        int rotation = 0;
        int rotationX = 0;
        int rotationY = 0;
        for (int i = 0; i < parts.length; i++) {
            if (!TextUtils.isEmpty(parts[i])) {
                // rotateX and rotateY are tested before the plain prefix because "rotatex" also
                // starts with "rotate". rotate3d is skipped entirely.
                if (parts[i].startsWith("rotatex")) {
                    rotationX = Integer.parseInt(parts[i].replace("rotatex", "").replace("deg", ""));
                } else if (parts[i].startsWith("rotatey")) {
                    rotationY = Integer.parseInt(parts[i].replace("rotatey", "").replace("deg", ""));
                } else if (!parts[i].startsWith("rotate3d") && parts[i].startsWith("rotate")) {
                    rotation = Integer.parseInt(parts[i].replace("rotate", "").replace("deg", ""));
                }
            }
        }
        // Zero angles are not applied, so rotate(0deg) leaves any rotation the view already had in
        // place.
        if (rotation != 0) {
            view.setRotation(rotation);
        }
        if (rotationX != 0) {
            view.setRotationX(rotationX);
        }
        if (rotationY != 0) {
            view.setRotationY(rotationY);
        }
    }
}
