/*
 * Draws a shape without text: a stroked rounded rectangle with a filled inside when type is 1,
 * otherwise a stroked circle with a smaller filled circle. Radius, colors, stroke width and type
 * come from styled attributes, and the stroke width cannot change after construction.
 * onSizeChanged derives two rectangles from the view size: the stroke outline and a slightly
 * smaller fill area. onDraw paints the stroke first and the fill over it. setType reruns
 * onSizeChanged with the current size so the rectangles match the new mode.
 */
package vip.invit.anna.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import unnamed.StyleableAttrs;

public class RoundRectView extends View {
    public final Paint fillPaint;

    public int borderRadius;
    public final Paint strokePaint;

    public int strokeColor;

    public int fillColor;

    /**
     * Sets the stroke paint's width and the insets of both rectangles; no setter changes it.
     */
    public final int strokeWidth;

    public RectF borderRect;

    public RectF innerRect;

    public int type;

    public RoundRectView(Context context) {
        this(context, null);
    }

    public RoundRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attribute reading is not wrapped in a try here. The stroke width defaults to 3 dp and
        // the stroke color to opaque white (-1).
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.ROUND_RECT_ATTRS);
        this.borderRadius = (int)typedArray.getDimension(3, (int)TypedValue.applyDimension(1, 0.0F, getResources().getDisplayMetrics()));
        this.strokeColor = typedArray.getColor(2, -1);
        this.fillColor = typedArray.getColor(0, 16777215);
        this.strokeWidth = (int)typedArray.getDimension(4, (int)TypedValue.applyDimension(1, 3.0F, getResources().getDisplayMetrics()));
        this.type = typedArray.getInt(1, 1);
        typedArray.recycle();
        this.strokePaint = new Paint();
        this.strokePaint.setDither(true);
        this.strokePaint.setAntiAlias(true);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeWidth(this.strokeWidth);
        this.strokePaint.setColor(this.strokeColor);
        this.fillPaint = new Paint();
        this.fillPaint.setDither(true);
        this.fillPaint.setAntiAlias(true);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setColor(this.fillColor);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        int currentType = this.type;
        Paint fill = this.fillPaint;
        Paint stroke = this.strokePaint;
        if (currentType == 1) {
            try {
                // The fill is drawn second over innerRect, with a radius one larger than the
                // outline's. It overlaps the stroke's inner edge by one pixel: with stroke 6 the
                // stroke band spans 0 to 6 and the fill starts at 5.
                canvas.drawRoundRect(this.borderRect, this.borderRadius, this.borderRadius, stroke);
                canvas.drawRoundRect(this.innerRect, (this.borderRadius + 1), (this.borderRadius + 1), fill);
            } catch (Exception exception) {
            }
            // Before onSizeChanged both rectangles are null; the exception this raises is caught
            // and nothing is drawn.
            return;
        }
        // Circle mode centers both circles at (borderRadius, borderRadius). The fill radius is
        // borderRadius minus the stroke width, so radius 30 with stroke 6 gives 24.
        int outerX = this.borderRadius;
        int outerRadius = this.borderRadius;
        canvas.drawCircle(outerX, outerRadius, outerRadius, stroke);
        int innerX = this.borderRadius;
        int innerRadius = this.borderRadius;
        int inset = this.strokeWidth;
        canvas.drawCircle(innerX, innerRadius, innerRadius - inset, fill);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle)state;
            super.onRestoreInstanceState(bundle.getParcelable("state_instance"));
            // Only the type and the radius come back from the bundle; colors come from the
            // attributes again.
            this.type = bundle.getInt("state_type");
            this.borderRadius = bundle.getInt("state_border_radius");
            return;
        }
        super.onRestoreInstanceState(state);
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("state_instance", super.onSaveInstanceState());
        bundle.putInt("state_type", this.type);
        bundle.putInt("state_border_radius", this.borderRadius);
        return bundle;
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        if (this.type == 1) {
            int stroke = this.strokeWidth;
            // Insetting by half the stroke keeps the centered stroke inside the view: stroke 6 on
            // a 100 by 50 view gives 3,3 to 97,47.
            this.borderRect = new RectF((stroke / 2), (stroke / 2), (width - stroke / 2), (height - stroke / 2));
        }
        int inset = this.strokeWidth;
        // innerRect is built in both modes, inset by the stroke width minus one: stroke 6 on 100
        // by 50 gives 5,5 to 95,45.
        this.innerRect = new RectF((inset - 1), (inset - 1), (width - inset + 1), (height - inset + 1));
    }

    public void setBorderRadius(int radius) {
        // The dp argument is converted to pixels (unit 1 is dip) before it is compared with the
        // stored pixel value.
        radius = (int)TypedValue.applyDimension(1, radius, getResources().getDisplayMetrics());
        if (this.borderRadius != radius) {
            this.borderRadius = radius;
            invalidate();
        }
    }

    public void setStrokeColor(int color) {
        try {
            // The paint always takes the color; a redraw happens only when the color differs from
            // the stored one.
            this.strokePaint.setColor(color);
            if (this.strokeColor != color) {
                this.strokeColor = color;
                invalidate();
            }
            return;
        } catch (Exception exception) {
            return;
        }
    }

    public void setType(int newType) {
        if (this.type != newType) {
            this.type = newType;
            // Values other than 0 and 1 are stored as 0, the circle mode.
            if (newType != 1 && newType != 0)
                this.type = 0;
            // Passing the current size as both the new and the old size rebuilds the rectangles
            // for the new mode without any real resize.
            onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
            requestLayout();
            invalidate();
        }
    }
}
