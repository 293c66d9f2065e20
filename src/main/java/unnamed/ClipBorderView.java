package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The frame of the image crop screen: shades everything outside the crop box with maskColor and,
 * when showBorder is set, strokes the box. The box spans the width less horizontalPadding on
 * each side and is borderHeight tall, centred vertically (the square of that width when no height
 * is given), like the ClipZoomImageView under it.
 */
public class ClipBorderView extends View {

    public int margin;
    public int maskColor;
    public int borderWidth;
    public int borderColor = 0xFFFFFFFF;
    public boolean showBorder;
    public Paint paint;
    public int horizontalPadding;
    public int borderHeight;

    public ClipBorderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    public void setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
        invalidate();
    }

    public void setBorderHeight(int borderHeight) {
        this.borderHeight = borderHeight;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        int boxWidth = width - 2 * horizontalPadding;
        int boxHeight = borderHeight > 0 ? borderHeight : boxWidth;
        int top = (height - boxHeight) / 2;
        int bottom = top + boxHeight;
        int left = horizontalPadding;
        int right = width - horizontalPadding;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(maskColor);
        canvas.drawRect(0, 0, width, top, paint);
        canvas.drawRect(0, bottom, width, height, paint);
        canvas.drawRect(0, top, left, bottom, paint);
        canvas.drawRect(right, top, width, bottom, paint);
        if (showBorder && borderWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(borderWidth);
            paint.setColor(borderColor);
            canvas.drawRect(left, top, right, bottom, paint);
        }
    }
}
