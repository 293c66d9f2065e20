/*
 * Paints its color only in the corners outside a rounded rectangle that fills the view and leaves
 * the inside clear when the color is opaque, so it can sit over other content as a rounded-corner
 * mask. The color and radius come from styled attributes.
 */
package vip.invit.anna.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import unnamed.StyleableAttrs;

import vip.invit.anna.R;

public class RounRectMaskView extends View {

    public int cornerRadius = 0;
    public final Paint maskPaint = new Paint();

    public RounRectMaskView(Context context) {
        this(context, null);
    }

    public RounRectMaskView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        maskPaint.setStyle(Paint.Style.FILL);
        maskPaint.setDither(true);
        maskPaint.setAntiAlias(true);

        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableAttrs.ROUN_RECT_MASK_VIEW);
        // Attribute 1 is the corner radius, truncated to whole pixels; attribute 0 is the color,
        // transparent by default.
        cornerRadius = (int) ta.getDimension(1, 0);
        maskPaint.setColor(ta.getInt(0, ContextCompat.getColor(context, R.color.transparent)));
        ta.recycle();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // 创建一个透明图层
        int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), maskPaint, Canvas.ALL_SAVE_FLAG);
        // 绘制矩形背景
        canvas.drawRect(0, 0, getWidth(), getHeight(), maskPaint);
        // 设置混合模式为SRC_OUT
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        // 绘制圆角矩形
        RectF rect = new RectF(0, 0, getWidth(), getHeight());
        // SRC_OUT keeps the source only where the layer is empty, so inside the rounded shape the
        // fill drawn just before is cleared for an opaque color, while the corners, which this
        // draw does not touch, keep it.
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, maskPaint);
        // 清除混合模式
        maskPaint.setXfermode(null);
        // 恢复画布状态
        canvas.restoreToCount(saveCount);
    }

}
