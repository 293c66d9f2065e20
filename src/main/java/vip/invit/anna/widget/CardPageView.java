/*
 * Renders a module's fields as child views and edits the selected field by rewriting the JSON
 * strings it keeps under "style" and "field_css", with field_css winning over style wherever both
 * are read. setModuleBean clears the children, and rebuildViews builds views by cate_child_id,
 * filling dragTracker with text views and layerViews with image views keyed by tpl_id. The
 * selection is the attributes map plus its view in contentView. ACTION_DOWN picks layoutMode from
 * the overlay, and ACTION_MOVE routes to updateLayout, dragCard, a plain move or adjustLayout,
 * each storing new geometry before setMargin repositions contentView from it. Taps and edits are
 * announced by adding event objects to SharedCaches.cache, and onDraw refits the overlay from the
 * stored geometry after each invalidate.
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
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import java.util.ArrayList;
import org.json.JSONObject;
import unnamed.BitmapUtil;
import com.google.gson.internal.LinkedTreeMap;
import unnamed.CardHelper;
import unnamed.CssSizeUtil;
import unnamed.DpUtil;
import android.util.ArrayMap;
import unnamed.ZoomScaleListener;
import android.graphics.RectF;
import android.os.Handler;
import android.view.MotionEvent;
import android.widget.ImageView;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.RequestOptions;
import java.io.File;
import java.util.Collections;
import java.util.Iterator;
import org.json.JSONException;
import unnamed.AnimationFailureListener;
import unnamed.AnimationSuccessListener;
import unnamed.BitmapUtils;
import unnamed.CardImageView;
import unnamed.CardOrderComparator;
import unnamed.ColorUtils;
import unnamed.FileUtils2;
import unnamed.GeometryUtils;
import unnamed.GifLoadListener;
import unnamed.MathUtils;
import unnamed.ImageLoadUtil;
import unnamed.ModuleClickEvent;
import unnamed.ModuleEditEvent;
import unnamed.ModuleMoveEvent;
import unnamed.MultiTaskRunnable;
import unnamed.SharedCaches;
import unnamed.TextLayoutView;
import unnamed.UrlUtils;

import vip.invit.anna.R;
import vip.invit.anna.bean.CardEditInfoModuleBean;
import vip.invit.anna.bean.OnCardPageModuleClickListener;

/**
 * Lays out one card page from the module's fields. Each field becomes a text, image, animation or
 * group layer placed on a 320 by 568 design canvas, then multiplied by scale to give view pixels.
 * Taps select a module or report a click, and in edit mode drags move the selected module or
 * resize it by its edges and corner; a CardHelper overlay marks the selection.
 */
public class CardPageView extends FrameLayout {

    public static final int ZERO = 0;

    /**
     * Wall-clock time of the last ACTION_DOWN from System.currentTimeMillis. A tap must be
     * released within 1000 ms of it, a move in mode 5 starts only once the tap timeout has passed
     * since it, and a second finger within 100 ms of it can start rotation.
     */
    public long downTime;

    //保存坐标
    public float downX;
    public float downY;
    /**
     * Down position kept as a PointF that is created on the first touch and updated in place
     * afterwards; the corner and edge hit tests on ACTION_DOWN read it rather than the raw event.
     */
    public PointF downPoint;

    /**
     * Listener for module clicks
     */
    public OnCardPageModuleClickListener moduleClickListener;

    /**
     * Anchor for incremental moves. ACTION_DOWN sets it to the down point, and every handled
     * ACTION_MOVE replaces it with touchX/touchY, so each resize or move step sees only the
     * distance covered since the previous event, not since the gesture began.
     */
    public float downX2;
    public float downY2;
    /**
     * Latest pointer position, stored on ACTION_MOVE before any resize helper runs. computeAngle,
     * calcEditOffset, updateLayout, dragCard and adjustLayout read it from this field instead of
     * taking it as a parameter, so they must run after it is set.
     */
    public float touchX;
    public float touchY;

    /**
     * Selection overlay. onDraw creates it on the first editable draw, adds it again once
     * removeAllViews has detached it, and sizes it around the selection; ACTION_DOWN hit-tests its
     * rotated edges, and updateLayout, dragCard, adjustLayout and applyScale read its rotation, so
     * it has to exist before they run.
     */
    public CardHelper card;
    /**
     * View of the selected field, whose size and margins the resize code rewrites. The edit-mode
     * tap sets it from dragTracker, and rebuildViews points it at the new text view whose tpl_id
     * matches the selection.
     */
    public View contentView;
    /**
     * Module data being displayed
     */
    public CardEditInfoModuleBean moduleBean;
    /**
     * Attributes of the displayed module
     */
    public LinkedTreeMap attributes;

    //放大因子，用于放大到屏幕上
    public float scale = 1;

    /**
     * whether CardView can be changed
     */
    public boolean canEdit = false;

    public boolean rand = false;

    /**
     * Gesture mode picked on ACTION_DOWN: 6 near the rotated bottom-right corner, 2 near the right
     * edge, 0 near the left edge, 5 anywhere else. ACTION_MOVE sends 0 and 2 to updateLayout, 1
     * and 3 to dragCard, 5 to a plain move and 6 to adjustLayout; onDraw marks the overlay
     * selected only for 4. It starts at -1.
     */
    public int layoutMode = -1;

    /**
     * Holds LinkedTreeMap maps; the tap loop casts each entry, so any other type throws.
     */
    public final ArrayList<LinkedTreeMap> items = new ArrayList<>();
    public final ArrayList moduleViews = new ArrayList<>();
    public final ArrayList rectList = new ArrayList<>();
    /**
     * Page width in pixels used before the view has been measured: a field with zero width falls
     * back to it, and a field with zero height to 16/9 of it. setItemWidth also derives scale from
     * it.
     */
    public int itemWidth = DpUtil.dp2px(270f);

    /**
     * Maps tpl_id, boxed as the Double read from the field, to the text view rebuildViews built
     * for it. rebuildViews puts only text views here, and the edit-mode tap selects only fields
     * found here, so tapping can make only a text field the contentView.
     */
    public final ArrayMap dragTracker = new ArrayMap(0);
    /**
     * Maps tpl_id to the image, masked image and video-still views built by rebuildViews.
     * rebuildViews does not clear this map along with the other lists, so an entry from an earlier
     * build stays until a field with the same tpl_id replaces it.
     */
    public final ArrayMap layerViews = new ArrayMap(0);

    /**
     * Set when a second finger lands within 100 ms of a mode 5 down. While it is true, ACTION_MOVE
     * changes nothing, and ACTION_UP or ACTION_CANCEL clears it.
     */
    public boolean isRotating = false;
    /**
     * Start of the box axis cached by calcEditOffset in 320 x 568 design units, with -1 meaning
     * not yet computed. It is filled on the first call of a gesture and reset on ACTION_UP and
     * ACTION_CANCEL, so the axis stays fixed while the box is resized.
     */
    public float initialX = -1f;
    public float initialY = -1f;
    /**
     * End of that cached axis, under the same -1 rule as initialX and initialY.
     */
    public float endX = -1f;
    public float endY = -1f;

    public final Context context;
    public final Paint paint;
    public final float scaledTouchSlop;
    /**
     * Receives the touch stream from onTouchEvent whenever at most two pointers are down; its
     * listener is built around this view.
     */
    public final ScaleGestureDetector scaleDetector;

    /**
     * tpl_id values taken from the "group" lists of cate_child_id 1201 fields. A field whose
     * tpl_id appears here responds to taps whatever its category. rebuildViews clears and refills
     * it.
     */
    public final ArrayList clickableIds = new ArrayList<>();
    /**
     * tpl_id values from groups that hold more than one entry. The tap handler uses it only when
     * it holds exactly two ids, pairing a tapped cate_child_id 601 field with the 301 field of the
     * other id.
     */
    public final ArrayList groupedCells = new ArrayList<>();
    public boolean resizing = false;
    /**
     * Set to true by ACTION_MOVE, updateLayout and adjustLayout; no method in this class sets it
     * back to false.
     */
    public boolean dragging = false;
    /**
     * Set by applyScale once it has written scaled text sizes into field_css.
     */
    public boolean isChanged = false;
    public float cardOffset;
    /**
     * Display density factor. ACTION_DOWN uses 1.5 times it as the hit tolerance in pixels for the
     * corner and edges, and dragCard compares heights in design units against it and half of it.
     */
    public final float density;

    public CardPageView(Context context) {
        this(context, null);
    }

    public CardPageView(Context context, AttributeSet attrs) {
        // Scale is 270 dp in pixels over the 320-unit design width, the same ratio setItemWidth
        // gets from itemWidth's default; if dp2px returns 810, scale is 810 / 320 = 2.53125.
        super(context, attrs, 0, 0);
        this.context = context;
        scale = ((float)DpUtil.dp2px(270f))/320f;
        density = context.getResources().getDisplayMetrics().density;
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(5);
        paint.setColor(Color.RED);
        // A background drawable also clears the ViewGroup's will-not-draw flag, which is what lets
        // onDraw run and place the selection overlay.
        setBackgroundResource(R.color.white);
        scaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        scaleDetector = new ScaleGestureDetector(context, new ZoomScaleListener(this, 0));
    }

    /**
     * Static entry to the private setMargin: positions v from the current selection's l and t.
     */
    public static void applyMargin(CardPageView self, View v) {
        self.setMargin(v);
    }

    /**
     * Angle in degrees, from 0 to 180, between vectors (x1, y1) and (x2, y2), by the cosine
     * formula. The ratio is clamped to [-1, 1] because float rounding can push it slightly past
     * the range and acos would then return NaN. A zero-length vector gives 0. For (1, 0) and (0,
     * 1) the dot product is 0 and acos of 0 gives 90.
     */
    public static float angleBetween(float x1, float y1, float x2, float y2) {
        float dotProduct = x1 * x2 + y1 * y2;
        float magnitudeA = (float) Math.sqrt(x1 * x1 + y1 * y1);
        float magnitudeB = (float) Math.sqrt(x2 * x2 + y2 * y2);

        if (magnitudeA == 0 || magnitudeB == 0) {
            return 0;
        }

        double angleRadians = Math.acos(Math.max(-1.0, Math.min(1.0, dotProduct / (magnitudeA * magnitudeB))));
        return (float) Math.toDegrees(angleRadians);
    }

