/*
 * Draws a colored background behind an AppCompatTextView's text: a rounded rectangle when type is
 * 1, a circle for any other type. The text view then draws its text on top. The constructor reads
 * the radius, colors, stroke width and type from styled attributes and builds one fill paint and
 * one stroke paint from them. The rectangle background can only draw after onSizeChanged has built
 * borderRect from the final size; setType rebuilds it when the view switches to rectangle mode
 * after layout. Only the type and the corner radius are kept across a save and restore of instance
 * state.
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

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.StyleableAttrs;

public class RoundRectBgTextView extends AppCompatTextView {

    public final Paint fillPaint;
    public final Paint strokePaint;

    public RectF borderRect;
    public int borderRadius;
    public int fillColor;

    public int strokeColor;
    public int strokeWidth;

    /**
     * Shape selector: 1 draws a rounded rectangle and any other value draws a circle. setType
     * stores any value other than 0 and 1 as 0.
     */
    public int type;

    public RoundRectBgTextView(Context context) {
        this(context, null);
    }

    public RoundRectBgTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = null;
        try {
            typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.ROUND_RECT_ATTRS);
            // Attribute indices as read here: 3 is the radius, 2 the stroke color, 0 the fill
            // color, 4 the stroke width and 1 the type. If reading throws, the catch leaves every
            // field at zero, and the paints below are still built from those zeros.
            this.borderRadius = (int)typedArray.getDimension(3, (int)TypedValue.applyDimension(1, 0.0F, getResources().getDisplayMetrics()));
            this.strokeColor = typedArray.getColor(2, 16777215);
            this.fillColor = typedArray.getColor(0, 16777215);
            this.strokeWidth = (int)typedArray.getDimension(4, 0.0F);
            this.type = typedArray.getInt(1, 1);
            typedArray.recycle();
        } catch (Exception ex) {
        }

        this.strokePaint = new Paint();
        this.strokePaint.setDither(true);
        this.strokePaint.setAntiAlias(true);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        // The stroke width is whole pixels, because getDimension was truncated to int above.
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
        Paint stroke = this.strokePaint;
        int width = this.strokeWidth;
        Paint fill = this.fillPaint;
        // The fill is drawn before the stroke so the border sits on top. At width 0 the stroke is
        // skipped, because an Android stroke width of 0 still paints a one-pixel hairline.
        if (currentType == 1) {
            try {
                // Until the first onSizeChanged, borderRect is null. The exception this raises is
                // caught, so only the text is drawn.
                canvas.drawRoundRect(this.borderRect, this.borderRadius, this.borderRadius, fill);
                if (width > 0)
                    canvas.drawRoundRect(this.borderRect, this.borderRadius, this.borderRadius, stroke);
            } catch (Exception exception) {
            }
        } else {
            // Both circles are centered at (borderRadius, borderRadius), measured from the view's
            // top-left corner. The fill circle is smaller by the stroke width: radius 20 with
            // stroke 4 gives a fill of radius 16.
            canvas.drawCircle(this.borderRadius, this.borderRadius, this.borderRadius, stroke);
            int centerX = this.borderRadius;
            int centerY = this.borderRadius;
            int inset = this.strokeWidth;
            canvas.drawCircle(centerX, centerY, centerX - inset, fill);
        }
        // Called last so the text is painted over the background.
        super.onDraw(canvas);
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle)state;
            // The superclass state is nested under "state_instance" so the superclass gets back
            // exactly what it saved. Colors and stroke width are not restored here and come from
            // the attributes again.
            super.onRestoreInstanceState(bundle.getParcelable("state_instance"));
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
            // The rectangle is inset by half the stroke because a stroke is centered on its path.
            // Stroke 4 on a 100 by 40 view gives 2,2 to 98,38, so the border ends at the view
            // edge. Integer division drops the odd pixel: stroke 5 insets by 2.
            this.borderRect = new RectF((stroke / 2), (stroke / 2), (width - stroke / 2), (height - stroke / 2));
        }
        int inset = this.strokeWidth;
        RectF rectF = new RectF((inset - 1), (inset - 1), (width - inset + 1), (height - inset + 1));
    }

    public void setBorderRadius(int radius) {
        // The argument is in dp (unit 1 is dip) and is converted to pixels before the comparison.
        // For example, 8 at density 2 stores 16.
        radius = (int)TypedValue.applyDimension(1, radius, getResources().getDisplayMetrics());
        if (this.borderRadius != radius) {
            this.borderRadius = radius;
            invalidate();
        }
    }

    public void setFillColor(int color) {
        try {
            // The paint and the field change only for a new color, but invalidate runs even when
            // the color is unchanged.
            if (this.fillColor != color) {
                this.fillPaint.setColor(color);
                this.fillColor = color;
            }
            invalidate();
            return;
        } catch (Exception exception) {
            return;
        }
    }

    public void setStrokeColor(int color) {
        try {
            // The paint always takes the color; a redraw is requested only when the color differs
            // from the stored one.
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
            // Any value other than 0 or 1 falls back to 0, the circle mode.
            if (newType != 1 && newType != 0)
                this.type = 0;
            // Only rectangle mode uses borderRect. It is rebuilt from the current width and height
            // so a switch after layout draws at once; before layout both are 0.
            if (this.type == 1) {
                int stroke = this.strokeWidth;
                this.borderRect = new RectF((stroke / 2), (stroke / 2), (getWidth() - stroke / 2), (getHeight() - stroke / 2));
            }
            requestLayout();
            invalidate();
        }
    }
}
