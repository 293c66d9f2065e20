package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Base of the span-size lookups of the app's grids: the span an item at a position takes
 * (resolveState, or argCount in subclasses that use that name; 1 unless overridden) and its span
 * index (apply; GridLayoutManager's own computation unless overridden).
 */
public abstract class StateChecker extends GridLayoutManager.SpanSizeLookup {
    public final int kind;

    public StateChecker(int kind, byte unused) {
        this.kind = kind;
    }

    public int resolveState(int position) {
        return argCount(position);
    }

    public int argCount(int position) {
        return 1;
    }

    public int apply(int position, int spanCount) {
        return super.getSpanIndex(position, spanCount);
    }

    @Override
    public final int getSpanSize(int position) {
        return resolveState(position);
    }

    @Override
    public int getSpanIndex(int position, int spanCount) {
        return apply(position, spanCount);
    }
}
