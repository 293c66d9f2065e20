/*
 * Draws a filled rounded rectangle inset one pixel from the view edges. When the stroke width is
 * non-zero, it draws an outline over it, inset by a further half stroke. Stroke colour, stroke
 * width, fill colour and corner radius come from styled attributes; without attributes the paints
 * keep the defaults set in the constructor. The two string setters recolour a paint at run time
 * and redraw.
 */
package vip.invit.anna.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import unnamed.StyleableAttrs;

/**
 * 自定义圆角矩形边框视图，支持设置描边颜色、描边宽度、填充颜色和圆角半径
 */
public class ColorBorderView extends View {

    // 描边宽度，默认为2像素
    public int strokeWidth = 2;
    // 填充颜色的画笔
    public final Paint fillPaint;
    // 描边颜色的画笔
    public final Paint strokePaint;

    // 圆角半径，默认为0
    public int cornerRadius = 0;

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public ColorBorderView(Context context) {
        this(context, null);
    }

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param attrs   属性集合
     */
    public ColorBorderView(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
        
        // 初始化描边画笔
        strokePaint = new Paint();
        strokePaint.setColor(Color.WHITE); // 默认白色
        strokePaint.setDither(true);       // 防抖动
        strokePaint.setAntiAlias(true);    // 抗锯齿
        strokePaint.setStyle(Paint.Style.STROKE); // 描边样式
        // Without attributes the field strokeWidth stays 2, matching this paint width, so the
        // outline is drawn.
        strokePaint.setStrokeWidth(2);     // 默认描边宽度2像素
        
        // 初始化填充画笔
        fillPaint = new Paint();
        fillPaint.setColor(Color.parseColor("#000001")); // 默认黑色填充
        fillPaint.setDither(true);         // 防抖动
        fillPaint.setAntiAlias(true);      // 抗锯齿
        fillPaint.setStyle(Paint.Style.FILL); // 填充样式
        
        // 默认圆角半径
        cornerRadius = 0;
        
        // 如果有属性集合，从属性中读取自定义配置
        if (null != attrs) {
            // If attributes are given but the stroke width attribute is absent, the width read is
            // 0 and onDraw skips the outline.
            TypedArray array = getContext().obtainStyledAttributes(attrs, StyleableAttrs.COLOR_BORDER_VIEW);
            int colorStroke = array.getColor(0, Color.parseColor("#ffffff"));
            strokeWidth = (int) array.getDimension(1, 0f);
            int colorFill = array.getColor(3, Color.parseColor("#000000"));
            cornerRadius = (int) array.getDimension(2, cornerRadius);

            // 设置描边颜色和宽度
            strokePaint.setColor(colorStroke);
            // Paint width and field always receive the same value, so the inset math in onDraw
            // matches what is stroked.
            strokePaint.setStrokeWidth(strokeWidth);
            // 设置填充颜色
            fillPaint.setColor(colorFill);
            array.recycle();
        }
    }

    /**
     * 绘制视图
     *
     * @param canvas 画布对象
     */
    @Override
    public final void onDraw(Canvas canvas) {
        // 绘制填充区域
        canvas.drawRoundRect(
                1, 1, getWidth() - 1, getHeight() - 1,
                cornerRadius, cornerRadius, fillPaint);
        // 如果描边宽度不为0，绘制描边
        if (0 != strokeWidth) {
            // Adding half the stroke to the 1 px inset puts the outline's outer edge on the fill's
            // edge. With stroke 4 the path sits at 3 px and the stroke spans 1 to 5. strokeWidth /
            // 2 is integer division, so odd widths round down.
            canvas.drawRoundRect(
                    1 + strokeWidth / 2,
                    1 + strokeWidth / 2,
                    getWidth() - strokeWidth / 2 - 1,
                    getHeight() - strokeWidth / 2 - 1,
                    cornerRadius, cornerRadius, strokePaint);
        }
    }

    /**
     * 测量视图尺寸
     *
     * @param widthMeasureSpec  宽度测量规格
     * @param heightMeasureSpec 高度测量规格
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 设置填充颜色
     *
     * @param fillColor 填充颜色值（16进制字符串，可带#）
     */
    public void setFillColor(String fillColor) {
        try {
            // Any # is stripped and one is added back, so both RRGGBB and #RRGGBB forms parse. A
            // malformed or null string throws inside the try and is ignored, leaving the colour
            // unchanged.
            fillPaint.setColor(Color.parseColor("#" + fillColor.replace("#", "")));
            invalidate();
        } catch (Exception ignored) {
        }
    }

    /**
     * 设置描边颜色
     *
     * @param strokeColor 描边颜色值（16进制字符串，可带#）
     */
    public void setStrokeColor(String strokeColor) {
        try {
            // Same parsing as setFillColor; on failure the stroke colour and the drawing stay as
            // they were.
            strokePaint.setColor(Color.parseColor("#" + strokeColor.replace("#", "")));
            invalidate();
        } catch (Exception ignored) {
        }
    }
}
