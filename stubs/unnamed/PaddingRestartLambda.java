package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's recomposition restart block (not on the class path), under the name
 * LayoutPreviews uses.
 * Runs LayoutPreviews.renderTopMiddleBox again with the same padding and content on
 * recomposition.
 */
public final class PaddingRestartLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    public final long padding;
    public final UiModifier content;
    public final int flags;

    public PaddingRestartLambda(long padding, UiModifier content, int flags) {
        super(2);
        this.padding = padding;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        LayoutPreviews.renderTopMiddleBox(flags | 1, padding, (Composer) composer, content);
        return Unit.INSTANCE;
    }
}
