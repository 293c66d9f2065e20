/*
 * Wraps one of two three-argument bodies around a stored block and value, and the constructor that
 * is used picks the body. The (block, value) constructor sets kind 0 and the (value, block)
 * constructor sets kind 1. Kind 0 applies a margin side and size spec to a HeightScope, then feeds
 * that scope's content to the block. Kind 1 obtains a DensityScope through the composer and gives
 * the value to WebPayUtils.provideValue along with a DensityContent built on that scope and the
 * block.
 */
package unnamed;

public final class ContentLambda extends kotlin.jvm.internal.Lambda implements b82 {
    // Selects which of the two lambda bodies this instance runs.
    public final int kind;
    public final z72 block;
    public final Object value;

    public ContentLambda(Object value, z72 block) {
        super(3);
        this.kind = 1;
        this.value = value;
        this.block = block;
    }

    public ContentLambda(z72 block, Object value) {
        super(3);
        this.kind = 0;
        this.block = block;
        this.value = value;
    }

    @Override
    public final Object invoke(Object receiver, Object modifier, Object depth) {
        // Kind 0 sizes the scope, passes its content and value to block, and returns kotlin.Unit.
        // Any other kind returns the DensityScope it used.
        switch (this.kind) {
            case 0:
                HeightScope scope = (HeightScope) receiver;
                LayoutHelpers.applySize(scope, (MarginSide) modifier, (SizeSpec) depth);
                z72 function2 = this.block;
                Object value = this.value;
                Object content = scope.content;
                function2.invoke(content, value);
                return kotlin.Unit.INSTANCE;
            default:
                BlockScope scope2 = (BlockScope) receiver;
                an0 composer = (an0) modifier;
                ((Number) depth).intValue();
                rn0 composerImpl = (rn0) composer;
                composerImpl.S(-906157935);
                // Both density and layout direction are read from composition locals, but only a
                // change reported for density forces a new scope.
                DensityInfo density = (DensityInfo) composerImpl.j(CompositionLocals.DENSITY);
                LayoutDirectionInfo layoutDirection = (LayoutDirectionInfo) composerImpl.j(CompositionLocals.LAYOUT_DIRECTION);
                composerImpl.S(1157296644);
                boolean rememberDensity = composerImpl.e(density);
                Object currentComposerDensity = composerImpl.y();
                // A new DensityScope is built when e(density) returns true or when y() yields
                // SlotMarkers.EMPTY, and the new scope is handed to e0. Otherwise the object
                // returned by y() is reused as the scope.
                if (rememberDensity || currentComposerDensity == SlotMarkers.EMPTY) {
                    currentComposerDensity = new DensityScope(layoutDirection, density);
                    composerImpl.e0(currentComposerDensity);
                }
                composerImpl.p(false);
                DensityScope it = (DensityScope) currentComposerDensity;
                // The DensityContent is built on the same scope instance that this branch returns.
                DensityContent function1 = new DensityContent(it, this.block, null, 0);
                WebPayUtils.provideValue(it, this.value, function1, composerImpl);
                composerImpl.p(false);
                return it;
        }
    }
}
