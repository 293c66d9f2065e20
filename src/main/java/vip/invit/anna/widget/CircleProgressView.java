/*
 * Draws a ring-shaped progress indicator over the TextView content: a full track circle plus an
 * arc whose sweep is the progress percentage of 360 degrees. Both start at startAngle, counted
 * clockwise from 12 o'clock. The constructor reads colours, stroke width, margin, initial
 * progress, start angle and cap style from styled attributes, then fixes the arc rectangle once.
 * onMeasure sizes the view from stroke width, margin and padding alone. setProgress clamps the
 * value, requests a redraw and posts a ProgressRunnable 50 ms later.
 */
package vip.invit.anna.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.ProgressRunnable;
import unnamed.StyleableAttrs;

/**
 * 自定义圆形进度条控件
 * 继承自AppCompatTextView，兼容TextView功能
 */
public class CircleProgressView extends AppCompatTextView {


    // 当前进度值 (0-100)
    public int progress;
    // 圆环的宽度
    public float strokeWidth;
    // 圆弧的起始角度
    public int startAngle;
    // 圆环内半径
    public int margin;
    // 是否启用功能
    public boolean enabled;
    // 是否使用圆角线帽
    public boolean roundCap;
    // 画笔对象
    public final Paint progressPaint, trackPaint, fillPaint;
    // 画圆弧的矩形边界
    public final RectF arcBounds;

    /**
     * 构造函数
     * 
     * @param context 上下文
     */
    public CircleProgressView(Context context) {
        // Delegates with no attributes, so every value keeps the defaults set in the two-argument
        // constructor.
        this(context, null);
    }

    /**
     * 构造函数
     * 
     * @param context 上下文
     * @param attrs 属性集合
     */
    public CircleProgressView(Context context, AttributeSet attrs) {
        // Defaults are assigned before attributes are read, so they hold when attrs is null or
        // reading fails.
        super(context, attrs, 0);
        strokeWidth = 10f;  // 默认圆环宽度
        startAngle = 0;     // 默认起始角度
        roundCap = true;    // 默认使用圆角
        enabled = false;    // 默认禁用
        
        // 初始化进度画笔（前景色）
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);  // 抗锯齿
        progressPaint.setDither(true);     // 防抖动
        progressPaint.setStyle(Paint.Style.STROKE);  // 描边样式
        
        // 初始化轨迹画笔（背景色）
        trackPaint = new Paint();
        trackPaint.setAntiAlias(true);  // 抗锯齿
        trackPaint.setDither(true);     // 防抖动
        trackPaint.setStyle(Paint.Style.STROKE);  // 描边样式
        
        // 初始化填充画笔
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);  // 抗锯齿
        fillPaint.setDither(true);     // 防抖动
        fillPaint.setStyle(Paint.Style.FILL);     // 填充样式

        // 默认颜色
        int progressColor = Color.parseColor("#ff0000");
        int trackColor = Color.parseColor("#f6f6f6");
        
        // 从属性集合中获取自定义属性
        if (null != attrs) {
            // Any exception is swallowed. Values read before it stay, and the rest keep their
            // defaults.
            try {
                TypedArray array = getContext().obtainStyledAttributes(attrs, StyleableAttrs.CIRCLE_PROGRESS_VIEW);
                // The index arguments are positions within the StyleableAttrs.CIRCLE_PROGRESS_VIEW
                // array passed to obtainStyledAttributes.
                trackColor = array.getColor(4, Color.parseColor("#f6f6f6"));
                progressColor = array.getColor(5, Color.parseColor("#ff0000"));
                // getDimension returns pixels; the int cast truncates them to whole pixels before
                // they are stored.
                strokeWidth = (int) array.getDimension(6, 10f);
                margin = (int) array.getDimension(0, 10f);
                progress = array.getInteger(1, 0);
                startAngle = array.getInteger(2, 0);
                roundCap = array.getBoolean(3, true);
                
                // 标准化起始角度范围
                if (startAngle < 0) {
                    // Negative start angles are clamped to 0.
                    startAngle = 0;
                } else if (startAngle > 360) {
                    // Angles above 360 are reduced mod 360. For example,
                    // 450 becomes 90 and 370 becomes 10. Exactly 360 is kept.
                    startAngle = startAngle % 360;
                }
                array.recycle();
            } catch (Exception ignored) {
            }
        }

        // 设置圆角线帽
        if (roundCap) {
            // Only the progress paint gets the round cap; the track paint keeps its default cap.
            progressPaint.setStrokeCap(Paint.Cap.ROUND);
        }
        
        // 设置画笔样式和颜色
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setColor(progressColor);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setColor(trackColor);

        // 初始化绘制圆弧的矩形区域
        arcBounds = new RectF(
                strokeWidth / 2 + getPaddingLeft(),
                strokeWidth / 2 + getPaddingTop(),
                (strokeWidth * 3) / 2 + getPaddingLeft() + margin * 2,
                (strokeWidth * 3) / 2 + getPaddingTop() + margin * 2
        );
    }

    /**
     * 绘制圆形进度条
     *
     * @param canvas 画布对象
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        
        // 画背景圆环（整圈）
        canvas.drawArc(arcBounds, startAngle - 90, 360f, false, trackPaint);
        
        // 画弧（进度）
        float percent = progress * 360 / 100;
        // The sweep is computed in integer arithmetic before it becomes a float, so progress 33
        // gives 118 degrees, not 118.8. Subtracting 90 starts the arc at 12 o'clock when
        // startAngle is 0.
        canvas.drawArc(arcBounds, startAngle - 90, percent, false, progressPaint);
    }

    /**
     * 测量控件尺寸
     *
     * @param widthMeasureSpec 宽度测量规格
     * @param heightMeasureSpec 高度测量规格
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measure specs passed in are ignored. With stroke 10, margin 10 and no padding the
        // view is 40x40, and the arc rectangle from the constructor spans 5 to 35 on both axes.
        setMeasuredDimension(
                (int) (getPaddingLeft() + getPaddingRight() + (strokeWidth + margin) * 2),
                (int) (getPaddingTop() + getPaddingBottom() + (strokeWidth + margin) * 2)
        );
    }

    /**
     * 设置进度值
     * 
     * @param mProgress 目标进度值 (0-100)
     */
    public void setProgress(int mProgress) {
        // 确保进度值在0-100范围内
        if (mProgress <= 0) {
            // Non-positive input is stored as 0 and input above 100 as 100; for example 150
            // becomes 100.
            this.progress = 0;
            mProgress = 0;
        } else if (mProgress > 100) {
            mProgress = 100;
        }
        this.progress = mProgress;
        // postInvalidate may be called from any thread. The new Handler binds to the calling
        // thread's Looper and receives the clamped value, 1 and this view.
        postInvalidate();
        
        // 延迟50毫秒后执行进度任务
        new Handler().postDelayed(new ProgressRunnable(mProgress, 1, this), 50);
    }
}
