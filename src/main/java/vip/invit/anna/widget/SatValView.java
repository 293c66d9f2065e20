/*
 * Picks saturation and value for a given hue. It draws an area shaded for the current hue and a
 * white ring at the chosen point. A touch down or move sets saturation from x and value from y,
 * reports the resulting color and redraws. setHue changes the shading and also reports; setColor
 * only moves the ring and reports nothing. Every side is inset by thumbRadius so the ring stays
 * inside the view, and drawing, touch mapping and clamping all use that same inset.
 */
package vip.invit.anna.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import unnamed.ColorChangeListener;
import unnamed.DpUtil;
import unnamed.StringUtils;

public class SatValView extends View {
    /**
     * Hue in degrees. It starts at 360, which HSV treats like 0, with saturation and value at 0.5.
     */
    public float hue = 360.0F;

    public float saturation = 0.5F;

    public float value = 0.5F;

    /**
     * The inset of the usable area on each side, and also the radius of the ring.
     */
    public final int thumbRadius;

    public LinearGradient satValShader;

    public final Paint borderPaint;

    public final Paint thumbPaint;
    public final Paint fillPaint;
    public ColorChangeListener colorChangeListener;

    public SatValView(Context context) {
        this(context, null);
    }

    public SatValView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Layer type 1 makes this view render in software.
        setLayerType(1, null);
        float density = getContext().getResources().getDisplayMetrics().density;
        this.thumbRadius = DpUtil.dp(14.0F);
        DpUtil.dp(20.0F);
        this.borderPaint = new Paint();
        this.borderPaint.setAntiAlias(true);
        this.borderPaint.setColor(-1);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setStrokeWidth(1.0F);
        this.fillPaint = new Paint();
        this.fillPaint.setAntiAlias(true);
        this.thumbPaint = new Paint();
        this.thumbPaint.setStyle(Paint.Style.STROKE);
        this.thumbPaint.setStrokeWidth(DpUtil.dp(5.0F));
        this.thumbPaint.setAntiAlias(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        // The white-to-black vertical gradient is built once and cached. It is rebuilt after a
        // size change so its length follows the current height.
        if (this.satValShader == null)
            this.satValShader = new LinearGradient(0.0F, this.thumbRadius, 0.0F, (getHeight() - this.thumbRadius), -1, -16777216, Shader.TileMode.CLAMP);
        int pureHueColor = Color.HSVToColor(new float[] { this.hue, 1.0F, 1.0F });
        // The horizontal gradient runs from white at the left inset to the pure hue at the right
        // inset. It is multiplied with the vertical white-to-black gradient, so the top-left is
        // white, the top-right is the pure hue and the bottom is black. This shader is rebuilt on
        // every draw, so a new hue shows after invalidate.
        LinearGradient linearGradient = new LinearGradient(this.thumbRadius, 0.0F, getWidth() - this.thumbRadius, 0.0F, -1, pureHueColor, Shader.TileMode.CLAMP);
        ComposeShader composeShader = new ComposeShader(this.satValShader, linearGradient, PorterDuff.Mode.MULTIPLY);
        this.fillPaint.setShader(composeShader);
        // The rounded area covers the whole view; past the insets the gradients clamp to their end
        // colors.
        canvas.drawRoundRect(0.0F, 0.0F, getWidth(), getHeight(), DpUtil.dp(20.0F), DpUtil.dp(20.0F), this.fillPaint);
        float sat = this.saturation;
        float val = this.value;
        float areaHeight = (getHeight() - this.thumbRadius * 2);
        float areaWidth = (getWidth() - this.thumbRadius * 2);
        Point point = new Point();
        // Saturation maps linearly across the inset width: with width 360 and thumbRadius 40,
        // saturation 0.5 puts the ring at 40 + 280 × 0.5 = 180.
        point.x = ((int)(this.thumbRadius + areaWidth * sat));
        point.y = ((int)StringUtils.lerp(1.0F, val, areaHeight, this.thumbRadius));
        canvas.clipRect(0, 0, getWidth(), getHeight());
        Paint paint = this.thumbPaint;
        paint.setColor(-1);
        canvas.drawCircle(point.x, point.y, this.thumbRadius, paint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.satValShader = null;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // When the mode is unspecified, the view defaults to 360 by 370 pixels. An exact spec
        // (1073741824) takes the given size as is. An at-most spec (Integer.MIN_VALUE) caps the
        // default, so a limit of 300 gives a width of 300.
        int width = 360;
        int mode = View.MeasureSpec.getMode(widthMeasureSpec);
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        if (mode != 1073741824) {
            if (mode == Integer.MIN_VALUE)
                width = Math.min(360, size);
        } else {
            width = size;
        }
        int height = 370;
        mode = View.MeasureSpec.getMode(heightMeasureSpec);
        size = View.MeasureSpec.getSize(heightMeasureSpec);
        if (mode != 1073741824) {
            if (mode == Integer.MIN_VALUE)
                height = Math.min(370, size);
        } else {
            height = size;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (getWidth() <= 0 || getHeight() <= 0)
            return false;
        // Extra pointers are consumed but ignored, so a second finger leaves the ring in place.
        if (event.getPointerCount() > 1)
            return true;
        float x = event.getX();
        float y = event.getY();
        // Clamping to the inset area keeps saturation and value within 0 to 1 even when the finger
        // leaves the view.
        if (y > (getHeight() - this.thumbRadius))
            y = (getHeight() - this.thumbRadius);
        if (y < this.thumbRadius)
            y = this.thumbRadius;
        if (x < this.thumbRadius)
            x = this.thumbRadius;
        if (x > (getWidth() - this.thumbRadius))
            x = (getWidth() - this.thumbRadius);
        // Only down (0) and move (2) change the color; up, cancel and other actions are consumed
        // without an update.
        if (event.getActionMasked() != 2) {
            if (event.getActionMasked() != 0)
                return true;
        }
        // This is the inverse of the drawing mapping. With height 370 and thumbRadius 40, y = 40
        // gives value 1 and y = 330 gives value 0; on width 360, x = 180 gives saturation 0.5.
        this.saturation = (x - this.thumbRadius) / (getWidth() - this.thumbRadius * 2);
        this.value = 1.0F - (y - this.thumbRadius) / (getHeight() - this.thumbRadius * 2);
        int color = Color.HSVToColor(new float[] { this.hue, this.saturation, this.value });
        if (this.colorChangeListener != null)
            this.colorChangeListener.onColorChanged(color);
        invalidate();
        return true;
    }

    public void setColor(int color) {
        // colorToHSV overwrites all three entries, so these starting values never reach the
        // fields. The listener is not called here, so a color set from outside is not reported
        // back.
        float[] hsv = { 360.0F, 1.0F, 1.0F };
        Color.colorToHSV(color, hsv);
        this.hue = hsv[0];
        this.saturation = hsv[1];
        this.value = hsv[2];
        invalidate();
    }

    public void setHue(float hue) {
        this.hue = hue;
        // A new hue changes the chosen color even at the same saturation and value, so the
        // combined color is reported to the listener.
        int color = Color.HSVToColor(new float[] { this.hue, this.saturation, this.value });
        if (this.colorChangeListener != null)
            this.colorChangeListener.onColorChanged(color);
        invalidate();
    }

    public void setOnColorChangeListener(ColorChangeListener listener) {
        this.colorChangeListener = listener;
    }
}
