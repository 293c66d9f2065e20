/*
 * Gives a nested vertical scroller a rubber-band effect at its top and bottom. dispatchTouchEvent
 * first decides from per-event X and Y travel whether the gesture is a vertical drag. While that
 * flag holds and the scroll position is at either end, it moves the first child's layout up or
 * down by half the finger travel. On ACTION_UP or ACTION_CANCEL the child is laid back onto the
 * bounds saved when the bounce began, and a 200 ms TranslateAnimation plays the return. Drag state
 * is kept in public fields across the events of one gesture. Every event still reaches
 * NestedScrollView, so ordinary and nested scrolling continue.
 */
package vip.invit.anna.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;

import androidx.core.widget.NestedScrollView;

/**
 * 垂直滚动视图，支持拖拽时的弹性效果
 * 当内容滚动到边界时，用户继续拖拽会有弹性位移效果
 */
public class BounceScrollView extends NestedScrollView {
    // 原始内容位置矩形
    public final Rect originalRect = new Rect();
    // 上一次拖拽的Y坐标
    public float lastY;
    // 是否已经发生过移动
    public boolean hasMoved = false;
    // 拖拽状态，用于区分是滚动还是纵向拖拽
    public boolean isDragging = false;

    // 上一次触摸的X坐标
    public float prevX = 0f;
    // 上一次触摸的Y坐标
    public float prevY = 0f;
    // 当前触摸的X坐标
    public float touchX = 0f;
    // 当前触摸的Y坐标
    public float touchY = 0f;
    // Y轴改变距离，用于判定拖拽状态
    public float deltaY = 0f;

    // 要拖动的子View
    public View contentView;

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param attrs   属性集合
     */
    public BounceScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 视图加载完成后的回调，获取第一个子View作为内容View
     */
    @Override
    public final void onFinishInflate() {
        // Only the first child is bounced. Without children contentView stays null and
        // dispatchTouchEvent never enters the bounce switch.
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
            float deltaX = touchX - prevX;
            // 计算Y轴移动距离
            deltaY = touchY - prevY;
            // 如果X轴移动小于Y轴移动且Y轴移动距离大于12，认为是拖拽
            if (Math.abs(deltaX) < Math.abs(deltaY) && Math.abs(deltaY) > 12) {
                // A move counts as a vertical drag only when the Y travel since the previous event
                // beats the X travel and exceeds 12 px. Once set, the flag stays true until
                // ACTION_UP or ACTION_CANCEL.
                isDragging = true;
            }
        }
        // 更新上一次触摸坐标
        prevX = touchX;
        // Saving the point on every action, including ACTION_DOWN, makes the next move's deltas
        // relative to the last event.
        prevY = touchY;
        // 如果正在拖拽且内容View存在，处理弹性效果
        if (isDragging && contentView != null) {
            // getAction() is not masked, so pointer-down and pointer-up events for extra fingers
            // fall through the switch untouched.
            int action = ev.getAction();
            switch (action) {
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    // 释放时恢复原位并播放回弹动画
                    if (!originalRect.isEmpty()) {
                        // The Y deltas are relative to the restored layout. If the saved top is 0
                        // and the child was pulled down to top 60, the drawing starts 60 px lower
                        // and slides up to rest.
                        TranslateAnimation anim = new TranslateAnimation(0, 0, contentView.getTop(), originalRect.top);
                        anim.setDuration(200);
                        contentView.startAnimation(anim);
                        // The real layout jumps back immediately; only the drawing is animated.
                        contentView.layout(originalRect.left, originalRect.top, originalRect.right, originalRect.bottom);
                        // The cleared rectangle makes the next edge drag record new bounds.
                        originalRect.setEmpty();
                    }
                    // 重置所有拖拽状态
                    prevX = 0f;
                    prevY = 0f;
                    deltaY = 0f;
                    // Clearing hasMoved makes the first move of the next drag add zero offset.
                    hasMoved = false;
                    isDragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // 拖拽时实现弹性效果
                    int hh = contentView.getMeasuredHeight() - getHeight(); // 最大可滚动高度
                    float baseY = lastY;
                    lastY = ev.getY();
                    int dy = (int) (baseY - lastY); // 拖拽距离
                    // lastY is updated only inside this branch and may be left over from a
                    // previous gesture. The first difference is discarded: a stale 800 with the
                    // finger at 500 would give 300, which is replaced by 0.
                    if (!hasMoved) dy = 0; // 第一次移动不计算距离
                    int sy = getScrollY(); // 当前滚动位置
                    // 只有在顶部或底部时才实现弹性效果
                    if (sy == 0 || sy == hh) {
                        // Original bounds are saved once per bounce. Each later edge move shifts
                        // the child by half of dy, which is positive when the finger moves up:
                        // moving up 30 px lifts the child 15 px. Integer halving drops 1 px steps.
                        if (originalRect.isEmpty()) {
                            originalRect.set(contentView.getLeft(), contentView.getTop(), contentView.getRight(), contentView.getBottom());
                        }
                        // 整个内容根据滑动的距离跟着移动一段距离
                        contentView.layout(contentView.getLeft(), contentView.getTop() - dy / 2, contentView.getRight(), contentView.getBottom() - dy / 2);
                    }
                    // Set on every handled move, even mid-content, so later moves at an edge use
                    // true deltas.
                    hasMoved = true;
                    break;
            }
        }
        // 交给父类继续分发事件
        return super.dispatchTouchEvent(ev);
    }
}
