/*
 * Renders a rainbow gradient bar into an off-screen bitmap once in initView, then draws that
 * bitmap with a circular thumb and reports the colour under the thumb to a listener. Each touch
 * moves selectedX, clamped to the bar, reads the pixel at that x on the bar's middle row, and
 * passes it to the OnColorChangeListener. setHue moves the thumb without notifying. Bar size comes
 * from the screen width at construction, not from the measured size, and onMeasure reports that
 * size plus room for the thumb.
 */
package vip.invit.anna.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import unnamed.DpUtil;
import unnamed.OnColorChangeListener;

/**
 * 颜色选择器视图
 * 提供一个水平滑动条供用户选择颜色
 */
public class ColorPickerView extends View {
    // 预定义的颜色渐变数组（红、黄、绿、青、蓝、品红、红）
    public final int[] colors = {
            Color.RED, Color.YELLOW, Color.GREEN,
            Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED};
    // 渐变颜色的位置数组
    public static final float[] GRADIENT_POSITIONS = new float[]{
            0, 0.17f, 0.33f, 0.5f, 0.67f, 0.83f, 1f};
    // 选择的当前X坐标
    public int selectedX = 0;
    // 线性渐变
    public LinearGradient gradient;

    public Paint gradientPaint;
    
    public Paint thumbPaint;
    
    // 渐变位图
    public Bitmap gradientBitmap;
    // 颜色条宽度和高度
    public int barWidth, barHeight;
    // 滑块半径
    public int thumbRadius;
    
    // 颜色变化监听器
    public OnColorChangeListener colorListener;

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both constructors build the bitmap immediately, so size and colours are fixed before the
        // first measure.
        initView();
    }

    public ColorPickerView(Context context) {
        super(context);
        initView();
    }

    /**
     * 获取当前选择的颜色，并通知监听器
     */
    private void getColor() {
        if (null != gradientBitmap) {
            // onTouchEvent clamps selectedX to 0..barWidth-1 before calling this, which keeps
            // getPixel inside the bitmap.
            int color = gradientBitmap.getPixel(selectedX, barHeight / 2);
            if (null != colorListener) {
                colorListener.onColorChange(color);
            }
        }
    }

    /**
     * 初始化视图
     */
    public final void initView() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        thumbRadius = DpUtil.dpToPx(20f);
        // The bar is the screen width minus 40 dp. On a 1080 px screen at density 3, thumbRadius
        // is 60, barWidth 960 and barHeight 42.
        barWidth = dm.widthPixels - DpUtil.dpToPx(20f) * 2;
        barHeight = DpUtil.dpToPx(14f);

        gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gradientPaint.setStyle(Paint.Style.FILL);
        gradient = new LinearGradient(0, 0, barWidth, barHeight,
                colors, GRADIENT_POSITIONS, Shader.TileMode.REPEAT);

        gradientBitmap = Bitmap.createBitmap(barWidth, barHeight, Bitmap.Config.ARGB_8888);
        gradientPaint.setShader(gradient);
        Canvas canvas = new Canvas(gradientBitmap);

        RectF rect = new RectF(0, 0, barWidth, barHeight);
        // A corner radius of half the height gives the bar round ends; barHeight / 2 is integer
        // division.
        canvas.drawRoundRect(rect, barHeight / 2, barHeight / 2, gradientPaint);

        thumbPaint = new Paint();
        thumbPaint.setColor(Color.parseColor("#FF9CBE"));
        thumbPaint.setAntiAlias(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (null != gradientBitmap) {
            // The bitmap is drawn at x = 20 dp, which equals thumbRadius, so bar pixel 0 sits
            // under the thumb centre when selectedX is 0. Subtracting half the bar height centres
            // it on y = thumbRadius.
            canvas.drawBitmap(gradientBitmap, DpUtil.dpToPx(20f), thumbRadius - barHeight / 2, thumbPaint);
            thumbPaint.setColor(Color.WHITE);
            thumbPaint.setShadowLayer(4f, 0, 0, Color.parseColor("#4d000000"));
            // The thumb centre x is selectedX + thumbRadius, the same offset as the bitmap, so it
            // stands over bar pixel selectedX. The extra 5 px drop is covered by the 10 px added
            // in onMeasure.
            canvas.drawCircle(selectedX + thumbRadius, thumbRadius + 5, thumbRadius, thumbPaint);
            // reset clears colour and shadow, so both are set again on every draw.
            thumbPaint.reset();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With the sizes above this measures 960 + 120 = 1080 wide and 130 tall, whatever the
        // parent offers.
        setMeasuredDimension(barWidth + thumbRadius * 2, thumbRadius * 2 + 10);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Subtracting thumbRadius turns view x into bar x: a touch at 500 selects bar pixel 440,
        // and touches left of the bar clamp to 0.
        selectedX = (int) event.getX() - thumbRadius;
        if (selectedX <= 0) {
            selectedX = 0;
        } else if (selectedX >= barWidth) {
            selectedX = barWidth - 1;
        }
        getColor();
        invalidate();
        return true;
    }

    /**
     * 设置初始色值
     *
     * @param hue 色值
     */
    public void setHue(float hue) {
        // Hue maps linearly onto the bar: 180 on a 960 px bar gives 480, and 360 gives 960, which
        // is clamped to 959.
        selectedX = (int) (hue / 360f * barWidth);
        if (selectedX >= barWidth) selectedX = barWidth - 1;
        invalidate();
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        this.colorListener = listener;
    }
}
