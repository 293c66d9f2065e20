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
import unnamed.CardAttributes;
import unnamed.CardHelper;
import unnamed.CssSizeUtil;
import unnamed.DpUtil;
import unnamed.ModuleRegistry;
import unnamed.ZoomScaleListener;

import vip.invit.anna.R;
import vip.invit.anna.bean.CardEditInfoModuleBean;
import vip.invit.anna.bean.OnCardPageModuleClickListener;

public class CardPageView extends FrameLayout {

    public static final int ZERO = 0;

    public long downTime;

    //保存坐标
    public float downX;
    public float downY;
    public PointF downPoint;

    public OnCardPageModuleClickListener moduleClickListener;

    public float downX2;
    public float downY2;
    public float touchX;
    public float touchY;

    public CardHelper card;
    public View contentView;
    public CardEditInfoModuleBean editInfoModule;
    public CardAttributes attributes;

    //放大因子，用于放大到屏幕上
    public float scale = 1;

    public boolean canEdit = false;

    public boolean rand = false;

    public int layoutMode = -1;

    public final ArrayList items = new ArrayList<>();
    public final ArrayList moduleViews = new ArrayList<>();
    public final ArrayList rectList = new ArrayList<>();
    /**
     * The same 270dp width used to derive scale in the constructor.
     */
    public int itemSize = DpUtil.dp2px(270f);

    public final ModuleRegistry dragTracker = new ModuleRegistry(0);
    public final ModuleRegistry layerViews = new ModuleRegistry(0);

    public boolean isRotating = false;
    public float initialX = -1f;
    public float initialY = -1f;
    public float endX = -1f;
    public float endY = -1f;

    public final Context context;
    public final Paint paint;
    public final float scaledTouchSlop;
    public final ScaleGestureDetector scaleDetector;

    public CardPageView(Context context) {
        this(context, null);
    }

