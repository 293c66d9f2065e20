package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's restartable composable lambdas (not on the class path), under the name
 * LayoutPreviews uses.
 * The composable blocks of LayoutPreviews (composer, changed flags): kind 0 is the content of the
 * top-middle box (the padded preview box), kind 1 runs renderPaddedBox again on recomposition.
 */
public final class PreviewLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    public final UiModifier content;
    public final int flags;
    public final int kind;

    public PreviewLambda(UiModifier content, int flags, int kind) {
        super(2);
        this.content = content;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                LayoutPreviews.renderPaddedBox(content, (Composer) composer, (flags >> 3) & 14);
                break;
            default:
                LayoutPreviews.renderPaddedBox(content, (Composer) composer, flags | 1);
                break;
        }
        return Unit.INSTANCE;
    }
}