    /**
     * Straight-line distance; (0, 0) to (3, 4) gives 5. The order of the two points does not
     * matter since the differences are squared.
     */
    public static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.sqrt(Math.pow(y2 - y1, 2) + Math.pow(x2 - x1, 2));
    }

    /**
     * Returns a new ARGB_8888 bitmap of the source's size that shows the source only where the
     * mask covers it: the mask is drawn first, then SRC_IN keeps source colour weighted by the
     * mask alpha already in the layer. Both are drawn at the origin without scaling, so source
     * pixels outside the mask's bounds come out transparent. Neither input bitmap is recycled
     * here.
     */
    public static Bitmap maskBitmap(Bitmap sourceBitmap, Bitmap maskBitmap) {
        Bitmap targetBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);

        Canvas canvas = new Canvas(targetBitmap);
        // An offscreen layer confines the SRC_IN blend to these two draws; restoreToCount below
        // composites the result into targetBitmap.
        int saveCount = canvas.saveLayer(0, 0, targetBitmap.getWidth(), targetBitmap.getHeight(), paint, Canvas.ALL_SAVE_FLAG);

        canvas.drawBitmap(maskBitmap, 0, 0, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        canvas.drawBitmap(sourceBitmap, 0, 0, paint);
        paint.setXfermode(null);

        canvas.restoreToCount(saveCount);

        return targetBitmap;
    }

    /**
     * X of point (x, y) after rotating it by angle degrees about (centerX, centerY); the constant
     * is pi / 180. With y growing downward a positive angle turns clockwise on screen, as
     * View.setRotation does. With angle 90, centre (0, 0) and point (1, 0) this gives 0 and
     * rotateY gives 1. Angle 0 returns x untouched.
     */
    public static float rotateX(float angle, float centerX, float centerY, float x, float y) {
        if(angle == 0) return x;
        double radians = angle * 0.017453292519943295;
        return (float) (Math.cos(radians) * (x - centerX) - Math.sin(radians) * (y - centerY) + centerX);
    }

    /**
     * Y partner of rotateX, with the same formula and the same zero shortcut; call both with
     * identical arguments to get one rotated point.
     */
    public static float rotateY(float angle, float centerX, float centerY, float x, float y) {
        if(angle == 0) return y;
        double radians = angle * 0.017453292519943295;
        return (float) (Math.sin(radians) * (x - centerX) + Math.cos(radians) * (y - centerY) + centerY);

    }

    /**
     * Walks items from the end of the sorted list and returns the first map whose cate_child_id is
     * 401, or null. Every item visited must hold Double cate_child_id and cate_id, or the casts
     * throw. The tap handler calls it when a cate_child_id 901 field is hit.
     */
    private LinkedTreeMap getMapByTplid() {
        for(int i=items.size()-1;i>=0;i--) {
            LinkedTreeMap map = (LinkedTreeMap) items.get(i);
            double cate_child_id = (Double) map.get("cate_child_id");
            double cate_id = (Double) map.get("cate_id");

            if (cate_child_id == 401) {
                return map;
            }
        }
        return null;
    }

    /**
     * Same rotation as rotateX without the zero-angle shortcut; the geometry code applies this
     * pair to points in 320 x 568 design units, while rotateX and rotateY serve the pixel hit
     * tests on ACTION_DOWN.
     */
    public static float rotateXWithPivot(float angle, float centerX, float centerY, float x, float y) {
        double radians = angle * 0.017453292519943295;
        return (float) (Math.cos(radians) * (x - centerX) - Math.sin(radians) * (y - centerY) + centerX);
    }

    public static float rotateYWithPivot(float angle, float centerX, float centerY, float x, float y) {
        double radians = angle * 0.017453292519943295;
        return (float) (Math.sin(radians) * (x - centerX) + Math.cos(radians) * (y - centerY) + centerY);
    }

    /**
     * Moves v to the selected field's top-left corner. Only l and t are read, first from style and
     * then from field_css, and they become the left and top margins in pixels as value times
     * scale; right and bottom margins become 0. A side given only through r or b stays 0 here,
     * because no fill from the 320 x 568 page is done. Returns at once without a selection.
     */
    private void setMargin(View v) {
        if (attributes == null) {
            return;
        }

        if( v.getRotation() != 0 ) {
            v.setRotation(v.getRotation());
        }

        float l=0,t=0,w=0,h=0;
        try {
            // One try covers both blocks: style JSON that fails to parse jumps to the outer catch
            // and skips field_css as well, and inside a parsed style a bad number stops the keys
            // after it.
            if (!attributes.containsKey("style")) {
                l = 0;
                t = 0;
            }else {
                // style must hold a String; any other type throws ClassCastException, caught below
                // with the same effect as malformed JSON.
                JSONObject styleJO = new JSONObject((String) attributes.get("style"));
                if (styleJO.has("l")) {
                    String lString = styleJO.getString("l").toLowerCase();
                    // A percentage is of the 320-unit width: "25%" gives 25 * 320 / 100 = 80.
                    // Otherwise "px" is removed and the rest parsed, so "12px" and "12" both give
                    // 12; the string was lowercased first, so "12PX" works too.
                    if (lString.contains("%")) {
                        String ls = lString.replace("%", "");
                        l = Float.parseFloat(ls) * 320 / 100;
                    } else {
                        String ls = lString.replace("px", "");
                        l = Float.parseFloat(ls);
                    }
                }
                if (styleJO.has("t")) {
                    String tString = styleJO.getString("t").toLowerCase();
                    if (tString.contains("%")) {
                        String ls = tString.replace("%", "");
                        // A percentage top goes through CssSizeUtil.percentToHeight with the page
                        // width 320, 100 and the 16 and 9 figures; a plain number is used as
                        // given.
                        t = CssSizeUtil.percentToHeight(Float.parseFloat(ls),320,100,16,9);
                    } else {
                        String ls = tString.replace("px", "");
                        t = Float.parseFloat(ls);
                    }
                }
                if (styleJO.has("w")) {
                    String wString = styleJO.getString("w").toLowerCase();
                    if (wString.contains("%")) {
                        String ws = wString.replace("%", "");
                        w = Float.parseFloat(ws) * 320 / 100;
                    } else {
                        String ws = wString.replace("px", "");
                        w = Float.parseFloat(ws);
                    }
                }
                if (styleJO.has("h")) {
                    String hString = styleJO.getString("h").toLowerCase();
                    if (hString.contains("%")) {
                        String hs = hString.replace("%", "");
                        h = CssSizeUtil.percentToHeight(Float.parseFloat(hs),320,100,16,9);
                    } else {
                        String hs = hString.replace("px", "");
                        h = Float.parseFloat(hs);
                    }
                }
            }

            // field_css is read after style so its values win. Each key sits in its own try, so an
            // unparsable number keeps the style value for that key while the others still apply;
            // an empty field_css string is skipped.
            if (attributes.containsKey("field_css") && !TextUtils.isEmpty((String) attributes.get("field_css"))) {
                JSONObject styleJO = new JSONObject((String) attributes.get("field_css"));
                if (styleJO.has("l")) {
                    String lString = styleJO.getString("l").toLowerCase();
                    try {
                        if (lString.contains("%")) {
                            String ls = lString.replace("%", "");
                            l = Float.parseFloat(ls) * 320 / 100;
                        } else {
                            String ls = lString.replace("px", "");
                            l = Float.parseFloat(ls);
                        }
                    } catch (Exception ne) {
                        ne.printStackTrace();
                    }
                }
                if (styleJO.has("t")) {
                    String tString = styleJO.getString("t").toLowerCase();
                    try {
                        if (tString.contains("%")) {
                            String ls = tString.replace("%", "");
                            t = CssSizeUtil.percentToHeight(Float.parseFloat(ls),320,100,16,9);
                        } else {
                            String ls = tString.replace("px", "");
                            t = Float.parseFloat(ls);
                        }
                    } catch (Exception ne) {
                        ne.printStackTrace();
                    }
                }
                if (styleJO.has("w")) {
                    String tString = styleJO.getString("w").toLowerCase();
                    try {
                        if (tString.contains("%")) {
                            String ls = tString.replace("%", "");
                            w = Float.parseFloat(ls) * 320 / 100;
                        } else {
                            String ls = tString.replace("px", "");
                            w = Float.parseFloat(ls);
                        }
                    } catch (Exception ne) {
                        ne.printStackTrace();
                    }
                }

                if (styleJO.has("h")) {
                    String tString = styleJO.getString("h").toLowerCase();
                    try {
                        if (tString.contains("%")) {
                            String ls = tString.replace("%", "");
                            h = CssSizeUtil.percentToHeight(Float.parseFloat(ls),320,100,16,9);
                        } else {
                            String ls = tString.replace("px", "");
                            h = Float.parseFloat(ls);
                        }
                    } catch (Exception ne) {
                        ne.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }

        if(w==0) w = getWidth();
        if(h==0) h = getHeight();

        // Truncated to whole pixels: at scale 2.53125 an l of 80 gives 202.5 and the view sits at
        // 202 px.
        int tx = (int) (l * scale);
        int ty = (int) (t * scale);
        // Margin params already on v are changed in place; other params are copied into a plain
        // MarginLayoutParams, which takes over only their width and height.
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        ViewGroup.MarginLayoutParams params;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            params = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            params = new ViewGroup.MarginLayoutParams(layoutParams);
        }
        params.setMargins(tx, ty, 0, 0);
        v.setLayoutParams(params);
    }

    /**
     * Angle in degrees between the selected box's axis, rotated by factor, and the vector from the
     * axis start to the current touch point, both in pixels. Mode 6 uses the top-left to
     * bottom-right diagonal, mode 0 runs from the right-edge midpoint to the left-edge midpoint
     * and mode 2 the other way; other modes leave both points at -1, giving a zero axis and a
     * result of 0. updateLayout and adjustLayout refuse a growing step when this exceeds 90, that
     * is, when the touch lies behind the axis start.
     */
    public final float computeAngle(float factor) {
        float l=-1.111111f,t=-1.111111f,r=-1.111111f,b=-1.111111f,w=0,h=0;
        try {
            // With attributes null, containsKey throws inside this try and the next one; both
            // catch it, the fill then runs on the defaults and the null check further down returns
            // 0.
            if (attributes.containsKey("style")) {
                // Geometry is read with the same unit rules as setMargin, but r and b are kept as
                // well so that a missing l or t can be filled from them.
                JSONObject styleJO = new JSONObject((String) attributes.get("style"));

                if (styleJO.has("l")) {
                    String lString = styleJO.getString("l").toLowerCase();
                    if (lString.contains("%")) {
                        String ls = lString.replace("%", "");
                        l = Float.parseFloat(ls) * 320 / 100;
                    } else {
                        String ls = lString.replace("px", "");
                        l = Float.parseFloat(ls);
                    }
                }
                if (styleJO.has("r")) {
                    String lString = styleJO.getString("r").toLowerCase();
                    if (lString.contains("%")) {
                        String ls = lString.replace("%", "");
                        r = Float.parseFloat(ls) * 320 / 100;
                    } else {
                        String ls = lString.replace("px", "");
                        r = Float.parseFloat(ls);
                    }
                }
                if (styleJO.has("t")) {
                    String tString = styleJO.getString("t").toLowerCase();
                    if (tString.contains("%")) {
                        String ls = tString.replace("%", "");
                        t = CssSizeUtil.percentToHeight(Float.parseFloat(ls),320,100,16,9);
                    } else {
                        String ls = tString.replace("px", "");
                        t = Float.parseFloat(ls);
                    }
                }
                if (styleJO.has("b")) {
                    String tString = styleJO.getString("b").toLowerCase();
                    if (tString.contains("%")) {
                        String ls = tString.replace("%", "");
                        b = CssSizeUtil.percentToHeight(Float.parseFloat(ls),320,100,16,9);
                    } else {
                        String ls = tString.replace("px", "");
                        b = Float.parseFloat(ls);
                    }
                }
                if (styleJO.has("w")) {
                    String wString = styleJO.getString("w").toLowerCase();
                    if (wString.contains("%")) {
                        String ws = wString.replace("%", "");
                        w = Float.parseFloat(ws) * 320 / 100;
                    } else {
                        String ws = wString.replace("px", "");
                        w = Float.parseFloat(ws);
                    }
                }
                if (styleJO.has("h")) {
                    String hString = styleJO.getString("h").toLowerCase();
                    if (hString.contains("%")) {
                        String hs = hString.replace("%", "");
                        h = CssSizeUtil.percentToHeight(Float.parseFloat(hs),320,100,16,9);
                    } else {
                        String hs = hString.replace("px", "");
                        h = Float.parseFloat(hs);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }
        try {
            // Each field_css key has its own try, so one bad number keeps the value read from
            // style.
            if (attributes.containsKey("field_css") && !TextUtils.isEmpty((String) attributes.get("field_css"))) {
                JSONObject styleJO = new JSONObject((String) attributes.get("field_css"));
                if (styleJO.has("l")) {
                    String lString = styleJO.getString("l").toLowerCase();
                    try {
                        if (lString.contains("%")) {
                            String ls = lString.replace("%", "");
                            l = Float.parseFloat(ls) * 320 / 100;
                        } else {
                            String ls = lString.replace("px", "");
                            l = Float.parseFloat(ls);
                        }
                    } catch (Exception ne) {
                        ne.printStackTrace();
                    }
                }
                if (styleJO.has("r")) {
                    String lString = styleJO.getString("r").toLowerCase();
                    try {
                        if (lString.contains("%")) {
                            String ls = lString.replace("%", "");
                            r = Float.parseFloat(ls) * 320 / 100;
                        } else {
                            String ls = lString.replace("px", "");
                            r = Float.parseFloat(ls);
                        }
                    } catch (Exception ne) {
                        ne.printStackTrace();
                    }
                }
                if (styleJO.has("t")) {
                    String tString = styleJO.getString("t").toLowerCase();
                    try {
                        if (tString.contains("%")) {
                            String ls = tString.replace("%", "");
                            t = CssSizeUtil.percentToHeight(Float.parseFloat(ls),320,100,16,9);
                        } else {
                            String ls = tString.replace("px", "");
                            t = Float.parseFloat(ls);
                        }
                    } catch (Exception ne) {
                        ne.printStackTrace();
                    }
                }
                if (styleJO.has("b")) {
                    String tString = styleJO.getString("b").toLowerCase();
                    try {
                        if (tString.contains("%")) {
                            String ls = tString.replace("%", "");
                            b = CssSizeUtil.percentToHeight(Float.parseFloat(ls),320,100,16,9);
                        } else {
                            String ls = tString.replace("px", "");
                            b = Float.parseFloat(ls);
                        }
                    } catch (Exception ne) {
                        ne.printStackTrace();
                    }
                }
                if (styleJO.has("w")) {
                    String tString = styleJO.getString("w").toLowerCase();
                    try {
                        if (tString.contains("%")) {
                            String ls = tString.replace("%", "");
                            w = Float.parseFloat(ls) * 320 / 100;
                        } else {
                            String ls = tString.replace("px", "");
                            w = Float.parseFloat(ls);
                        }
                    } catch (Exception ne) {
                        ne.printStackTrace();
                    }
                }

                if (styleJO.has("h")) {
                    String tString = styleJO.getString("h").toLowerCase();
                    try {
                        if (tString.contains("%")) {
                            String ls = tString.replace("%", "");
                            h = CssSizeUtil.percentToHeight(Float.parseFloat(ls),320,100,16,9);
                        } else {
                            String ls = tString.replace("px", "");
                            h = Float.parseFloat(ls);
                        }
                    } catch (Exception ne) {
                        ne.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }

        // A missing side is filled from the 320 x 568 page: r 30 and w 100 with no l give l = 320
        // - 100 - 30 = 190; l 20 and r 30 with no w give w = 270. The same rule runs vertically
        // against 568.
        if(l==-1.111111f) {
            l = 320- w - r;
        } else if(w==0) {
            w = 320- l - r;
        }
        if(t==-1.111111f) {
            t = 568-h - b;
        } else if(h==0) {
            h = 568- t - b;
        }

        float cx = 0,cy = 0;
        if (attributes == null) {
            return 0;
        }


        // Centre of the unrotated box; the rotations below turn corners about it, as a View with
        // the default pivot rotates about its centre.
        cx = (l + l + w) / 2;
        cy = (t + t + h) / 2;

        float maxX=-1,minX=-1,minY=-1,maxY=-1;

        // 按布局模式 6 / 0 / 2 取旋转后的两个参考点，其它模式保持 -1
        if(layoutMode == 6) {
            // Mode 6 axis: from the rotated top-left corner to the rotated bottom-right corner.
            minX = rotateXWithPivot(factor, cx, cy, l, t);
            minY = rotateYWithPivot(factor, cx, cy, l, t);
            maxX = rotateXWithPivot(factor, cx, cy, l+w, t+h);
            maxY = rotateYWithPivot(factor, cx, cy, l+w, t+h);
        } else if(layoutMode == 0) {
            // Mode 0 axis: rightX/rightY hold the rotated top-right corner and leftX/leftY the
            // bottom-right, so min is the right-edge midpoint; bottomRightX/Y hold the top-left
            // and bottomLeftX/Y the bottom-left, so max is the left-edge midpoint. Unrotated, the
            // axis points left.
            float rightX = rotateXWithPivot(factor, cx, cy, l + w, t);
            float rightY = rotateYWithPivot(factor, cx, cy, l + w, t);
            float leftX = rotateXWithPivot(factor, cx, cy, l + w, t + h);
            float leftY = rotateYWithPivot(factor, cx, cy, l + w, t + h);
            float bottomRightX = rotateXWithPivot(factor, cx, cy, l, t);
            float bottomRightY = rotateYWithPivot(factor, cx, cy, l, t);
            float bottomLeftX = rotateXWithPivot(factor, cx, cy, l, t + h);
            float bottomLeftY = rotateYWithPivot(factor, cx, cy, l, t + h);

            minY = (rightY + leftY) / 2;
            maxY = (bottomRightY + bottomLeftY) / 2;
            minX = (rightX + leftX) / 2;
            maxX = (bottomRightX + bottomLeftX) / 2;
        } else if(layoutMode == 2){
            // Mode 2 axis: min is the midpoint of the left edge and max the midpoint of the right
            // edge, so unrotated it points right. With l 0, t 0, w 100 and h 50 the points are (0,
            // 25) and (100, 25).
            float bottomLeftX = rotateXWithPivot(factor, cx, cy, l, t);
            float bottomLeftY = rotateYWithPivot(factor, cx, cy, l, t);
            float rightX = rotateXWithPivot(factor, cx, cy, l, t + h);
            float rightY = rotateYWithPivot(factor, cx, cy, l, t + h);
            float bottomRightX = rotateXWithPivot(factor, cx, cy, l + w, t);
            float bottomRightY = rotateYWithPivot(factor, cx, cy, l + w, t);
            float leftX = rotateXWithPivot(factor, cx, cy, l + w, t + h);
            float leftY = rotateYWithPivot(factor, cx, cy, l + w, t + h);

            minY= (bottomLeftY + rightY)/2;
            maxY = (bottomRightY + leftY)/2;
            minX= (bottomLeftX + rightX)/2;
            maxX = (bottomRightX + leftX)/2;
        }

        // Axis vector in pixels. For the mode 2 box above at scale 1 it is (100, 0); a touch at
        // (150, 25) gives (150, 0) and an angle of 0, a touch at (-10, 25) gives (-10, 0) and 180.
        float xa = (maxX - minX)*scale;
        float xb = (maxY - minY)*scale;

        // 点击位置相对于起始参考点的向量
        float dxTouch = touchX - minX*scale;
        float dyTouch = touchY - minY*scale;
        return angleBetween(xa, xb, dxTouch, dyTouch);
    }

    public float getCardScale() {
        return scale;
    }

    /**
     * Returns the bottom edge from "style", taken from "b" or else from "t" plus "h", multiplied
     * by scale.
     */
    public float getEditBottom() {
        float d = -1.111111f;
        if (attributes != null) {
            try {
                if (attributes.containsKey("style")) {
                    JSONObject ext_object = new JSONObject((String) attributes.get("style"));
                    // Percentages here go through CssSizeUtil.percentToPx with 320, 100 and 16:9,
                    // and field_css is not consulted at all, so an override stored only there does
                    // not affect the result.
                    float top = -1.111111f;
                    if (ext_object.has("t")) {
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
                    // Without b the bottom is t + h: t 100 and h 40 give 140, then times scale.
                    // Without a style key the method returns -1.111111f times scale, which is
                    // negative.
                    d = bottom == -1.111111f ? top + h : bottom;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                ex.getMessage();
            }
        }
        return d * scale;
    }

    public LinkedTreeMap getEditMap() {
        return attributes;
    }

    public CardEditInfoModuleBean getModuleBean() {
        return moduleBean;
    }

    public int getItemWidth() {
        return itemWidth;
    }

    /**
     * Returns the last item in sorted order whose tpl_id equals d and whose cate_child_id is 301,
     * or null. Double.valueOf(d).equals matches only a tpl_id stored as a Double of the same
     * value, which is how Gson stores JSON numbers in a LinkedTreeMap by default.
     */
    public final LinkedTreeMap findTemplateItem(double d) {
        for (int i = this.items.size() - 1; i >= 0; i--) {
            LinkedTreeMap item = (LinkedTreeMap) this.items.get(i);
            // Each item must hold Double values under cate_child_id and cate_id. A missing key
            // throws when it is unboxed, and another type throws ClassCastException.
            double doubleValue = ((Double) item.get("cate_child_id")).doubleValue();
            ((Double) item.get("cate_id")).getClass();
            if (Double.valueOf(d).equals(item.get("tpl_id")) && doubleValue == 301.0d) {
                return item;
            }
        }
        return null;
    }

    /**
     * Angle in degrees between the selected box's axis, rotated by f, and the latest movement step
     * (touchX/touchY minus downX2/downY2). updateLayout and adjustLayout take its cosine to
     * project the step onto the axis: a step along the axis gives 0 and cosine 1, a step against
     * it gives 180 and cosine -1, and a sideways step gives 90 and contributes nothing.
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
        // Vertical fill against the 568-unit page height: b 68 and h 100 with no t give t = 568 -
        // 100 - 68 = 400; t 100 and b 68 with no h give h = 400.
        if (top == -1.111111f) {
            top = 568.0f - height - bottom;
        } else if (height == 0.0f) {
            height = 568.0f - top - bottom;
        }
        // The tries above already dereferenced attributes and caught the failure, so reaching this
        // point with null skips the axis work and returns 0.
        if (this.attributes != null) {
            float centerX = (left + left + width) / 2.0f;
            float centerY = (top + top + height) / 2.0f;
            int mode = this.layoutMode;
            // Mode 6 caches the rotated top-left corner as the start and the rotated bottom-right
            // corner as the end; each end is set only while it still holds -1, so later calls in
            // the same gesture reuse the first values.
            if (mode == 6) {
                float rotateXWithPivot = rotateXWithPivot(f, centerX, centerY, left, top);
                float rotateYWithPivot = rotateYWithPivot(f, centerX, centerY, left, top);
                float rightEdge = left + width;
                float bottomEdge = top + height;
                float rotateXWithPivot2 = rotateXWithPivot(f, centerX, centerY, rightEdge, bottomEdge);
                float rotateYWithPivot2 = rotateYWithPivot(f, centerX, centerY, rightEdge, bottomEdge);
                if (this.initialX == -1.0f) {
                    this.initialX = rotateXWithPivot;
                    this.initialY = rotateYWithPivot;
                }
                if (this.endX == -1.0f) {
                    this.endX = rotateXWithPivot2;
                    this.endY = rotateYWithPivot2;
                }
            } else if (mode == 0) {
                // Mode 0 caches the right-edge midpoint as the start and the left-edge midpoint as
                // the end, the same axis computeAngle uses for this mode.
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
            float dx = this.endX - this.initialX;
            float scale = this.scale;
            // Only the box vector is multiplied by scale. The drag vector is the touch point
            // minus downX2/downY2, used as stored.
            angle = angleBetween(dx * scale, (this.endY - this.initialY) * scale, this.touchX - this.downX2, this.touchY - this.downY2);
        }
        return angle;
    }

    /**
     * Resizes the selected box by moving its left edge (mode 0) or its right edge (any other mode;
     * ACTION_MOVE calls it for mode 2) by the drag step projected onto the box axis, then stores
     * the new t, l, w and h in style and field_css and re-lays out contentView. Returns true,
     * leaving everything unchanged, when the projected step is 0 or when it would grow the box
     * while the touch lies more than 90 degrees behind the axis start; otherwise returns false.
     * The caller moves downX2/downY2 to the touch point in both cases.
     */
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
            // If the style JSON fails to parse, styleJson stays null and the new geometry is
            // written to field_css alone.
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
                        // Vertical percentages in this method use CssSizeUtil.convertPercent with
                        // 320, 100 and 16:9.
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
            // The parsed field_css object is kept so the write-back below changes only t, l, w and
            // h in it and leaves its colour, font and other keys intact.
            if (attributes.containsKey("field_css") && !TextUtils.isEmpty((String) attributes.get("field_css"))) {
                fieldCssJson = new JSONObject((String) attributes.get("field_css"));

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


        if (left == -1.111111f) {
            left = canvasWidth - w - right;
        } else {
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

        // Length of the step since the last handled move, converted from pixels to design units:
        // 25 px at scale 2.5 is 10 units.
        final float rawDistance = distance(downX2, downY2, touchX, touchY) / scale;
        dragging = true;
        // Overlay rotation normalised for the angle helpers: (-30 + 360) % 360 gives 330.
        float angle = (card.getRotation() + 360) % 360;
        double editOffset = calcEditOffset(angle);
        Math.cos(Math.toRadians(editOffset));
        // Signed part of the step along the axis, the cosine of the step angle times its length: a
        // 10-unit step at 60 degrees to the axis gives 5, at 120 degrees -5. The following cosine
        // of 0 is 1 and leaves the value as it is.
        double projectedDistance = (float) (Math.cos(Math.toRadians(editOffset)) * rawDistance);
        float moveDistance = (float) (Math.cos(Math.toRadians(0.0)) * projectedDistance);
        // Smallest width allowed, DpUtil.toPx(1) times scale, used directly as design units in the
        // clamps below.
        float minWidth = DpUtil.toPx(1f) * scale;
        float viewRight = w + left;
        float cx = (viewRight + left) / 2;
        float cy = (top + top + h) / 2;
        // Angle of the touch point measured from the axis start; above 90 means the finger is
        // behind the start point.
        float degree = computeAngle(angle);

        float newTop;
        float newLeft;
        float deltaWidth;
        float deltaHeight;
        if (layoutMode == 0) {
            // the left edge moves, the right edge stays
            float viewBottom = h + top;
            // Bottom-right corner rotated about the old centre: the point that has to stay still
            // on screen while the left edge moves.
            float pivotX = rotateXWithPivot(angle, cx, cy, viewRight, viewBottom);
            float pivotY = rotateYWithPivot(angle, cx, cy, viewRight, viewBottom);
            rotateXWithPivot(angle, cx, cy, viewRight, cy);
            rotateYWithPivot(angle, cx, cy, viewRight, cy);
            // Keeps the width at least minWidth. With left 50, right edge 150, minWidth 3 and a
            // step of -120, 50 + 120 + 3 = 173 exceeds 150, so the step becomes 3 + 50 - 150 =
            // -97; the left edge lands at 147 and the width at 3.
            if (left - moveDistance + minWidth > viewRight) {
                moveDistance = minWidth + left - viewRight;
            }
            // A positive step grows the box to the left and is refused while the touch sits more
            // than 90 degrees off the axis start; a zero step has nothing to write.
            if (moveDistance == 0 || (moveDistance > 0 && degree > 90)) {
                return true;
            }
            float movedLeft = left - moveDistance;
            float newCenterX = (viewRight + movedLeft) / 2;
            float newCenterY = (viewBottom + top) / 2;
            // deltaWidth and deltaHeight hold the new width and height, not the change in them.
            deltaWidth = viewRight - movedLeft;
            deltaHeight = viewBottom - top;
            // The same corner rotated about the new centre. Because the box rotates about its own
            // centre, moving that centre would slide the fixed corner on screen; adding pivot
            // minus newPivot to the top-left cancels the slide. At rotation 0 the two pivots match
            // and newLeft equals movedLeft.
            float newPivotX = rotateXWithPivot(angle, newCenterX, newCenterY, viewRight, viewBottom);
            float newPivotY = rotateYWithPivot(angle, newCenterX, newCenterY, viewRight, viewBottom);
            rotateXWithPivot(angle, newCenterX, newCenterY, viewRight, cy);
            rotateYWithPivot(angle, newCenterX, newCenterY, viewRight, cy);
            // Written through the far edges, these equal top + (pivotY - newPivotY) and movedLeft
            // + (pivotX - newPivotX).
            newTop = pivotY - newPivotY + viewBottom - deltaHeight;
            newLeft = viewRight + (pivotX - newPivotX) - deltaWidth;
        } else {
            // the right edge moves, the left edge stays
            float viewBottom = h + top;
            // Here the bottom-left corner stays fixed while the right edge moves, with the same
            // pivot compensation as the other branch.
            float pivotX = rotateXWithPivot(angle, cx, cy, left, viewBottom);
            float pivotY = rotateYWithPivot(angle, cx, cy, left, viewBottom);
            rotateXWithPivot(angle, cx, cy, left, cy);
            rotateYWithPivot(angle, cx, cy, left, cy);
            // Clamp that stops the width dropping under minWidth: a step that would shrink it
            // further is reset so the right edge lands at left + minWidth.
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

        // For a TextLayoutView the box height becomes its laid-out text height converted to design
        // units; a result of 0 keeps deltaHeight.
        float textHeight = 0;
        try {
            textHeight = ((TextLayoutView) contentView).getStaticLayoutHeight() / scale;
        } catch (Exception e) {
            // not a text view: keep the computed height
        }
        if (textHeight != 0) {
            deltaHeight = textHeight;
        }

        // Geometry is stored as plain numbers, so later reads find no "%" and parse them as design
        // units. "r" and "b" are not rewritten.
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
            // field_css is created when it was absent so the new geometry always lands there,
            // since it overrides style wherever both are read.
            if (fieldCssJson == null) {
                fieldCssJson = new JSONObject();
            }
            fieldCssJson.put("t", newTop);
            fieldCssJson.put("l", newLeft);
            fieldCssJson.put("w", deltaWidth);
            fieldCssJson.put("h", deltaHeight);
            attributes.put("field_css", fieldCssJson.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            e.getMessage();
        }

        // contentView gets the new size in pixels, and setMargin then places it from the l and t
        // just stored. Its params must be FrameLayout.LayoutParams, as rebuildViews gives text
        // views.
        if (contentView != null) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
            layoutParams.width = (int) (deltaWidth * scale);
            layoutParams.height = (int) (deltaHeight * scale);
            contentView.setLayoutParams(layoutParams);
            setMargin(contentView);
        }
        return false;
    }

    /**
     *
     * @param deltaX 每次调整的步长
     * @return 是否到达最小尺寸
     */
    public final boolean dragCard(float deltaX) {
        // -1.111111f 表示未设置
        float left = -1.111111f, right = -1.111111f, top = -1.111111f, bottom = -1.111111f, width = 0, height = 0;
        // dataExt keeps the parsed style and cssData the parsed field_css, so the write-back
        // updates these objects and keeps their other keys.
        JSONObject dataExt = null;
        JSONObject cssData = null;
        try {
            // If the style JSON fails to parse, dataExt stays null.
            if(attributes.containsKey("style")){
                dataExt = new JSONObject((String)attributes.get("style"));
                if (dataExt.has("l")) {
                    String leftStr = dataExt.getString("l").toLowerCase();
                    if (leftStr.contains("%")) {
                        left = Float.parseFloat(leftStr.replace("%", "")) * 320 / 100; // 单位: %
                    } else {
                        left = Float.parseFloat(leftStr.replace("px", "")); // 单位: px
                    }
                }
                if (dataExt.has("r")) {
                    String rightStr = dataExt.getString("r").toLowerCase();
                    if (rightStr.contains("%")) {
                        right = Float.parseFloat(rightStr.replace("%", "")) * 320 / 100; // 单位: %
                    } else {
                        right = Float.parseFloat(rightStr.replace("px", "")); // 单位: px
                    }
                }
                if (dataExt.has("t")) {
                    String topStr = dataExt.getString("t").toLowerCase();
                    if (topStr.contains("%")) {
                        top = unnamed.CssSizeUtil.convertPercent(Float.parseFloat(topStr.replace("%", "")), 320, 100, 16, 9); //单位：%
                    } else {
                        top = Float.parseFloat(topStr.replace("px", ""));  //单位：px
                    }
                }
                if (dataExt.has("b")) {
                    String bottomStr = dataExt.getString("b").toLowerCase();
                    if (bottomStr.contains("%")) {
                        bottom = unnamed.CssSizeUtil.convertPercent(Float.parseFloat(bottomStr.replace("%", "")), 320, 100, 16, 9); //单位：%
                    } else {
                        bottom = Float.parseFloat(bottomStr.replace("px", ""));  //单位：px
                    }
                }
                if (dataExt.has("w")) {
                    String widthStr = dataExt.getString("w").toLowerCase();
                    if (widthStr.contains("%")) {
                        width = Float.parseFloat(widthStr.replace("%", "")) * 320 / 100;// 单位: %
                    } else {
                        width = Float.parseFloat(widthStr.replace("px", ""));// 单位: px
                    }
                }
                if (dataExt.has("h")) {
                    String heightStr = dataExt.getString("h").toLowerCase();
                    if (heightStr.contains("%")) {
                        height = unnamed.CssSizeUtil.convertPercent(Float.parseFloat(heightStr.replace("%", "")), 320, 100, 16, 9);// 单位: %
                    } else {
                        height = Float.parseFloat(heightStr.replace("px", ""));// 单位: px
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }
        try{
            // field_css is read only when its string is non-empty, and each key has its own try so
            // one bad number keeps the style value.
            if(attributes.containsKey("field_css")){
                String dataStr = (String)attributes.get("field_css");
                if(!TextUtils.isEmpty(dataStr)){
                    cssData = new JSONObject(dataStr);
                    if (cssData.has("l")) {
                        String leftStr = cssData.getString("l").toLowerCase();
                        try {
                            if (leftStr.contains("%")) {
                                left = Float.parseFloat(leftStr.replace("%", "")) * 320 / 100; // 单位: %
                            } else {
                                left = Float.parseFloat(leftStr.replace("px", ""));
                            }
                        }catch(Exception e){
                            e.printStackTrace();
                        }
                    }
                    if (cssData.has("r")) {
                        String rightStr = cssData.getString("r").toLowerCase();
                        try {
                            if (rightStr.contains("%")) {
                                right = Float.parseFloat(rightStr.replace("%", "")) * 320 / 100; // 单位: %
                            } else {
                                right = Float.parseFloat(rightStr.replace("px", ""));
                            }
                        }catch(Exception e){
                            e.printStackTrace();
                        }
                    }
                    if (cssData.has("t")) {
                        String topStr = cssData.getString("t").toLowerCase();
                        try {
                            if (topStr.contains("%")) {
                                top = unnamed.CssSizeUtil.convertPercent(Float.parseFloat(topStr.replace("%", "")), 320, 100, 16, 9);//单位：%
                            } else {
                                top = Float.parseFloat(topStr.replace("px", ""));
                            }
                        }catch(Exception e){
                            e.printStackTrace();
                        }
                    }
                    if (cssData.has("b")) {
                        String bottomStr = cssData.getString("b").toLowerCase();
                        try {
                            if (bottomStr.contains("%")) {
                                bottom = unnamed.CssSizeUtil.convertPercent(Float.parseFloat(bottomStr.replace("%", "")), 320, 100, 16, 9);//单位：%
                            } else {
                                bottom = Float.parseFloat(bottomStr.replace("px", ""));
                            }
                        }catch(Exception e){
                            e.printStackTrace();
                        }
                    }
                    if (cssData.has("w")) {
                        String widthStr = cssData.getString("w").toLowerCase();
                        try {
                            if (widthStr.contains("%")) {
                                width = Float.parseFloat(widthStr.replace("%", "")) * 320 / 100; // 单位: %
                            } else {
                                width = Float.parseFloat(widthStr.replace("px", ""));
                            }
                        }catch(Exception e){
                            e.printStackTrace();
                        }
                    }
                    if (cssData.has("h")) {
                        String heightStr = cssData.getString("h").toLowerCase();
                        try {
                            if (heightStr.contains("%")) {
                                height = unnamed.CssSizeUtil.convertPercent(Float.parseFloat(heightStr.replace("%", "")), 320, 100, 16, 9); // 单位: %
                            } else {
                                height = Float.parseFloat(heightStr.replace("px", ""));
                            }
                        }catch(Exception e){
                            e.printStackTrace();
                        }
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            e.getMessage();
        }
        if (left == -1.111111f) {
            left = 320 - width - right;
        } else {
            if (width == 0) {
                width = 320 - left - right;
            }
        }
        if (top == -1.111111f) {
            top = 568 - height - bottom;
        } else {
            if (height == 0) {
                height = 568 - top - bottom;
            }
        }
        // Rotation decides the rule: a rotated overlay grows or shrinks symmetrically about its
        // centre, an unrotated one moves a single edge.
        float rotation = card.getRotation();
        rotation = (rotation + 360) % 360;
        // Any normalised rotation from 1 degree up counts as rotated; a rotation between 0 and 1
        // takes the unrotated branch.
        if(rotation >= 1 && rotation <= 360) {
            // Overlay centre in parent pixels. The int sums are halved with integer division
            // before widening to float, so 101 / 2 gives 50.
            int cardLeft = card.getLeft();
            int cardRight = card.getWidth() + cardLeft;
            float centerX = (card.getLeft() + cardRight) / 2;
            int cardTop = card.getTop();
            int cardBottom = card.getHeight() + cardTop;
            float centerY = (card.getTop() + cardBottom) / 2;
            // Compares the previous point's distance from the centre with the current point's:
            // moving away grows the box, moving closer shrinks it.
            float radius = distance(downX2, downY2, centerX, centerY);
            float distance = distance(centerX, centerY, touchX, touchY);
            // Grows the height by twice the step and lifts the top by one step, keeping the
            // centre: top 100, height 50 and step 10 give top 90 and height 70.
            if(distance > radius){
                top = top - deltaX;
                height = height + 2 * deltaX;
            }else{
                // Shrinking is refused, with nothing written, once newTop would reach the old
                // bottom minus one step, that is once the height would fall to 0 or below (height
                // <= 2 * step).
                float newTop = top + deltaX;
                if (newTop >= (top + height) - deltaX){
                    return true;
                }
                height = height - 2 * deltaX;
                top = newTop;
            }
        }else{
            // Unrotated and not mode 1: the bottom edge follows the finger while the top stays.
            if (layoutMode != 1) {
                float centerHorizon1 = (top + top + height) / 2;
                float centerVertical1 = (left + left + width) / 2;
                float distance1 = distance(downX2, downY2, centerVertical1, centerHorizon1);
                float distance2 = distance(centerVertical1, centerHorizon1, touchX, touchY);
                // An upward step that would leave height minus step at or below density units is
                // refused.
                if(touchY < downY2 && top + height - deltaX <= top + density){
                    return true;
                }
                // A downward step grows the height by the step. Any other step shrinks it, down to
                // a floor of density / 2; a step with no vertical change counts as shrinking.
                if(touchY > downY2){
                    height = height + deltaX;
                }else{
                    if (top + height - deltaX <= density / 2 + top){
                        return true;
                    }
                    height = height - deltaX;
                }
            } else {
                // Mode 1 moves the top edge instead: moving up grows the box upward, moving down
                // pushes the top toward the bottom.
                float centerHorizon1 = (top + top + height) / 2;
                float centerVertical1 = (left + left + width) / 2;
                float distance1 = distance(downX2, downY2, centerVertical1, centerHorizon1);
                float distance2 = distance(centerVertical1, centerHorizon1, touchX, touchY);
                // A downward step that would leave less than density / 2 units of height is
                // refused.
                if(touchY > downY2 && top + deltaX >= top + height - density / 2) {// 向下滑动
                    return true;
                }
                // Moving up lifts the top by the step and grows the height by the same amount, so
                // the bottom stays where it was.
                if(touchY < downY2) {// 向上滑动。
                    top = top - deltaX;
                    height = height + deltaX;
                }else { // 向下滑动。
                    float newTop = top + deltaX;
                    if (newTop >= top + height - density / 2){
                        return true;
                    }
                    height = height - deltaX;
                    top = newTop;
                }
            }
        }

        // 修正json数据。
        try {
            // Only t, w and h are written; l stays as stored, since neither rule moves the left
            // edge. A width filled in from the page above is stored as well, fixing it from then
            // on.
            dataExt.put("t", top);
            dataExt.put("w", width);
            dataExt.put("h", height);
            attributes.put("style", dataExt.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            e.getMessage();
        }
        try{
            if(cssData == null) {
                cssData = new JSONObject();
            }
            cssData.put("t", top);
            cssData.put("w", width);
            cssData.put("h", height);
            attributes.put("field_css", cssData.toString());
        }catch(JSONException e){
            e.printStackTrace();
            e.getMessage();
        }
        if(contentView != null) {
            //更改布局文件的
            LayoutParams contentviewParams = (LayoutParams) contentView.getLayoutParams();
            // New size in pixels; setMargin then re-reads t, so a top-edge move also shifts the
            // view.
            contentviewParams.width = (int)((width) * scale);
            contentviewParams.height = (int)(height * scale);
            contentView.setLayoutParams(contentviewParams);
            setMargin(contentView);
        }
        return false;
    }

    /**
     * Rebuilds the lookup lists and adds child views field by field in sorted order, so later
     * fields draw on top. Child views are not removed here; setModuleBean calls removeAllViews
     * first. Geometry comes from style, text fields also take overrides from field_css, and the
     * branch is picked by cate_child_id, or by cate_id 13 when no child id matched. Any exception
     * in a field is printed and ends only that field; views it had already added stay.
     */
    public final void rebuildViews() throws JSONException {
        this.items.clear();
        this.clickableIds.clear();
        this.groupedCells.clear();
        this.dragTracker.clear();
        CardEditInfoModuleBean cardEditInfoModuleBean = this.moduleBean;
        if (cardEditInfoModuleBean == null) {
            return;
        }
        // fields must be a LinkedTreeMap whose values are field maps; a value of another type
        // fails its cast below, outside the per-field try.
        LinkedTreeMap cardAttributes = (LinkedTreeMap) cardEditInfoModuleBean.getFields();
        if (cardAttributes == null) {
            return;
        }
        // The order of the map does not matter: the list is sorted with CardOrderComparator before
        // any view is built.
        Iterator it = cardAttributes.keySet().iterator();
        while (it.hasNext()) {
            this.items.add((LinkedTreeMap) cardAttributes.get((String) it.next()));
        }
        Collections.sort(this.items, new CardOrderComparator(5));
        for (int i = 0; i < this.items.size(); i++) {
            LinkedTreeMap item = this.items.get(i);
            try {
                // A missing cate_id or cate_child_id throws on unboxing and skips the field; a
                // missing tpl_id becomes -1.
                double cateId = (Double) item.get("cate_id");
                double childId = (Double) item.get("cate_child_id");
                String value = (String) item.get("value");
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
                    JSONObject style = new JSONObject((String) item.get("style"));
                    if (style.has("z")) {
                        style.getInt("z");
                    }
                    if (style.has("l")) {
                        // Same unit rules as the other readers: "%" of 320 for horizontal values,
                        // CssSizeUtil.percentOf for vertical ones, px otherwise. A parse failure
                        // here skips the whole field before any view exists.
                        String leftCss = style.getString("l").toLowerCase();
                        if (leftCss.contains("%")) {
                            left = Float.parseFloat(leftCss.replace("%", "")) * 320.0f / 100.0f;
                        } else {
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
                    // tf fills transform; only the rotate, rotateX and rotateY parts are applied
                    // once the view exists.
                    if (style.has("tf")) {
                        transform = style.getString("tf");
                    }
                    // o sets alpha; a value that does not parse leaves it at 1.
                    if (style.has("o")) {
                        try {
                            alpha = Float.parseFloat(style.getString("o"));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            ex.getMessage();
                        }
                    }
                }
                // the design canvas is 320 x 568
                if (left == -1.111111f) {
                    // r 20 and w 100 with no l give l = 320 - 20 - 100 = 200; t 100 and b 68 with
                    // no h give h = 568 - 68 - 100 = 400.
                    left = 320.0f - right - width;
                } else if (width == 0.0f) {
                    width = 320.0f - left - right;
                }
                if (top == -1.111111f) {
                    top = 568.0f - bottom - height;
                } else if (height == 0.0f) {
                    height = 568.0f - bottom - top;
                }
                Context context = this.context;
                // Default colour, reset for each field. The border code of the image branches also
                // writes into it, so a border colour that cannot be parsed falls back to black.
                String color = "#000000";
                // Text fields, cate_child_id 104, 105 or 106: inner_style gives the text style,
                // and field_css overrides it under longer key names and may also override
                // position.
                if (childId == 104.0 || childId == 105.0 || childId == 106.0) {
                    String textAlign = "";
                    String fontFamily = "";
                    String fontWeight = "";
                    float fontSize = 0.0f;
                    // These defaults reach TextLayoutView.update when neither inner_style nor
                    // field_css sets the value.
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
                                // rgb(...) is converted to hex. A short hex has each digit
                                // doubled, so "#abc" becomes "#aabbcc".
                                if (color.toLowerCase().contains("rgb")) {
                                    color = ColorUtils.rgbToHex(color);
                                } else if (color.replace("#", "").length() < 6) {
                                    color = color.replaceAll("([0-9A-Fa-f])", "$1$1");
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
                    // Geometry read here replaces l, t, w or h after the page fill above, so the
                    // other sides are not recalculated from it: a field_css w of 150 keeps the
                    // left already found.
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
                    // Size in pixels. A width or height of 0 falls back to the measured page
                    // width, or to itemWidth before the first measure, and to 16/9 of that for the
                    // height: an itemWidth of 810 gives a height of 1440.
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
                    layoutParams.topMargin = (int) (top * this.scale);
                    textLayoutView.setLayoutParams(layoutParams);
                    textLayoutView.setTextDirection(2);
                    // Each carriage return becomes a newline, so "\r"-separated text still breaks
                    // into lines.
                    textLayoutView.update(textAlign, fontFamily, color, value.replace("\r", "\n"), fontWeight, letterSpacing, alpha, fontSize, lineHeight, this.scale);
                    // Keeps the selection across a rebuild: the new text view becomes contentView
                    // when its tpl_id equals the selected field's, with a missing selected tpl_id
                    // counting as 0.
                    if (this.attributes != null) {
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
                    addView(textLayoutView);
                    // tplId is boxed to a Double key here, matching the Double the tap handler
                    // reads from tpl_id.
                    this.dragTracker.put(tplId, textLayoutView);
                    if (!TextUtils.isEmpty(transform)) {
                        // tf is parsed by dropping "(" and splitting on ")": "rotate(30deg)"
                        // becomes ["rotate30deg"], then "rotate" and "deg" are stripped to leave
                        // 30. rotatex and rotatey are tested before rotate because "rotate" is
                        // also their prefix, and rotate3d is left out. Integer.parseInt throws on
                        // a fractional angle, ending the field after the view was already added.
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
                        // A zero angle is not applied, leaving the view's current rotation.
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
                    // cate_child_id 107: an image view that shows the inner_style bI picture
                    // cropped to fill, with optional rounded corners and a border.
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
                                    ColorUtils.rgbToHex(borderColor);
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
                            // bI holds a url(...) value; stripping "url(" and ")" leaves the
                            // address, so "url(a.png)" gives "a.png".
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
                    // Corner radius in pixels, capped at the view width; the same value goes to
                    // setConner and to the rounded load.
                    if (radius > 0.0f) {
                        float cornerPx = this.scale * radius;
                        if (cornerPx > viewWidth) {
                            cardImageView.setConner(viewWidth);
                            ImageLoadUtil.loadRounded(cardImageView, backgroundImage, viewWidth);
                        } else {
                            cardImageView.setConner((int) cornerPx);
                            ImageLoadUtil.loadRounded(cardImageView, backgroundImage, (int) (radius * this.scale));
                        }
                    } else {
                        ImageLoadUtil.load(cardImageView, backgroundImage);
                        cardImageView.setConner(0);
                    }
                    // bor is read as the width before "px" and a colour starting at "rgb" or "#":
                    // "2px solid #f00" gives width 2 and colour "#f00", doubled to "#ff0000". A
                    // border without "px" makes substring throw, and the field is skipped before
                    // addView.
                    if (!TextUtils.isEmpty(border)) {
                        String borderCss = border.toLowerCase();
                        float borderWidth = Float.parseFloat(borderCss.substring(0, borderCss.indexOf("px")));
                        try {
                            if (borderCss.contains("rgb")) {
                                color = ColorUtils.rgbToHex(borderCss.substring(borderCss.indexOf("rgb")));
                            } else {
                                color = borderCss.substring(borderCss.indexOf("#"));
                                if (color.replace("#", "").length() < 6) {
                                    color = color.replaceAll("([0-9A-Fa-f])", "$1$1");
                                }
                            }
                        } catch (Exception ignored) {
                        }
                        // Color.parseColor throws on a malformed colour, which also skips the
                        // field before it is added.
                        cardImageView.setBorderColor(Color.parseColor(color));
                        cardImageView.setBorderWidth((int) (borderWidth * this.scale));
                    }
                    addView(cardImageView);
                    this.layerViews.put(tplId, cardImageView);
                } else if (childId == 301.0) {
                    // cate_child_id 301 fields get no view; the tap handler reaches them through
                    // findTemplateItem.
                    continue;
                } else if (childId == 601.0 || childId == 602.0 || childId == 603.0) {
                    // cate_child_id 601, 602 and 603: an image, or for 603 a coloured block, that
                    // may reach past the page edges and may be masked.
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
                                    ColorUtils.rgbToHex(borderColor);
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
                                // bgC becomes hex the same way text colours do: rgb(...) is
                                // converted, a short hex has its digits doubled, anything else is
                                // kept.
                                backgroundColor = backgroundColor.toLowerCase().contains("rgb") ? ColorUtils.rgbToHex(backgroundColor)
                                        : backgroundColor.replace("#", "").length() < 6
                                        ? backgroundColor.replaceAll("([0-9A-Fa-f])", "$1$1") : backgroundColor;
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
                            // mI fills maskImage, stripped of its url(...) wrapper.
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
                    // The page in pixels: its width, measured or itemWidth, and 16/9 of that width
                    // as its height.
                    int visibleWidth = getMeasuredWidth() == 0 ? this.itemWidth : getMeasuredWidth();
                    int visibleHeight = (getMeasuredWidth() == 0 ? this.itemWidth : getMeasuredWidth()) * 16 / 9;
                    boolean clipped;
                    int clipX;
                    int clipY;
                    // The fit test compares sizes only, not position, so a page-sized image at a
                    // positive offset still takes this branch and extends past the page edge.
                    if (viewWidth <= visibleWidth && viewHeight <= visibleHeight) {
                        cardImageView.setLayoutParams(new ViewGroup.LayoutParams(viewWidth, viewHeight));
                        addView(cardImageView);
                        this.layerViews.put(tplId, cardImageView);
                        // After addView, FrameLayout has converted the plain params into its own,
                        // which are MarginLayoutParams, so the first branch below reuses them.
                        ViewGroup.LayoutParams currentParams = cardImageView.getLayoutParams();
                        ViewGroup.MarginLayoutParams marginParams;
                        if (currentParams instanceof ViewGroup.MarginLayoutParams) {
                            marginParams = (ViewGroup.MarginLayoutParams) currentParams;
                        } else {
                            marginParams = new ViewGroup.MarginLayoutParams(currentParams);
                        }
                        marginParams.setMargins((int) (left * this.scale), (int) (this.scale * top), 0, 0);
                        cardImageView.setLayoutParams(marginParams);
                        // Nothing is clipped; the clip values are left at zero.
                        clipped = false;
                        visibleWidth = 0;
                        visibleHeight = 0;
                        clipX = 0;
                        clipY = 0;
                    } else {
                        // the image reaches past the page: keep only the part inside it
                        int marginLeft;
                        // Starting left of the page: the negative offset hides that many pixels.
                        // With offset -100 and width 1000, 900 would show, which exceeds an 810
                        // page, so 810 shows with clipX 100 and the view sits at margin 0.
                        if (left < 0.0f) {
                            int offsetX = (int) (this.scale * left);
                            int shownWidth = viewWidth + offsetX;
                            if (shownWidth <= visibleWidth) {
                                visibleWidth = shownWidth;
                            }
                            clipX = Math.abs(offsetX);
                            marginLeft = 0;
                        } else {
                            // Starting inside the page: a view wider than the page shows only as
                            // far as the page's right side, so offset 200 on an 810 page leaves
                            // 610; a narrower view shows whole.
                            if (viewWidth > visibleWidth) {
                                visibleWidth -= (int) (this.scale * left);
                            } else {
                                visibleWidth = viewWidth;
                            }
                            marginLeft = (int) (this.scale * left);
                            clipX = 0;
                        }
                        int marginTop;
                        // Vertical clipping repeats the horizontal rule against the 16:9 page
                        // height.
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
                        // Nothing would be visible, so no view is added for this field.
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
                    // 603 takes the bgC colour in place of the loads below.
                    if (childId == 603.0) {
                        cardImageView.setBackgroundColor(Color.parseColor(backgroundColor));
                    } else if (radius > 0.0f) {
                        float cornerPx = radius * this.scale;
                        if (cornerPx > viewWidth) {
                            cardImageView.setConner(viewWidth);
                            ImageLoadUtil.loadRounded(cardImageView, value, viewWidth);
                        } else {
                            cardImageView.setConner((int) cornerPx);
                            ImageLoadUtil.loadRounded(cardImageView, value, (int) (radius * this.scale));
                        }
                    } else {
                        // An address ending in ".gif" is loaded by Glide as an animation, with
                        // ARGB_8888 set as the default decode format on the RequestManager, and is
                        // neither clipped nor rounded.
                        if (value.endsWith(".gif")) {
                            if (!TextUtils.isEmpty(value)) {
                                RequestManager requestManager = Glide.with(cardImageView.getContext());
                                requestManager.applyDefaultRequestOptions(new RequestOptions().set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888));
                                requestManager.asGif().load(value).into(cardImageView);
                            }
                        } else if (clipped) {
                            // A clipped view hands setClipRegion the address, the full and visible
                            // sizes and the hidden offsets; an unclipped one resets the region and
                            // loads the image normally.
                            cardImageView.setClipRegion(true, value, viewWidth, viewHeight, visibleWidth, visibleHeight, clipX, clipY);
                        } else {
                            cardImageView.setClipRegion(false, "", 0, 0, 0, 0, 0, 0);
                            ImageLoadUtil.load(cardImageView, value);
                        }
                        // Corners are reset to 0 after the square loads.
                        cardImageView.setConner(0);
                    }
                    if (!TextUtils.isEmpty(border)) {
                        String borderCss = border.toLowerCase();
                        float borderWidth = Float.parseFloat(borderCss.substring(0, borderCss.indexOf("px")));
                        try {
                            if (borderCss.contains("rgb")) {
                                color = ColorUtils.rgbToHex(borderCss.substring(borderCss.indexOf("rgb")));
                            } else {
                                color = borderCss.substring(borderCss.indexOf("#"));
                                if (color.replace("#", "").length() < 6) {
                                    color = color.replaceAll("([0-9A-Fa-f])", "$1$1");
                                }
                            }
                        } catch (Exception ignored) {
                        }
                        cardImageView.setBorderColor(Color.parseColor(color));
                        cardImageView.setBorderWidth((int) (borderWidth * this.scale));
                    }
                    // Masks use only files already in the image directory, named by MathUtils.hash
                    // of the address plus its extension; when the mask or image file is missing,
                    // the load above stands. Both files are decoded with the view's width and
                    // height and combined with maskBitmap.
                    if (!TextUtils.isEmpty(maskImage)) {
                        String maskName = MathUtils.hash(maskImage);
                        String maskPath = FileUtils2.getImgDir() + maskName + FileUtils2.getFileExtension(maskImage);
                        if (new File(maskPath).exists()) {
                            Bitmap mask = BitmapUtils.decodeScaled(context, maskPath, viewWidth, viewHeight);
                            String imageName = MathUtils.hash(value);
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
                    // cate_child_id 604: a picture or a video's still. A value starting with
                    // "video" is turned into an image address; any other value is the image
                    // itself, with UrlUtils.prefixFor prepended when it does not start with
                    // "http".
                    String imageUrl;
                    if (value.startsWith("video")) {
                        // With three or more comma parts the third is the image: "video,a,b/c.jpg"
                        // gives "b/c.jpg" before prefixing.
                        if (value.split(",").length >= 3) {
                            String videoImage = value.split(",")[2];
                            imageUrl = !videoImage.startsWith("http") ? UrlUtils.prefixFor(videoImage) + videoImage : videoImage;
                        } else if (value.replace(".mp4", "").endsWith("==")) {
                            // Otherwise the image is the ".gif" beside the ".mp4": "video,a/b.mp4"
                            // gives "a/b.gif". A name ending in "==" before ".mp4" has "==.mp4"
                            // replaced as a whole, so "video,x==.mp4" gives "x.gif", and prefixFor
                            // is given the name without "video,".
                            if (value.replace("video,", "").startsWith("http")) {
                                imageUrl = value.replace("video,", "").replace("==.mp4", ".gif");
                            } else {
                                imageUrl = UrlUtils.prefixFor(value.replace("video,", "")) + value.replace("video,", "").replace("==.mp4", ".gif");
                            }
                        } else {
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
                                    ColorUtils.rgbToHex(borderColor);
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
                        // bI is optional here; an absent key leaves backgroundImage empty.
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
                    // The view is sized and placed from the scaled geometry the same way as the
                    // other image branches.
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
                                color = ColorUtils.rgbToHex(borderCss.substring(borderCss.indexOf("rgb")));
                            } else {
                                color = borderCss.substring(borderCss.indexOf("#"));
                                if (color.replace("#", "").length() < 6) {
                                    color = color.replaceAll("([0-9A-Fa-f])", "$1$1");
                                }
                            }
                        } catch (Exception ignored) {
                        }
                        roundImageView.setBorderColor(Color.parseColor(color));
                        roundImageView.setBorderWidth((int) (borderWidth * this.scale));
                    }
                    // With the mask file cached, the image file is looked up by the hash of value,
                    // using ".gif" in place of the extension for ".mp4" values. A cached GIF goes
                    // to loadImage with both paths, a still image is masked into a bitmap, and
                    // without the image file the address is loaded with the corner rule.
                    if (!TextUtils.isEmpty(maskImage)) {
                        String maskName = MathUtils.hash(maskImage);
                        String maskPath = FileUtils2.getImgDir() + maskName + FileUtils2.getFileExtension(maskImage);
                        if (new File(maskPath).exists()) {
                            Bitmap mask = BitmapUtils.decodeScaled(context, maskPath, viewWidth, viewHeight);
                            String imageName = MathUtils.hash(value);
                            String imagePath = FileUtils2.getImgDir() + imageName + FileUtils2.getFileExtension(value);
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
                                // Corner in pixels, capped at the view width.
                                float cornerPx = this.scale * radius;
                                int corner = viewWidth;
                                if (!(cornerPx > viewWidth)) {
                                    corner = (int) cornerPx;
                                }
                                roundImageView.setConner(corner);
                                if (!TextUtils.isEmpty(imageUrl)) {
                                    ImageLoadUtil.load(roundImageView, imageUrl);
                                } else {
                                    ImageLoadUtil.load(roundImageView, backgroundImage);
                                }
                            } else {
                                roundImageView.setConner(0);
                                if (!TextUtils.isEmpty(imageUrl)) {
                                    ImageLoadUtil.load(roundImageView, imageUrl);
                                } else {
                                    // radius is 0 in this branch, so the rounded load gets a
                                    // corner of 0.
                                    ImageLoadUtil.loadRounded(roundImageView, backgroundImage, (int) (radius * this.scale));
                                }
                            }
                        } else if (radius > 0.0f) {
                            float cornerPx = this.scale * radius;
                            int corner = viewWidth;
                            if (!(cornerPx > viewWidth)) {
                                corner = (int) cornerPx;
                            }
                            roundImageView.setConner(corner);
                            ImageLoadUtil.loadRounded(roundImageView, backgroundImage, corner);
                            if (!TextUtils.isEmpty(imageUrl)) {
                                ImageLoadUtil.loadRounded(roundImageView, imageUrl, corner);
                            } else {
                                ImageLoadUtil.loadRounded(roundImageView, backgroundImage, corner);
                            }
                        } else {
                            roundImageView.setConner(0);
                            if (!TextUtils.isEmpty(imageUrl)) {
                                ImageLoadUtil.load(roundImageView, imageUrl);
                            } else {
                                ImageLoadUtil.loadRounded(roundImageView, backgroundImage, (int) (radius * this.scale));
                            }
                        }
                    } else {
                        // Without a mask the corner is capped at half the width, in integer
                        // pixels, so a width of 301 caps it at 150.
                        roundImageView.setHasMask(false);
                        if (radius > 0.0f) {
                            float cornerPx = this.scale * radius;
                            int corner = (int) cornerPx;
                            if (cornerPx > viewWidth / 2) {
                                corner = viewWidth / 2;
                            }
                            roundImageView.setConner(corner);
                            if (!TextUtils.isEmpty(imageUrl)) {
                                // GIF addresses go through Glide with a GifLoadListener built from
                                // this view, the target and backgroundImage; its last argument is
                                // 0 in the rounded branch and 1 in the square one.
                                if (imageUrl.endsWith(".gif")) {
                                    Glide.with(this).load(imageUrl).listener(new GifLoadListener(this, roundImageView, backgroundImage, 0)).into(roundImageView);
                                } else {
                                    ImageLoadUtil.load(roundImageView, imageUrl);
                                }
                            } else {
                                ImageLoadUtil.load(roundImageView, backgroundImage);
                            }
                        } else {
                            roundImageView.setConner(0);
                            if (!TextUtils.isEmpty(imageUrl)) {
                                if (imageUrl.endsWith(".gif")) {
                                    Glide.with(this).load(imageUrl).listener(new GifLoadListener(this, roundImageView, backgroundImage, 1)).into(roundImageView);
                                } else {
                                    ImageLoadUtil.load(roundImageView, imageUrl);
                                }
                            } else {
                                ImageLoadUtil.load(roundImageView, backgroundImage);
                            }
                        }
                    }
                    // Stored in layerViews under tpl_id like the other image views; the rotation
                    // below is applied after the view is added.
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
                    // cate_child_id 901 and 902: an image view for bI with optional corners and
                    // border, the corner capped at the view width.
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
                                    ColorUtils.rgbToHex(borderColor);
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
                        ImageLoadUtil.loadRounded(cardImageView, backgroundImage, corner);
                    } else {
                        ImageLoadUtil.load(cardImageView, backgroundImage);
                        cardImageView.setConner(0);
                    }
                    if (!TextUtils.isEmpty(border)) {
                        String borderCss = border.toLowerCase();
                        float borderWidth = Float.parseFloat(borderCss.substring(0, borderCss.indexOf("px")));
                        try {
                            if (borderCss.contains("rgb")) {
                                color = ColorUtils.rgbToHex(borderCss.substring(borderCss.indexOf("rgb")));
                            } else {
                                color = borderCss.substring(borderCss.indexOf("#"));
                                if (color.replace("#", "").length() < 6) {
                                    color = color.replaceAll("([0-9A-Fa-f])", "$1$1");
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
                    // cate_child_id 501 and 502 get no view.
                    continue;
                } else if (childId == 401.0) {
                    // cate_child_id 401 is drawn from its map_img, and a field without map_img is
                    // skipped. A tap on a 901 field reports the last 401 field through
                    // getMapByTplid.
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
                    // The picture comes from map_img, loaded rounded when bR is set, with the
                    // corner capped at the view width.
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
                        ImageLoadUtil.loadRounded(cardImageView, mapImage, corner);
                    } else {
                        ImageLoadUtil.load(cardImageView, mapImage);
                        cardImageView.setConner(0);
                    }
                    if (!TextUtils.isEmpty(border)) {
                        String borderCss = border.toLowerCase();
                        float borderWidth = Float.parseFloat(borderCss.substring(0, borderCss.indexOf("px")));
                        try {
                            if (borderCss.contains("rgb")) {
                                color = ColorUtils.rgbToHex(borderCss.substring(borderCss.indexOf("rgb")));
                            } else {
                                color = borderCss.substring(borderCss.indexOf("#"));
                                if (color.replace("#", "").length() < 6) {
                                    color = color.replaceAll("([0-9A-Fa-f])", "$1$1");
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
                    // cate_child_id 1201 adds no view. Its group list of tpl_ids makes those
                    // fields tappable, and a group of two or more also feeds groupedCells. The tap
                    // handler matches them with equals against a Double tpl_id, so they must be
                    // Doubles to match.
                    if (item.containsKey("group")) {
                        ArrayList group = (ArrayList) item.get("group");
                        this.clickableIds.addAll(group);
                        if (group.size() > 1) {
                            this.groupedCells.addAll(group);
                        }
                    }
                } else if (cateId == 13.0) {
                    // cate_id 13 is tested only after every cate_child_id branch, so such a field
                    // becomes a Lottie animation only when its child id matched none of them.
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
                        // A relative path gets the UrlUtils.prefixFor prefix before both loads
                        // below use it.
                        if (!value.startsWith("http")) {
                            value = UrlUtils.prefixFor(value) + value;
                        }
                        lottieView.setLayoutParams(layoutParams);
                        // The animation is set on the view from the address and also fetched
                        // through LottieCompositionFactory.fromUrl, whose success listener is
                        // given the view. A repeat count of 1 means one repeat after the first
                        // run. Lottie views go into neither lookup map, so a tap cannot select
                        // them for editing.
                        lottieView.setAnimationFromUrl(value);
                        lottieView.setFailureListener(new AnimationFailureListener(1));
                        lottieView.setRepeatCount(1);
                        // Images the animation refers to are looked up under the "ls/" assets
                        // folder.
                        lottieView.setImageAssetsFolder("ls/");
                        LottieTask task = LottieCompositionFactory.fromUrl(context, value);
                        task.addListener(new AnimationSuccessListener(0, lottieView));
                        task.addFailureListener(new AnimationFailureListener(0));
                        addView(lottieView);
                    } catch (Exception ignored) {
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                e.getMessage();
            }
        }
    }

    /**
     * Corner drag (mode 6): scales the selected box about its centre, keeping its width-to-height
     * ratio, by the drag distance from the ACTION_DOWN point projected onto the axis and then onto
     * the diagonal. New t, l, w and h go to style and field_css, text sizes in field_css are
     * multiplied by the same ratio, and contentView is resized. Returns true with nothing written
     * when the change is 0, or positive while the touch lies behind the axis start; otherwise
     * false.
     */
    public final boolean adjustLayout() {
        LinkedTreeMap attributes = this.attributes;
        if (attributes == null) {
            return false;
        }
        // Values that are missing or fail to parse keep these defaults
        float h = 0.0f;
        float l = -1.111111f;
        float r = -1.111111f;
        float t = -1.111111f;
        float b = -1.111111f;
        // leftOffset holds the box width read from "w", not a left offset.
        float leftOffset = 0.0f;
        JSONObject style = null;
        JSONObject fieldCss = null;
        try {
            // style stays null when the key is absent or its JSON fails to parse.
            style = this.attributes.containsKey("style") ? new JSONObject((String) this.attributes.get("style")) : null;
            if (style != null) {
                if (style.has("l")) {
                    String lStr = style.getString("l").toLowerCase();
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
        // Sizes still 0 after the page fill fall back to r - l and b - t.
        if (leftOffset == 0.0f) {
            leftOffset = r - l;
        }
        if (h == 0.0f) {
            h = b - t;
        }
        // Distance from the ACTION_DOWN point, not from the previous move, converted to design
        // units.
        float dx = distance(this.downX, downY, touchX, touchY) / this.scale;
        float angle = (this.card.getRotation() + 360.0f) % 360.0f;
        float editTouchAngle = calcEditOffset(angle);
        float diffComputeAngle = computeAngle(angle);
        // Angle of the diagonal in degrees: w 100 and h 50 give atan(0.5), about 26.6.
        float diagonalAngle = (float) ((Math.atan(h / leftOffset) * 180.0d) / 3.141592653589793d);
        Math.cos(Math.toRadians(editTouchAngle));
        double projected = (float) (dx * Math.cos(Math.toRadians(editTouchAngle)));
        float centerY = (t + t + h) / 2.0f;
        // Horizontal share of the projected drag along the diagonal: a 20-unit projection at 26.6
        // degrees gives about 17.9, the amount each side moves out.
        float diaCos = (float) (Math.cos(Math.toRadians(diagonalAngle)) * projected);
        float cardMinWidth = DpUtil.dp(1.0f) * this.scale;
        float right = l + leftOffset;
        // Keeps the right edge from crossing left by more than the minimum width.
        if (right + diaCos + cardMinWidth < l) {
            diaCos = l - cardMinWidth - right;
        }
        // (right + diaCos - l) is the new width, and times h / w the new height; if that height
        // falls under cardMinWidth, diaCos is raised so the new width becomes cardMinWidth * w /
        // h.
        if ((right + diaCos - l) * h * 1.0f / leftOffset < cardMinWidth) {
            diaCos = cardMinWidth * leftOffset * 1.0f / h + l - right;
        }
        if (diaCos == 0.0f || diaCos > 0.0f && diffComputeAngle > 90.0f) {
            return true;
        }
        float adjustWidth;
        // In mode 6 the left edge moves out by diaCos and the width grows by twice that, keeping
        // the centre. With l 50, w 100, h 50 and diaCos 10: l 40, width 120, height 60, ratio 1.2,
        // and the top rises by 5.
        if (this.layoutMode == 6) {
            l -= diaCos;
            adjustWidth = diaCos * 2.0f + leftOffset;
        } else {
            adjustWidth = leftOffset;
        }
        // Height follows the new width at the old ratio h / w.
        float adjustHeight = (l + adjustWidth - l) * h * 1.0f / leftOffset;
        float newTop = centerY - adjustHeight / 2.0f;
        // rScale is the growth ratio that the font size, line height and letter spacing are
        // multiplied by below.
        float rScale = (float) (1.0d * adjustHeight / h);
        float font = 0;
        float spacing = -1;
        float lineHeight = -1;
        // Text sizes: inner_style first, then field_css overriding it, the same order rendering
        // uses.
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
        // Written when field_css exists, which the write just above ensures. fontSize is written
        // even when 0; lineHeight and letterSpacing are skipped only when exactly 0.
        if (this.attributes != null && this.attributes.containsKey("field_css")) {
            try {
                JSONObject obj = TextUtils.isEmpty((String) this.attributes.get("field_css")) ? new JSONObject() : new JSONObject((String) this.attributes.get("field_css"));
                obj.put("fontSize", font * rScale);
                if (lineHeight != 0.0f) {
                    obj.put("lineHeight", lineHeight * rScale);
                }
                if (spacing != 0.0f) {
                    obj.put("letterSpacing", spacing * rScale);
                }
                this.attributes.put("field_css", obj.toString());
                this.dragging = true;
            } catch (JSONException e19) {
                e19.printStackTrace();
            }
        }
        // A TextLayoutView gets the scaled sizes directly; the content view is then resized and
        // repositioned from the stored geometry.
        if (this.contentView != null) {
            if (this.contentView instanceof TextLayoutView) {
                ((TextLayoutView) this.contentView).updateSizes(spacing * rScale, font * rScale, lineHeight * rScale);
            }
            LayoutParams p = (LayoutParams) this.contentView.getLayoutParams();
            p.width = (int) (adjustWidth * this.scale);
            p.height = (int) (adjustHeight * this.scale);
            this.contentView.setLayoutParams(p);

            setMargin(this.contentView);
        }
        return false;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Keeps the CardHelper overlay above the children and fitted around the selected field while
     * editing. It reads the field's box, pads it by 35 px on each side, and only when that differs
     * from the overlay's current bounds applies new layout params and the rotations from tf.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // No overlay work without edit mode or a selection.
        if (!canEdit || attributes == null) {
            return;
        }

        if (!canEdit) {
            try {
                removeView(card);
            } catch (Exception er) {
                er.printStackTrace();
                er.getMessage();
            }
            return;
        }


        // The overlay is created on first use and added again once setModuleBean's removeAllViews
        // has detached it.
        if (card == null) {
            card = new CardHelper(context, 0);
            addView(card);
        } else if (card.getParent() == null) {
            addView(card);
        }

        try {
            // bringToFront is skipped when the overlay is already the last child, since it asks
            // for a new layout each time.
            if (indexOfChild(card) != getChildCount() - 1) {
                card.bringToFront();
            }
        } catch (Exception er) {
            er.printStackTrace();
            er.getMessage();
        }

        // Only layoutMode 4 marks the overlay as selected.
        if (layoutMode == 4) {
            card.selected = true;
        } else {
            card.selected = false;
        }
        card.alpha = 1.0f;
        card.editable = canEdit;

        String transform = "";

        // -1.111111f marks an edge that was not given; sizes are on a 320 x 568 canvas
        float l = -1.111111f,
                t = -1.111111f,
                r = -1.111111f,
                b = -1.111111f,
                w = 0,
                h = 0;

        try {
            if (attributes.containsKey("style")) {
                // tf is read from style only; field_css does not override the overlay's rotation.
                JSONObject jsonObject = new JSONObject((String) attributes.get("style"));

                if (jsonObject.has("tf")) {
                    transform = jsonObject.getString("tf");
                }

                if (jsonObject.has("l")) {
                    String str = jsonObject.getString("l").toLowerCase();
                    if (str.contains("%")) {
                        float i = Float.parseFloat(str.replace("%", "")) * 320.0f / 100;
                        l = i;
                    } else {
                        l = Float.parseFloat(str.replace("px", ""));
                    }
                }

                if (jsonObject.has("r")) {
                    String str = jsonObject.getString("r").toLowerCase();
                    if (str.contains("%")) {
                        float i = Float.parseFloat(str.replace("%", "")) * 320.0f / 100;
                        r = i;
                    } else {
                        r = Float.parseFloat(str.replace("px", ""));
                    }
                }

                if (jsonObject.has("t")) {
                    String str = jsonObject.getString("t").toLowerCase();
                    if (str.contains("%")) {
                        // Vertical percentages go through CssSizeUtil.percentToDp in this method.
                        t = CssSizeUtil.percentToDp(Float.parseFloat(str.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f);
                    } else {
                        t = Float.parseFloat(str.replace("px", ""));
                    }
                }

                if (jsonObject.has("b")) {
                    String str = jsonObject.getString("b").toLowerCase();
                    if (str.contains("%")) {
                        b = CssSizeUtil.percentToDp(Float.parseFloat(str.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f);;
                    } else {
                        b = Float.parseFloat(str.replace("px", ""));
                    }
                }

                if (jsonObject.has("w")) {
                    String str = jsonObject.getString("w").toLowerCase();
                    if (str.contains("%")) {
                        float i = Float.parseFloat(str.replace("%", "")) * 320.0f / 100;
                        w = i;
                    } else {
                        w = Float.parseFloat(str.replace("px", ""));
                    }
                }

                if (jsonObject.has("h")) {
                    String str = jsonObject.getString("h").toLowerCase();
                    if (str.contains("%")) {
                        h = CssSizeUtil.percentToDp(Float.parseFloat(str.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f);;
                    } else {
                        h = Float.parseFloat(str.replace("px", ""));
                    }
                }
            }

            // field_css values override those from style
            if (attributes.containsKey("field_css") && !TextUtils.isEmpty((String) attributes.get("field_css"))) {
                JSONObject jsonObject = new JSONObject((String) attributes.get("field_css"));

                if (jsonObject.has("l")) {
                    String str = jsonObject.getString("l").toLowerCase();
                    try {
                        if (str.contains("%")) {
                            float i = Float.parseFloat(str.replace("%", "")) * 320.0f / 100;
                            l = i;
                        } else {
                            l = Float.parseFloat(str.replace("px", ""));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (jsonObject.has("r")) {
                    String str = jsonObject.getString("r").toLowerCase();
                    try {
                        if (str.contains("%")) {
                            float i = Float.parseFloat(str.replace("%", "")) * 320.0f / 100;
                            r = i;
                        } else {
                            r = Float.parseFloat(str.replace("px", ""));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (jsonObject.has("t")) {
                    String str = jsonObject.getString("t").toLowerCase();
                    try {
                        if (str.contains("%")) {
                            t = CssSizeUtil.percentToDp(Float.parseFloat(str.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f);;
                        } else {
                            t = Float.parseFloat(str.replace("px", ""));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (jsonObject.has("b")) {
                    String str = jsonObject.getString("b").toLowerCase();
                    try {
                        if (str.contains("%")) {
                            b = CssSizeUtil.percentToDp(Float.parseFloat(str.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f);;
                        } else {
                            b = Float.parseFloat(str.replace("px", ""));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (jsonObject.has("w")) {
                    String str = jsonObject.getString("w").toLowerCase();
                    try {
                        if (str.contains("%")) {
                            float i = Float.parseFloat(str.replace("%", "")) * 320.0f / 100;
                            w = i;
                        } else {
                            w = Float.parseFloat(str.replace("px", ""));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (jsonObject.has("h")) {
                    String str = jsonObject.getString("h").toLowerCase();
                    try {
                        if (str.contains("%")) {
                            h = CssSizeUtil.percentToDp(Float.parseFloat(str.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f);;
                        } else {
                            h = Float.parseFloat(str.replace("px", ""));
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

        if (l == -1.111111f) {
            l = 320.0f - r - w;
        } else if (w == 0) {
            w = 320.0f - l - r;
        }

        if (t == -1.111111f) {
            t = 568.0f - b - h;
        } else if (h == 0) {
            h = 568.0f - b - t;
        }

        // Pixels with a 35 px margin all round: l 20, t 40, w 100 and h 50 at scale 2 give left 5,
        // top 45, width 270 and height 170. ACTION_DOWN's minHeight includes the matching 70.
        l = l  * scale - 35;
        t = t  * scale - 35;
        w = (int) (w * scale) + 35 + 35;
        h = (int) (h * scale) + 35 + 35;

        // The bounds come from the last layout pass; setting params only when they differ stops
        // each draw from requesting layout again once the overlay sits in place.
        if ((int) l != card.getLeft() || (int) t != card.getTop() || (int) w != card.getWidth() || (int) h != card.getHeight()) {
            // Fresh FrameLayout params replace the old ones, dropping any earlier margins before
            // the new ones are set.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams((int) w, (int) h);
            card.setLayoutParams(lp);

            ViewGroup.LayoutParams p = card.getLayoutParams();
            ViewGroup.MarginLayoutParams mp = null;
            if (p instanceof ViewGroup.MarginLayoutParams) {
                mp = (ViewGroup.MarginLayoutParams) p;
            } else {
                mp = new ViewGroup.MarginLayoutParams(p);
            }
            mp.setMargins((int) l, (int) t, 0, 0);
            card.setLayoutParams(mp);

            // Rotations are reset first, so a field whose tf was removed leaves the overlay
            // upright.
            card.setRotation(0);
            card.setRotationX(0);
            card.setRotationY(0);

            if (!TextUtils.isEmpty(transform)) {
                // Same tf parsing as rebuildViews, except that Float.parseFloat accepts fractional
                // degrees, truncated toward zero, and each part fails on its own without stopping
                // the others.
                String[] lines = transform.toLowerCase().replace("(", "").split("\\)");
                int rotate = 0, rotatex = 0, rotatey = 0;
                for (int i = 0; i < lines.length; i++) {
                    if (TextUtils.isEmpty(lines[i])) {
                        continue;
                    }
                    if (lines[i].startsWith("rotatex")) {
                        try {
                            rotatex = (int) (Float.parseFloat(lines[i].replace("rotatex", "").replace("deg", "")));
                        } catch (Exception e) {}
                    } else if (lines[i].startsWith("rotatey")) {
                        try {
                            rotatey = (int) (Float.parseFloat(lines[i].replace("rotatey", "").replace("deg", "")));
                        } catch (Exception e) {}
                    } else if (lines[i].startsWith("rotate3d")) {
                        // rotate3d is not supported
                    } else if (lines[i].startsWith("rotate")) {
                        try {
                            rotate = (int) (Float.parseFloat(lines[i].replace("rotate", "").replace("deg", "")));
                        } catch (Exception e) {}
                    }
                }
                if (rotate != 0) {
                    card.setRotation(rotate);
                }
                if (rotatex != 0) {
                    card.setRotationX(rotatex);
                }
                if (rotatey != 0) {
                    card.setRotationY(rotatey);
                }
            } else {
                card.setRotation(0);
                card.setRotationX(0);
                card.setRotationY(0);
            }
        }
    }

    /**
     * Consumes every event. ACTION_DOWN (0) records the start and, when editing a selection that
     * has an overlay, picks layoutMode from where the finger lands on it; ACTION_MOVE (2) applies
     * that mode to the selection; ACTION_UP (1) and ACTION_CANCEL (3) end the gesture and turn a
     * short, still press into a module tap; ACTION_POINTER_DOWN (5) may start rotation.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // The scale detector sees events only while at most two pointers are down.
        if (motionEvent.getPointerCount() <= 2) {
            this.scaleDetector.onTouchEvent(motionEvent);
        }
        switch (motionEvent.getActionMasked()) {
            case 0: {
                this.downTime = System.currentTimeMillis();
                this.downX = motionEvent.getX();
                this.downY = motionEvent.getY();
                // downX2/downY2 start at the down point and then follow the last processed move,
                // while downX/downY stay fixed for tap detection and corner drags.
                this.downX2 = this.downX;
                this.downY2 = this.downY;
                if (this.downPoint == null) {
                    this.downPoint = new PointF(this.downX, this.downY);
                } else {
                    this.downPoint.x = this.downX;
                    this.downPoint.y = this.downY;
                }
                if (this.canEdit && this.attributes != null && this.card != null) {
                    // Edges can be grabbed only when the overlay is taller than 10 dp plus the 70
                    // px padding onDraw adds, which means the field itself is taller than 10 dp in
                    // pixels.
                    int minHeight = DpUtil.dpToPx(10.0f) + 70;
                    int width;
                    int height;
                    if (this.card != null) {
                        width = this.card.getWidth();
                        height = this.card.getHeight();
                    } else {
                        height = 0;
                        width = 0;
                    }
                    int right = this.card.getLeft() + width;
                    // integer division, as the centre is taken in whole pixels
                    float centerX = (this.card.getLeft() + right) / 2;
                    int bottom = this.card.getTop() + height;
                    float centerY = (this.card.getTop() + bottom) / 2;
                    // Down position in this view's coordinates, the same space as the overlay's
                    // left and top.
                    float pointX = this.downPoint.x;
                    float pointY = this.downPoint.y;
                    // The hit tests rotate the overlay's unrotated layout box about its centre by
                    // the overlay's rotation, matching how a View with the default pivot is drawn.
                    float rotation = this.card.getRotation();
                    float cornerX = rotateX(rotation, centerX, centerY, (float) (this.card.getLeft() + width), (float) (this.card.getTop() + height));
                    float cornerY = rotateY(rotation, centerX, centerY, (float) (this.card.getLeft() + width), (float) (this.card.getTop() + height));
                    // The rotated bottom-right corner is tested first because it also lies on the
                    // right edge; a touch within 1.5 * density px of it selects corner scaling.
                    if (GeometryUtils.isNearPoint(cornerX, cornerY, pointX, pointY, this.density * 1.5f)) {
                        this.layoutMode = 6;
                        return true;
                    }
                    // The right-edge segment, top-right to bottom-right after rotation, selects
                    // mode 2.
                    if (GeometryUtils.isNearLine(rotateX(rotation, centerX, centerY, (float) (this.card.getLeft() + width), (float) this.card.getTop()), rotateY(rotation, centerX, centerY, (float) (this.card.getLeft() + width), (float) this.card.getTop()), rotateX(rotation, centerX, centerY, (float) (this.card.getLeft() + width), (float) (this.card.getTop() + height)), rotateY(rotation, centerX, centerY, (float) (this.card.getLeft() + width), (float) (this.card.getTop() + height)), pointX, pointY, this.density * 1.5f) && height > minHeight) {
                        this.layoutMode = 2;
                        return true;
                    }
                    // The left edge selects mode 0; anywhere else, including outside the overlay,
                    // mode 5 moves the field.
                    if (GeometryUtils.isNearLine(rotateX(rotation, centerX, centerY, (float) this.card.getLeft(), (float) this.card.getTop()), rotateY(rotation, centerX, centerY, (float) this.card.getLeft(), (float) this.card.getTop()), rotateX(rotation, centerX, centerY, (float) this.card.getLeft(), (float) (this.card.getTop() + height)), rotateY(rotation, centerX, centerY, (float) this.card.getLeft(), (float) (this.card.getTop() + height)), pointX, pointY, this.density * 1.5f) && height > minHeight) {
                        this.layoutMode = 0;
                        return true;
                    }
                    this.layoutMode = 5;
                }
                return true;
            }
            case 1:
            case 3: {
                // Clears calcEditOffset's cached axis and the rotation flag before the next
                // gesture.
                this.initialX = -1.0f;
                this.initialY = -1.0f;
                this.endX = -1.0f;
                this.endY = -1.0f;
                this.isRotating = false;
                float diffX = Math.abs(motionEvent.getX() - this.downX);
                float diffY = Math.abs(motionEvent.getY() - this.downY);
                long now = System.currentTimeMillis();
                // A tap moves at most 8 px on each axis and lasts under a second. The loop runs
                // from the end of the sorted list, the last-added view, so the field drawn on top
                // wins.
                if (diffX <= 8.0f && diffY <= 8.0f && now - this.downTime < 1000) {
                    for (int index = this.items.size() - 1; index >= 0; index--) {
                        LinkedTreeMap templateMap = (LinkedTreeMap) this.items.get(index);
                        // cate_child_id and cate_id must be present as Double; a null or other type
                        // throws here. A missing tpl_id counts as -1.
                        double cateChildId = ((Double) templateMap.get("cate_child_id")).doubleValue();
                        double cateId = ((Double) templateMap.get("cate_id")).doubleValue();
                        Double tplIdValue = (Double) templateMap.get("tpl_id");
                        double tplId = tplIdValue == null ? -1.0 : tplIdValue;
                        // -1.111111F marks a side that the css does not set
                        float right = -1.111111F;
                        float bottom = -1.111111F;
                        float left = -1.111111F;
                        float top = -1.111111F;
                        float width = 0.0f;
                        float height = 0.0f;
                        try {
                            if (templateMap.containsKey("style")) {
                                // Geometry is parsed as in rebuildViews, but with
                                // CssSizeUtil.percentToHeight for vertical percentages and with
                                // field_css applied to every category, not only to text.
                                JSONObject style = new JSONObject((String) templateMap.get("style"));
                                if (style.has("l")) {
                                    String value = style.getString("l").toLowerCase();
                                    left = value.contains("%") ? Float.parseFloat(value.replace("%", "")) * 320.0f / 100.0f : Float.parseFloat(value.replace("px", ""));
                                }
                                if (style.has("t")) {
                                    String value = style.getString("t").toLowerCase();
                                    top = value.contains("%") ? CssSizeUtil.percentToHeight(Float.parseFloat(value.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f) : Float.parseFloat(value.replace("px", ""));
                                }
                                if (style.has("r")) {
                                    String value = style.getString("r").toLowerCase();
                                    right = value.contains("%") ? Float.parseFloat(value.replace("%", "")) * 320.0f / 100.0f : Float.parseFloat(value.replace("px", ""));
                                }
                                if (style.has("b")) {
                                    String value = style.getString("b").toLowerCase();
                                    bottom = value.contains("%") ? CssSizeUtil.percentToHeight(Float.parseFloat(value.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f) : Float.parseFloat(value.replace("px", ""));
                                }
                                if (style.has("w")) {
                                    String value = style.getString("w").toLowerCase();
                                    width = value.contains("%") ? Float.parseFloat(value.replace("%", "")) * 320.0f / 100.0f : Float.parseFloat(value.replace("px", ""));
                                }
                                if (style.has("h")) {
                                    String value = style.getString("h").toLowerCase();
                                    height = value.contains("%") ? CssSizeUtil.percentToHeight(Float.parseFloat(value.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f) : Float.parseFloat(value.replace("px", ""));
                                }
                            }
                            if (templateMap.containsKey("field_css") && !TextUtils.isEmpty((String) templateMap.get("field_css"))) {
                                JSONObject fieldCss = new JSONObject((String) templateMap.get("field_css"));
                                if (fieldCss.has("l")) {
                                    String value = fieldCss.getString("l").toLowerCase();
                                    try {
                                        left = value.contains("%") ? Float.parseFloat(value.replace("%", "")) * 320.0f / 100.0f : Float.parseFloat(value.replace("px", ""));
                                    } catch (Exception e2) {
                                        e2.printStackTrace();
                                    }
                                }
                                if (fieldCss.has("r")) {
                                    String value = fieldCss.getString("r").toLowerCase();
                                    try {
                                        right = value.contains("%") ? Float.parseFloat(value.replace("%", "")) * 320.0f / 100.0f : Float.parseFloat(value.replace("px", ""));
                                    } catch (Exception e2) {
                                        e2.printStackTrace();
                                    }
                                }
                                if (fieldCss.has("t")) {
                                    String value = fieldCss.getString("t").toLowerCase();
                                    try {
                                        top = value.contains("%") ? CssSizeUtil.percentToHeight(Float.parseFloat(value.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f) : Float.parseFloat(value.replace("px", ""));
                                    } catch (Exception e2) {
                                        e2.printStackTrace();
                                    }
                                }
                                if (fieldCss.has("b")) {
                                    String value = fieldCss.getString("b").toLowerCase();
                                    try {
                                        bottom = value.contains("%") ? CssSizeUtil.percentToHeight(Float.parseFloat(value.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f) : Float.parseFloat(value.replace("px", ""));
                                    } catch (Exception e2) {
                                        e2.printStackTrace();
                                    }
                                }
                                if (fieldCss.has("w")) {
                                    String value = fieldCss.getString("w").toLowerCase();
                                    try {
                                        width = value.contains("%") ? Float.parseFloat(value.replace("%", "")) * 320.0f / 100.0f : Float.parseFloat(value.replace("px", ""));
                                    } catch (Exception e2) {
                                        e2.printStackTrace();
                                    }
                                }
                                if (fieldCss.has("h")) {
                                    String value = fieldCss.getString("h").toLowerCase();
                                    try {
                                        height = value.contains("%") ? CssSizeUtil.percentToHeight(Float.parseFloat(value.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f) : Float.parseFloat(value.replace("px", ""));
                                    } catch (Exception e2) {
                                        e2.printStackTrace();
                                    }
                                }
                            }
                        } catch (Exception e3) {
                            e3.printStackTrace();
                            e3.getMessage();
                        }
                        // Hit rectangle in pixels: widthPx and heightPx are truncated to whole
                        // pixels before they are used for the far edges.
                        float itemScale = this.scale;
                        int widthPx = (int) (width * itemScale);
                        int heightPx = (int) (height * itemScale);
                        float rightEdge;
                        if (left == -1.111111F) {
                            left = 320.0f - right - width;
                            rightEdge = (left + width) * itemScale;
                        } else {
                            // With l given, the right edge is (320 - r) * scale when r is set,
                            // otherwise l * scale plus the truncated width. At scale 2, l 20 and r
                            // 30 give 580 px; l 20, no r and w 100 give 240 px. The bottom edge
                            // follows the same rule against 568.
                            rightEdge = right == -1.111111F ? left * itemScale + widthPx : (320.0f - right) * itemScale;
                        }
                        float bottomEdge;
                        if (top == -1.111111F) {
                            top = 568.0f - bottom - height;
                            bottomEdge = (top + height) * itemScale;
                        } else {
                            bottomEdge = bottom == -1.111111F ? top * itemScale + heightPx : (568.0f - bottom) * itemScale;
                        }
                        // The down point, not the release point, is tested. Only fields listed by
                        // a 1201 group or with cate_child_id 104, 106, 601, 604, 401 or 901
                        // respond; for the rest the loop goes on to the fields beneath.
                        if (new RectF(left * this.scale, this.scale * top, rightEdge, bottomEdge).contains(this.downX, this.downY) && (this.clickableIds.contains(tplIdValue) || cateChildId == 104.0d || cateChildId == 106.0d || cateChildId == 601.0d || cateChildId == 604.0d || cateChildId == 401.0d || cateChildId == 901.0d)) {
                            // A 601 field paired with exactly one other tpl_id in groupedCells
                            // reports itself together with the 301 field of the partner id;
                            // without that 301 field it falls through to the general handling
                            // below.
                            if (cateChildId == 601.0d) {
                                ArrayList arrayList = this.groupedCells;
                                if (arrayList.size() == 2 && arrayList.contains(tplIdValue)) {
                                    LinkedTreeMap findTemplateItem;
                                    if (((Double) arrayList.get(0)).doubleValue() == tplId) {
                                        findTemplateItem = findTemplateItem(((Double) arrayList.get(1)).doubleValue());
                                    } else {
                                        findTemplateItem = findTemplateItem(((Double) arrayList.get(0)).doubleValue());
                                    }
                                    if (findTemplateItem != null) {
                                        SharedCaches.cache.addItem(new ModuleClickEvent(this.moduleBean, templateMap, findTemplateItem, this.canEdit));
                                        return true;
                                    }
                                }
                            } else if (cateChildId == 901.0d) {
                                // A 901 field reports the last 401 field in its place; without one
                                // it falls through.
                                LinkedTreeMap mapByTplid = getMapByTplid();
                                if (mapByTplid != null) {
                                    SharedCaches.cache.addItem(new ModuleClickEvent(this.moduleBean, mapByTplid, this.canEdit));
                                    return true;
                                }
                            }
                            // Outside edit mode any hit reports a click.
                            if (!this.canEdit) {
                                SharedCaches.cache.addItem(new ModuleClickEvent(this.moduleBean, templateMap, this.canEdit));
                                return true;
                            } else if (this.dragTracker.containsKey(tplIdValue)) {
                                // In edit mode a field with a text view becomes the selection:
                                // contentView and attributes switch, an edit event is posted, and
                                // invalidate lets onDraw move the overlay.
                                this.contentView = (View) this.dragTracker.get(tplIdValue);
                                this.attributes = templateMap;
                                SharedCaches.cache.addItem(new ModuleEditEvent(this.moduleBean, templateMap));
                                invalidate();
                                return true;
                            } else {
                                // Fields without a text view are reported as clicks even in edit
                                // mode.
                                SharedCaches.cache.addItem(new ModuleClickEvent(this.moduleBean, templateMap, this.canEdit));
                                return true;
                            }
                        }
                    }
                } else if (this.attributes != null) {
                    // A release that was not a tap reports the current selection: a click outside
                    // edit mode, an edit event in edit mode.
                    if (!this.canEdit) {
                        SharedCaches.cache.addItem(new ModuleClickEvent(this.moduleBean, this.attributes, this.canEdit));
                        return true;
                    }
                    SharedCaches.cache.addItem(new ModuleEditEvent(this.moduleBean, this.attributes));
                    return true;
                }
                return true;
            }
            case 2: {
                // Moves do nothing without edit mode or a selection, or while rotation is active.
                if (this.canEdit && this.attributes != null && !this.isRotating) {
                    this.touchX = motionEvent.getX();
                    this.touchY = motionEvent.getY();
                    this.dragging = true;
                    // A ModuleMoveEvent is posted on every handled move, before any change is
                    // made.
                    SharedCaches.cache.addItem(new ModuleMoveEvent());
                    // -1.111111F marks a side that the css does not set
                    float top = -1.111111F;
                    float left = -1.111111F;
                    float right = -1.111111F;
                    float bottom = -1.111111F;
                    float height = 0.0f;
                    float width = 0.0f;
                    JSONObject style = null;
                    JSONObject fieldCss = null;
                    try {
                        if (this.attributes.containsKey("style")) {
                            style = new JSONObject((String) this.attributes.get("style"));
                            if (style.has("l")) {
                                String value = style.getString("l").toLowerCase();
                                left = value.contains("%") ? Float.parseFloat(value.replace("%", "")) * 320.0f / 100.0f : Float.parseFloat(value.replace("px", ""));
                            }
                            if (style.has("r")) {
                                String value = style.getString("r").toLowerCase();
                                right = value.contains("%") ? Float.parseFloat(value.replace("%", "")) * 320.0f / 100.0f : Float.parseFloat(value.replace("px", ""));
                            }
                            if (style.has("t")) {
                                String value = style.getString("t").toLowerCase();
                                top = value.contains("%") ? CssSizeUtil.percentToHeight(Float.parseFloat(value.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f) : Float.parseFloat(value.replace("px", ""));
                            }
                            if (style.has("b")) {
                                String value = style.getString("b").toLowerCase();
                                bottom = value.contains("%") ? CssSizeUtil.percentToHeight(Float.parseFloat(value.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f) : Float.parseFloat(value.replace("px", ""));
                            }
                            if (style.has("w")) {
                                String value = style.getString("w").toLowerCase();
                                width = value.contains("%") ? Float.parseFloat(value.replace("%", "")) * 320.0f / 100.0f : Float.parseFloat(value.replace("px", ""));
                            }
                            if (style.has("h")) {
                                String value = style.getString("h").toLowerCase();
                                height = value.contains("%") ? CssSizeUtil.percentToHeight(Float.parseFloat(value.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f) : Float.parseFloat(value.replace("px", ""));
                            }
                        }
                        if (this.attributes.containsKey("field_css") && !TextUtils.isEmpty((String) this.attributes.get("field_css"))) {
                            fieldCss = new JSONObject((String) this.attributes.get("field_css"));
                            if (fieldCss.has("l")) {
                                String value = fieldCss.getString("l").toLowerCase();
                                try {
                                    left = value.contains("%") ? Float.parseFloat(value.replace("%", "")) * 320.0f / 100.0f : Float.parseFloat(value.replace("px", ""));
                                } catch (Exception e4) {
                                    e4.printStackTrace();
                                }
                            }
                            if (fieldCss.has("r")) {
                                String value = fieldCss.getString("r").toLowerCase();
                                try {
                                    right = value.contains("%") ? Float.parseFloat(value.replace("%", "")) * 320.0f / 100.0f : Float.parseFloat(value.replace("px", ""));
                                } catch (Exception e4) {
                                    e4.printStackTrace();
                                }
                            }
                            if (fieldCss.has("t")) {
                                String value = fieldCss.getString("t").toLowerCase();
                                try {
                                    top = value.contains("%") ? CssSizeUtil.percentToHeight(Float.parseFloat(value.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f) : Float.parseFloat(value.replace("px", ""));
                                } catch (Exception e4) {
                                    e4.printStackTrace();
                                }
                            }
                            if (fieldCss.has("b")) {
                                String value = fieldCss.getString("b").toLowerCase();
                                try {
                                    bottom = value.contains("%") ? CssSizeUtil.percentToHeight(Float.parseFloat(value.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f) : Float.parseFloat(value.replace("px", ""));
                                } catch (Exception e4) {
                                    e4.printStackTrace();
                                }
                            }
                            if (fieldCss.has("w")) {
                                String value = fieldCss.getString("w").toLowerCase();
                                try {
                                    width = value.contains("%") ? Float.parseFloat(value.replace("%", "")) * 320.0f / 100.0f : Float.parseFloat(value.replace("px", ""));
                                } catch (Exception e4) {
                                    e4.printStackTrace();
                                }
                            }
                            if (fieldCss.has("h")) {
                                String value = fieldCss.getString("h").toLowerCase();
                                try {
                                    height = value.contains("%") ? CssSizeUtil.percentToHeight(Float.parseFloat(value.replace("%", "")), 320.0f, 100.0f, 16.0f, 9.0f) : Float.parseFloat(value.replace("px", ""));
                                } catch (Exception e4) {
                                    e4.printStackTrace();
                                }
                            }
                        }
                    } catch (Exception e9) {
                        e9.printStackTrace();
                        e9.getMessage();
                    }
                    // These parsed values serve only mode 5; the other modes read the css again
                    // themselves.
                    if (left == -1.111111F) {
                        left = 320.0f - width - right;
                    }
                    if (top == -1.111111F) {
                        top = 568.0f - height - bottom;
                    }
                    // Step since the last move in design units, which dragCard applies as its size
                    // change.
                    float distance = distance(this.downX2, this.downY2, this.touchX, this.touchY) / this.scale;
                    switch (this.layoutMode) {
                        case 0:
                        case 2:
                            // Whatever updateLayout returns, downX2/downY2 move to the touch
                            // point, so a refused step is dropped rather than added to the next
                            // one.
                            if (updateLayout()) {
                                this.downX2 = this.touchX;
                                this.downY2 = this.touchY;
                            }
                            this.downX2 = this.touchX;
                            this.downY2 = this.touchY;
                            break;
                        case 1:
                        case 3:
                            // A true result from dragCard means the step hit a size limit; the
                            // anchor moves and the event ends without invalidate.
                            if (dragCard(distance)) {
                                this.downX2 = this.touchX;
                                this.downY2 = this.touchY;
                                return true;
                            }
                            break;
                        case 5:
                            // The move starts only after the tap timeout since the down, so a
                            // quick tap does not nudge the field. The step since the last move is
                            // added in design units: 10 px at scale 2 moves the field by 5.
                            if (System.currentTimeMillis() - this.downTime > ViewConfiguration.getTapTimeout()) {
                                float newLeft = (this.touchX - this.downX2) / this.scale + left;
                                float newTop = top + (this.touchY - this.downY2) / this.scale;
                                // style is updated only if it was parsed, while field_css is
                                // created when needed, so the new position always lands there.
                                if (style != null) {
                                    try {
                                        style.put("l", (double) newLeft);
                                        style.put("t", (double) newTop);
                                        this.attributes.put("style", style.toString());
                                    } catch (JSONException e10) {
                                        e10.printStackTrace();
                                        e10.getMessage();
                                    }
                                }
                                if (fieldCss == null) {
                                    fieldCss = new JSONObject();
                                }
                                try {
                                    fieldCss.put("l", (double) newLeft);
                                    fieldCss.put("t", (double) newTop);
                                    this.attributes.put("field_css", fieldCss.toString());
                                } catch (Exception e11) {
                                    e11.printStackTrace();
                                    e11.getMessage();
                                }
                                if (this.contentView != null) {
                                    // setMargin re-reads the stored l and t; the size is left as
                                    // it is.
                                    setMargin(this.contentView);
                                }
                            }
                            break;
                        case 6:
                            // Corner scaling; as with the edges, the anchor moves to the touch
                            // point after each event whatever the result.
                            if (adjustLayout()) {
                                this.dragging = true;
                                this.downX2 = this.touchX;
                                this.downY2 = this.touchY;
                            }
                            this.downX2 = this.touchX;
                            this.downY2 = this.touchY;
                            break;
                    }
                    // Every mode ends with the anchor at the touch point and a redraw, which lets
                    // onDraw move the overlay.
                    this.downX2 = this.touchX;
                    this.downY2 = this.touchY;
                    invalidate();
                }
                return true;
            }
            case 5:
                // a second finger right after touching the module starts a rotation
                if (System.currentTimeMillis() - this.downTime <= 100 && this.layoutMode == 5) {
                    // While isRotating is set, ACTION_MOVE leaves the field alone.
                    this.isRotating = true;
                    this.layoutMode = 5;
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * Pinch scaling of the selected box by factor about its centre, along with its font size, line
     * height and letter spacing. If either side would become smaller than DpUtil.dpToPx(1) times
     * scale, it returns with nothing changed. card must exist, since its rotation is read; onDraw
     * creates it in edit mode.
     */
    public final void applyScale(float factor) {
        if (attributes == null) return;

        JSONObject styleObj = null;
        JSONObject fcssObj  = null;
        float t = -1.111111f, r = -1.111111f, b = -1.111111f, l = -1.111111f;
        float w = 0f, h = 0f;

        // ---- style ----
        try {
            // Same unit rules as updateLayout, with CssSizeUtil.convertPercent for vertical
            // percentages.
            if (attributes.containsKey("style")) {
                styleObj = new JSONObject((String) attributes.get("style"));

                if (styleObj.has("l")) { String s = styleObj.getString("l").toLowerCase(); l = s.contains("%") ? 320f * Float.parseFloat(s.replace("%","")) / 100f : Float.parseFloat(s.replace("px","")); }
                if (styleObj.has("r")) { String s = styleObj.getString("r").toLowerCase(); r = s.contains("%") ? 320f * Float.parseFloat(s.replace("%","")) / 100f : Float.parseFloat(s.replace("px","")); }
                // A vertical percentage goes through CssSizeUtil.convertPercent instead of the 320
                // rule.
                if (styleObj.has("t")) { String s = styleObj.getString("t").toLowerCase(); t = s.contains("%") ? CssSizeUtil.convertPercent(Float.parseFloat(s.replace("%","")),320,100,16,9) : Float.parseFloat(s.replace("px","")); }
                if (styleObj.has("b")) { String s = styleObj.getString("b").toLowerCase(); b = s.contains("%") ? CssSizeUtil.convertPercent(Float.parseFloat(s.replace("%","")),320,100,16,9) : Float.parseFloat(s.replace("px","")); }
                if (styleObj.has("w")) { String s = styleObj.getString("w").toLowerCase(); w = s.contains("%") ? 320f * Float.parseFloat(s.replace("%","")) / 100f : Float.parseFloat(s.replace("px","")); }
                if (styleObj.has("h")) { String s = styleObj.getString("h").toLowerCase(); h = s.contains("%") ? CssSizeUtil.convertPercent(Float.parseFloat(s.replace("%","")),320,100,16,9) : Float.parseFloat(s.replace("px","")); }
            }
        } catch (Exception e) { e.printStackTrace(); e.getMessage(); }

        // ---- field_css ----
        try {
            if (attributes.containsKey("field_css") && !TextUtils.isEmpty((String) attributes.get("field_css"))) {
                fcssObj = new JSONObject((String) attributes.get("field_css"));

                if (fcssObj.has("l")) {
                    String s = fcssObj.getString("l").toLowerCase();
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
                        t = s.contains("%") ? CssSizeUtil.convertPercent(Float.parseFloat(s.replace("%","")),320,100,16,9) : Float.parseFloat(s.replace("px",""));
                    } catch (Exception e) { e.printStackTrace(); }
                }
                if (fcssObj.has("b")) {
                    String s = fcssObj.getString("b").toLowerCase();
                    try {
                        b = s.contains("%") ? CssSizeUtil.convertPercent(Float.parseFloat(s.replace("%","")),320,100,16,9) : Float.parseFloat(s.replace("px",""));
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
                        h = s.contains("%") ? CssSizeUtil.convertPercent(Float.parseFloat(s.replace("%","")),320,100,16,9) : Float.parseFloat(s.replace("px",""));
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
        distance(downX, downY, touchX, touchY);
        float cardRot = card.getRotation();
        float normalizedRotation = (cardRot + 360f) % 360f;
        float offsetAngle = calcEditOffset(normalizedRotation);
        float angle = computeAngle(normalizedRotation);
        float diagonalRadians = (float) Math.atan(height / width);
        double angleRadians = Math.toRadians(offsetAngle);
        float effectiveWidth = (float) Math.cos(angleRadians);
        float effectiveHeight = (float) Math.cos(angleRadians);

        // The minimum is compared with sizes in design units before anything is written.
        float min = DpUtil.dpToPx(1f) * scale;

        // w 100, h 50 and factor 1.2 give 120 and 60.
        float scaledWidth = width * factor;
        float scaledHeight = height * factor;

        // A shrink past the minimum on either side is ignored as a whole, so the ratio is kept.
        if (scaledWidth < min || scaledHeight < min) {
            return;
        }
        // keep the element centred while it is scaled
        left -= (scaledWidth - width) / 2f;
        // Each side moves out by half the growth: left drops by (120 - 100) / 2 = 10 and top by
        // (60 - 50) / 2 = 5.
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
            // Unlike adjustLayout, style is created when it was absent, so both keys end up
            // holding the geometry.
            if (styleObj == null) styleObj = new JSONObject();
            styleObj.put("t", top);
            styleObj.put("l", left);
            styleObj.put("w", scaledWidth);
            styleObj.put("h", scaledHeight);
            attributes.put("style", styleObj.toString());
        } catch (JSONException e) { e.printStackTrace(); e.getMessage(); }

        // field_css is created when absent and otherwise rewritten in place, keeping its other
        // keys.
        try {
            if (fcssObj == null) fcssObj = new JSONObject();
            fcssObj.put("t", top);
            fcssObj.put("l", left);
            fcssObj.put("w", scaledWidth);
            fcssObj.put("h", scaledHeight);
            attributes.put("field_css", fcssObj.toString());
        } catch (JSONException e) { e.printStackTrace(); e.getMessage(); }
        if (attributes != null && attributes.containsKey("field_css")) {
            try {
                // Each call multiplies the stored sizes, so two calls with 1.1 leave a font size
                // of 10 at 12.1; lineHeight and letterSpacing are skipped only when exactly 0.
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

            // The text view gets the new sizes directly, then contentView is resized in pixels and
            // setMargin places it from the stored l and t.
            if (contentView instanceof TextLayoutView) ((TextLayoutView) contentView).updateSizes(letterSpacing * factor, fontSize * factor, lineHeight * factor);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) contentView.getLayoutParams();
            lp.width  = (int)(scale * scaledWidth);
            lp.height = (int)(scale * scaledHeight);
            contentView.setLayoutParams(lp);
            setMargin(contentView);
        }
    }

    /**
     * Re-applies the selected text field's style with no font path and with the delayed effect.
     */
    public final void refresh() {
        applyStyle("", true);
    }

    /** Rebuilds the page's views (same as rebuildViews()). */
    public final void buildViews() throws JSONException {
        rebuildViews();
    }

    /** Redraws the view after its edit data changed (same as refresh()). */
    public final void update() {
        refresh();
    }

    /** Re-applies the text style with path and hasEffect (false redraws without the effect). */
    public final void refresh(String path, boolean hasEffect) {
        applyStyle(path, hasEffect);
    }

    /**
     * Stored only; touches and draws read it, and changing it does not rebuild the children or
     * trigger a redraw.
     */
    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
        // Text sizes are scaled against a 320-wide reference, so an itemWidth of 640 gives a scale
        // of 2.0; until this is called, scale is the constructor's 270dp over 320.
        scale = itemWidth * 1.0F / 320.0F;
    }

    /**
     * Pushes the selected field's text and style into contentView when it is a TextLayoutView and
     * returns at once for any other content. inner_style gives the style and field_css overrides
     * it under longer key names; geometry is not touched. Everything runs in one try, so a missing
     * value or malformed JSON ends the call after printing it.
     */
    public final void applyStyle(String path, boolean hasEffect) {
        if (contentView == null || !(contentView instanceof TextLayoutView)) {
            return;
        }
        ((TextLayoutView) contentView).setTextDirection(View.TEXT_DIRECTION_RTL);

        try {
            // value must be present: toString on a missing key throws and ends the call before
            // anything is applied.
            String value = attributes.get("value").toString();

            String textAlign = "";
            String color = "#000000";
            float fontSize = 0f;
            float letterSpacing = -1;
            float lineHeight = -1;
            String fontFamily = "";
            String fontWeight = "";
            float alpha = 1;

            if (attributes.containsKey("inner_style")) {
                JSONObject jsonObject = new JSONObject((String) attributes.get("inner_style"));
                if (jsonObject.has("tA")) {
                    textAlign = (jsonObject.getString("tA").toLowerCase());
                }
                if (jsonObject.has("c")) {

                    try {
                        // rgb(...) colours are converted by ColorUtils.rgbToHex; a value that
                        // fails to convert keeps the previous colour.
                        color = (jsonObject.getString("c"));
                        if (color.toLowerCase().contains("rgb")) {
                            color = ColorUtils.rgbToHex(color);
                        } else if (color.replace("#", "").length() < 6) {
                            // short colours are padded by doubling each digit
                            color = color.replaceAll("([0-9A-Fa-f])", "$1$1");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        e.getMessage();
                    }
                }
                if (jsonObject.has("fS")) {
                    try {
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


                // field_css values replace those from inner_style; an empty field_css string is
                // skipped.
                JSONObject jsonObject = new JSONObject((String) attributes.get("field_css"));
                if (jsonObject.has("textAlign")) {
                    textAlign = (jsonObject.getString("textAlign").toLowerCase());
                }
                if (jsonObject.has("color")) {
                    try {
                        color = (jsonObject.getString("color"));
                        if (color.toLowerCase().contains("rgb")) {
                            color = ColorUtils.rgbToHex(color);
                        } else if (color.replace("#", "").length() < 6) {
                            // short colours are padded by doubling each digit
                            color = color.replaceAll("([0-9A-Fa-f])", "$1$1");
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


            ((TextLayoutView) contentView).update(textAlign, fontFamily, color, value.replace("\r", "\n"), fontWeight, letterSpacing, alpha, fontSize, lineHeight, scale);
            // A non-empty path is passed to setFont_path after update; an empty one leaves the
            // font as it is.
            if (!TextUtils.isEmpty(path)) {
                ((TextLayoutView) contentView).setFont_path(path);
            }
            // With hasEffect, a MultiTaskRunnable for this view and the text runs 400 ms later on
            // a Handler tied to the calling thread's Looper, so this must be called on a thread
            // that has one, such as the main thread.
            if (hasEffect) {
                new Handler().postDelayed(new MultiTaskRunnable(this, value, (TextLayoutView) contentView), 400L);
            }
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }
    }

    public void setOnCardPageModuleClickListener(OnCardPageModuleClickListener listener) {
        this.moduleClickListener = listener;
    }

    /**
     * Replaces the page: removeAllViews drops every child, the overlay included, which onDraw adds
     * back, and rebuildViews then builds the new fields. contentView is replaced only when a new
     * text view carries the selected tpl_id, and attributes is not cleared.
     */
    public void setModuleBean(CardEditInfoModuleBean moduleBean) {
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
