/*
 * Compose host view placed inside a Window. Content runs the composable stored in contentState.
 * Layout resizes the window to the first child's measured size. Measurement caps the content at
 * the screen size unless useWrapContent is set.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;

public final class WindowContentView extends ComposeViewBase {
    public boolean shouldCreateComposition;
    public final MutableFlag contentState;
    public boolean useWrapContent;
    public final Window window;

    public WindowContentView(Context context, Window window) {
        super(context, null, 0);
        this.window = window;
        MutableFlag createState = StateFactory.createState(StateSaver.DEFAULT, DefaultContentFactory.CONTENT);
        this.contentState = createState;
    }

    @Override
    public final void Content(Composer composer, int changed) {
        ComposerImpl composerState = (ComposerImpl) composer;
        composerState.startRestartGroup(1735448596);

        ((kotlin.jvm.functions.Function2) contentState.getValue()).invoke(composerState, 0);
        RestartScope scope = composerState.endRestartGroup();

        if (scope == null) {
            return;
        }

        // When the group can restart, ContentUpdate is stored as the block to rerun, carrying the
        // changed flags and this view.
        scope.block = new ContentUpdate(changed, 6, this);
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    @Override
    public final void internalOnLayout$ui_release(boolean changed, int l, int t, int r, int b) {
        super.internalOnLayout$ui_release(changed, l, t, r, b);

        View childAt = getChildAt(0);
        if (childAt == null) {
            return;
        }
        // The window takes the child's measured width and height after each layout pass, so its
        // size follows the composed content.
        window.setLayout(childAt.getMeasuredWidth(), childAt.getMeasuredHeight());
    }

    @Override
    public final void internalOnMeasure$ui_release(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.useWrapContent) {
            super.internalOnMeasure$ui_release(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        float f = getContext().getResources().getDisplayMetrics().density;
        // Integer.MIN_VALUE is the MeasureSpec AT_MOST mode, so the child may be smaller than the
        // screen but no larger; at 360 dp wide and density 2.75 the cap is 990 px.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(kotlin.math.MathKt.roundToInt(getContext().getResources().getConfiguration().screenWidthDp * f), Integer.MIN_VALUE);
        float heightDensity = getContext().getResources().getDisplayMetrics().density;

        super.internalOnMeasure$ui_release(widthSpec, View.MeasureSpec.makeMeasureSpec(kotlin.math.MathKt.roundToInt(getContext().getResources().getConfiguration().screenHeightDp * heightDensity), Integer.MIN_VALUE));
    }
}
