package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for Compose's AbstractComposeView: a view group that shows its Content() and lays out
 * and measures its one child within its padding.
 */
public abstract class ComposeViewBase extends ViewGroup {

    public ComposeViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void Content(Composer composer, int changed);

    /**
     * Returns true as AbstractComposeView does, but nothing in this stub reads it: unlike that
     * class, it creates no composition on attach, so Content runs only when a caller invokes it.
     */
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return true;
    }

    public void internalOnLayout$ui_release(boolean changed, int left, int top, int right, int bottom) {
        View child = getChildAt(0);
        if (child != null) {
            child.layout(getPaddingLeft(), getPaddingTop(), right - left - getPaddingRight(), bottom - top - getPaddingBottom());
        }
    }

    public void internalOnMeasure$ui_release(int widthMeasureSpec, int heightMeasureSpec) {
        View child = getChildAt(0);
        if (child == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int horizontal = getPaddingLeft() + getPaddingRight();
        int vertical = getPaddingTop() + getPaddingBottom();
        child.measure(shrink(widthMeasureSpec, horizontal), shrink(heightMeasureSpec, vertical));
        setMeasuredDimension(child.getMeasuredWidth() + horizontal, child.getMeasuredHeight() + vertical);
    }

    private static int shrink(int spec, int by) {
        int mode = MeasureSpec.getMode(spec);
        if (mode == MeasureSpec.UNSPECIFIED) {
            return spec;
        }
        return MeasureSpec.makeMeasureSpec(Math.max(0, MeasureSpec.getSize(spec) - by), mode);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        internalOnLayout$ui_release(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        internalOnMeasure$ui_release(widthMeasureSpec, heightMeasureSpec);
    }
}
