package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the scroll range lambdas: kind 0 reads the position's index, kind 1 its offset.
 */
public final class ScrollValueLambda implements Function0 {
    public final ScrollPosition position;
    public final int kind;

    public ScrollValueLambda(ScrollPosition position, int kind) {
        this.position = position;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return (float) (kind == 0 ? position.index() : position.offset());
    }
}
