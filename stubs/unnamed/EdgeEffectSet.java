package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

/**
 * Stand-in for Compose's AndroidEdgeEffectOverscrollEffect: the glow effects of the four edges
 * (and their negated twins) and the size of the container they are drawn in (packed as a long).
 */
public class EdgeEffectSet {
    public long containerSize;
    public final EdgeEffect top;
    public final EdgeEffect bottom;
    public final EdgeEffect left;
    public final EdgeEffect right;
    public final EdgeEffect topNegation;
    public final EdgeEffect bottomNegation;
    public final EdgeEffect leftNegation;
    public final EdgeEffect rightNegation;
    /** Bumped to ask for a redraw. */
    public int invalidationCount;

    public EdgeEffectSet(Context context) {
        top = new EdgeEffect(context);
        bottom = new EdgeEffect(context);
        left = new EdgeEffect(context);
        right = new EdgeEffect(context);
        topNegation = new EdgeEffect(context);
        bottomNegation = new EdgeEffect(context);
        leftNegation = new EdgeEffect(context);
        rightNegation = new EdgeEffect(context);
    }

    /** Finishes the glows that are over, after a size change. */
    public void refreshEffects() {
        for (EdgeEffect effect : new EdgeEffect[]{top, bottom, left, right, topNegation, bottomNegation, leftNegation, rightNegation}) {
            if (effect.isFinished()) {
                effect.finish();
            }
        }
    }

    public void invalidateOverscroll() {
        invalidationCount++;
    }
}