    public CardPageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
        this.context = context;
        // Maps the 320-unit design width onto 270dp. For example, at density 2, 540 / 320 =
        // 1.6875.
        scale = ((float)DpUtil.dp2px(270f))/320f;
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(5);
        paint.setColor(Color.RED);
        setBackgroundResource(R.color.white);
        // Movement below this distance, in pixels, is usually treated as a tap rather than a drag.
        scaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        scaleDetector = new ScaleGestureDetector(context, new ZoomScaleListener(this, 0));
    }

    /**
     * Static entry point to the private setMargin, for code that holds a CardPageView.
     */
    public static void applyMargin(CardPageView self, View v) {
        self.setMargin(v);
    }

    /**
     * Unsigned angle in degrees between two vectors, ranging from 0 to 180. For example, (1,0) and
     * (0,1) give 90.
     */
    public static float angleBetween(float x1, float y1, float x2, float y2) {
        float dotProduct = x1 * x2 + y1 * y2;
        float magnitudeA = (float) Math.sqrt(x1 * x1 + y1 * y1);
        float magnitudeB = (float) Math.sqrt(x2 * x2 + y2 * y2);

        // A zero-length vector has no direction. Returning 0 here avoids dividing by zero.
        if (magnitudeA == 0 || magnitudeB == 0) {
            return 0;
        }

        // Rounding can push the cosine slightly past 1 or -1, and Math.acos would then return NaN.
        // The clamp keeps the value in its domain.
        double angleRadians = Math.acos(Math.max(-1.0, Math.min(1.0, dotProduct / (magnitudeA * magnitudeB))));
        return (float) Math.toDegrees(angleRadians);
    }

    public static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.sqrt(Math.pow(y2 - y1, 2) + Math.pow(x2 - x1, 2));
    }

    /**
     * Returns a new bitmap the size of sourceBitmap. Source pixels are kept only where the mask
     * has alpha, weighted by that alpha. Both bitmaps are drawn unscaled at 0,0, so any part of
     * the mask outside the source bounds is cut off.
     */
    public static Bitmap maskBitmap(Bitmap sourceBitmap, Bitmap maskBitmap) {
        Bitmap targetBitmap = BitmapUtil.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);

        Canvas canvas = new Canvas(targetBitmap);
        // The offscreen layer lets SRC_IN combine only with the mask drawn into it.
        int saveCount = canvas.saveLayer(0, 0, targetBitmap.getWidth(), targetBitmap.getHeight(), paint, Canvas.ALL_SAVE_FLAG);

        // The mask must be drawn first so it becomes the destination for SRC_IN. Reversing the two
        // draws would keep the mask's colours instead of the source's.
        canvas.drawBitmap(maskBitmap, 0, 0, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        canvas.drawBitmap(sourceBitmap, 0, 0, paint);
        paint.setXfermode(null);

        canvas.restoreToCount(saveCount);

        return targetBitmap;
    }

    /**
     * Rotates (x, y) about (centerX, centerY) by angle degrees and returns the new x. The constant
     * is pi/180. Because screen y grows downward, positive angles turn clockwise on screen. For
     * example, rotating (10,0) about (0,0) by 90 gives (0,10).
     */
    public static float rotateX(float angle, float centerX, float centerY, float x, float y) {
        // An angle of 0 returns x untouched, so no cos/sin rounding creeps in.
        if(angle == 0) return x;
        double radians = angle * 0.017453292519943295;
        return (float) (Math.cos(radians) * (x - centerX) - Math.sin(radians) * (y - centerY) + centerX);
    }

    public static float rotateY(float angle, float centerX, float centerY, float x, float y) {
        // An angle of 0 returns y untouched, matching rotateX.
        if(angle == 0) return y;
        double radians = angle * 0.017453292519943295;
        return (float) (Math.sin(radians) * (x - centerX) + Math.cos(radians) * (y - centerY) + centerY);

    }

    /**
     * Scans from the end, so the last entry with cate_child_id 401 wins. Returns null when none
     * match.
     */
    private CardAttributes getMapByTplid() {
        for(int i=items.size()-1;i>=0;i--) {
            CardAttributes map = (CardAttributes) items.get(i);
            // These casts unbox Double values. A missing key throws NullPointerException, and a
            // non-Double value throws ClassCastException.
            double cate_child_id = (Double) map.get("cate_child_id");
            double cate_id = (Double) map.get("cate_id");
            double tpl_id = (Double) map.get("tpl_id");

            if (cate_child_id == 401) {
                return map;
            }
        }
        return null;
    }

    /**
     * Same as rotateX, but without the zero-angle shortcut.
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
     * Positions v by setting only its left and top margins from "style" and "field_css", scaled
     * from design units to pixels. Does nothing when attributes is null.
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
            // Without "style", l and t stay 0. They can still be set by "field_css" below.
            if (!attributes.containsKey("style")) {
                l = 0;
                t = 0;
            }else {
                // "style" and "field_css" share one try here. A failure while parsing "style"
                // therefore skips "field_css" too, and everything parsed before the failure is
                // kept.
                JSONObject styleJO = new JSONObject((String) attributes.get("style"));
                if (styleJO.has("l")) {
                    // Lowercasing first lets "PX" be stripped like "px".
                    String lString = styleJO.getString("l").toLowerCase();
                    if (lString.contains("%")) {
                        String ls = lString.replace("%", "");
                        // A percentage of the 320-unit design width. For example, "25%" gives 80.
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

            // Values here overwrite those from "style". Each field has its own try, so one
            // unparsable value leaves that field as it was and the others still apply.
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

        // The cast truncates toward zero. For example, l = 80 with scale 1.6875 gives 135.
        int tx = (int) (l * scale);
        int ty = (int) (t * scale);
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        ViewGroup.MarginLayoutParams params;
        // Non-margin params are wrapped, keeping their width and height, because setMargins needs
        // MarginLayoutParams.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            params = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            params = new ViewGroup.MarginLayoutParams(layoutParams);
        }
        // Right and bottom margins are always reset to 0.
        params.setMargins(tx, ty, 0, 0);
        v.setLayoutParams(params);
    }

    /**
     * Returns the unsigned angle, from 0 to 180 degrees, between the module's axis and the vector
     * from the axis start to the last touch point (touchX, touchY). The module's box is rebuilt
     * from "style", then "field_css", in 320-unit design space. The axis is rotated by factor
     * degrees about the box centre. Only the axis end points are scaled into view pixels, so
     * touchX and touchY must already be in view pixels.
     */
    public final float computeAngle(float factor) {
        // -1.111111f marks l, t, r and b as "not given", so a parsed 0 still counts as a real
        // value. w and h use 0 as their "not given" value.
        float l=-1.111111f,t=-1.111111f,r=-1.111111f,b=-1.111111f,w=0,h=0;
        try {
            if (attributes.containsKey("style")) {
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
        // This is a separate try from the "style" block. A malformed "field_css" therefore keeps
        // whatever "style" produced. Each field also has its own try, so one bad value does not
        // stop the rest. Values found here overwrite those from "style".
        try {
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

        // With no left edge, it is derived from the right edge on a 320-wide canvas. For example,
        // w = 100 and r = 20 give l = 200. The sum is only meaningful when r was actually given.
        if(l==-1.111111f) {
            l = 320- w - r;
        } else if(w==0) {
            w = 320- l - r;
        }
        // Same derivation on a 568-high canvas. For example, h = 68 and b = 100 give t = 400.
        if(t==-1.111111f) {
            t = 568-h - b;
        } else if(h==0) {
            h = 568- t - b;
        }

        float cx = 0,cy = 0;
        if (attributes == null) {
            return 0;
        }


        // The box centre is the rotation pivot. For example, l = 40 and w = 100 give cx = 90.
        cx = (l + l + w) / 2;
        cy = (t + t + h) / 2;

        float maxX=-1,minX=-1,minY=-1,maxY=-1;

        // 按布局模式 6 / 0 / 2 取旋转后的两个参考点，其它模式保持 -1
        if(layoutMode == 6) {
            // The axis runs from the rotated top-left corner to the rotated bottom-right corner.
            minX = rotateXWithPivot(factor, cx, cy, l, t);
            minY = rotateYWithPivot(factor, cx, cy, l, t);
            maxX = rotateXWithPivot(factor, cx, cy, l+w, t+h);
            maxY = rotateYWithPivot(factor, cx, cy, l+w, t+h);
        } else if(layoutMode == 0) {
            // The axis runs from the midpoint of the rotated right edge to the midpoint of the
            // rotated left edge.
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
            // The axis runs from the midpoint of the rotated left edge to the midpoint of the
            // rotated right edge.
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

        // For any other layoutMode, all four ends stay -1. That gives a zero-length axis, so
        // angleBetween returns 0.
        float xa = (maxX - minX)*scale;
        float xb = (maxY - minY)*scale;

        // 点击位置相对于起始参考点的向量
        float dxTouch = touchX - minX*scale;
        float dyTouch = touchY - minY*scale;
        return angleBetween(xa, xb, dxTouch, dyTouch);
    }

}
