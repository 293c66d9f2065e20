/*
 * Gives a horizontal scroller a rubber-band effect at its ends. dispatchTouchEvent first decides
 * from per-event X and Y travel whether the gesture is a horizontal drag. While that flag holds
 * and the scroll position sits at either end, it shifts the first child's layout by half the
 * finger travel. On ACTION_UP or ACTION_CANCEL the child is laid back onto the bounds saved at the
 * first edge move, and a 200 ms TranslateAnimation plays the return. All drag state lives in
 * public fields that carry over between the events of one gesture. Every event is still passed on
 * to HorizontalScrollView, so normal scrolling keeps working.
 */
package vip.invit.anna.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.HorizontalScrollView;

/**
 * 水平滚动视图，支持拖拽时的弹性效果
 * 当内容滚动到边界时，用户继续拖拽会有弹性位移效果
 */
public class BounceHorizontalScrollView extends HorizontalScrollView {
    // 原始内容位置矩形
    public final Rect originalRect = new Rect();
    // 上一次拖拽的X坐标
    public float lastX;
    // 是否已经发生过移动
    public boolean hasMoved = false;
    // 拖拽状态，用于区分是滚动还是横向拖拽
    public boolean isDragging = false;

    // 上一次触摸的X坐标
    public float prevX = 0f;
    // 上一次触摸的Y坐标
    public float prevY = 0f;
    // 当前触摸的X坐标
    public float touchX = 0f;
    // 当前触摸的Y坐标
    public float touchY = 0f;
    // X轴改变距离，用于判定拖拽状态
    public float deltaX = 0f;

    // 要拖动的子View
    public View contentView;

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param attrs   属性集合
     */
    public BounceHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 视图加载完成后的回调，获取第一个子View作为内容View
     */
    @Override
    public final void onFinishInflate() {
        // Only the first child is tracked. With no children contentView stays null and the bounce
        // branch below is skipped for every event.
        if (getChildCount() > 0) {
            contentView = getChildAt(0);
        }
    }

    /**
     * 分发触摸事件，实现弹性拖拽效果
     *
     * @param ev 触摸事件
     * @return 是否消费事件
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // 更新当前触摸坐标
        touchX = ev.getX();
        touchY = ev.getY();
        // 判断是否为拖拽事件
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // 计算X轴移动距离
            deltaX = touchX - prevX;
            // 如果Y轴移动小于X轴移动且X轴移动距离大于12，认为是拖拽
            if (Math.abs(touchY - prevY) < Math.abs(deltaX) && Math.abs(deltaX) > 12) {
                // A move counts as a horizontal drag only when the X travel since the previous
                // event beats the Y travel and exceeds 12 px. Once set, the flag stays true until
                // ACTION_UP or ACTION_CANCEL.
                isDragging = true;
            }
        }
        // 更新上一次触摸坐标
        prevX = touchX;
        // The current point is stored for every action, ACTION_DOWN included, so the next move's
        // delta is measured from the previous event, not from the gesture start.
        prevY = touchY;
        // 如果正在拖拽且内容View存在，处理弹性效果
        if (isDragging && contentView != null) {
            // The raw action is compared, not the masked one, so secondary-pointer events match no
            // case and leave the drag state alone.
            int action = ev.getAction();
            switch (action) {
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    // 释放时恢复原位并播放回弹动画
                    if (!originalRect.isEmpty()) {
                        // The deltas are relative to the restored position. With the saved left at
                        // 0 and the child pulled to left 40, the animation starts 40 px right of
                        // the restored place and ends on it.
                        TranslateAnimation anim = new TranslateAnimation(contentView.getLeft(), originalRect.left, 0, 0);
                        anim.setDuration(200);
                        contentView.startAnimation(anim);
                        // The layout is reset at once; the animation only draws the return, so the
                        // child's real bounds are already the original ones.
                        contentView.layout(originalRect.left, originalRect.top, originalRect.right, originalRect.bottom);
                        // Emptying the rectangle lets the next edge drag capture fresh bounds.
                        originalRect.setEmpty();
                    }
                    // 重置所有拖拽状态
                    prevX = 0f;
                    prevY = 0f;
                    deltaX = 0f;
                    // With hasMoved false, the first bounce move of the next drag contributes no
                    // offset.
                    hasMoved = false;
                    isDragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // 拖拽时实现弹性效果
                    int ww = contentView.getMeasuredWidth() - getWidth(); // 最大可滚动宽度
                    float baseX = lastX;
                    lastX = ev.getX();
                    int dx = (int) (baseX - lastX); // 拖拽距离
                    // lastX is refreshed only in this branch, so on the first move it may hold a
                    // point from an earlier gesture. For example, a stale 300 with the finger now
                    // at 100 would give dx 200, which is forced to 0 here.
                    if (!hasMoved) dx = 0; // 第一次移动不计算距离
                    int sx = getScrollX(); // 当前滚动位置
                    // 只有在左或右边界时才实现弹性效果
                    if (sx == 0 || sx == ww) {
                        // Bounds are captured only on the first edge move. Each edge move then
                        // shifts the child by half of dx, which is positive when the finger moves
                        // left: a 20 px move left shifts it 10 px left. Integer division means a 1
                        // px step moves nothing.
                        if (originalRect.isEmpty()) {
                            originalRect.set(contentView.getLeft(), contentView.getTop(), contentView.getRight(), contentView.getBottom());
                        }
                        // 整个内容根据滑动的距离跟着移动一段距离
                        contentView.layout(contentView.getLeft() - dx / 2, contentView.getTop(), contentView.getRight() - dx / 2, contentView.getBottom());
                    }
                    // This is set even away from the edges, so once a drag has moved, later edge
                    // moves use the real delta.
                    hasMoved = true;
                    break;
            }
        }
        // 交给父类继续分发事件
        return super.dispatchTouchEvent(ev);
    }
}
