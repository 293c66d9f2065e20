package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for a merged two-value lambda: kind 15 scrolls the dispatcher to the position; as a
 * Function2 it forwards both arguments to the function it holds.
 */
public final class PairLambda implements Function0, Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        if (kind == 15) {
            return ((ScrollDispatcher) first).scrollBy((ScrollPosition) second, 0.0f, 0.0f);
        }
        return ((Function0) first).invoke();
    }

    @Override
    public Object invoke(Object a, Object b) {
        if (kind == 15) {
            return ((ScrollDispatcher) first).scrollBy((ScrollPosition) second, ((Number) a).floatValue(), ((Number) b).floatValue());
        }
        return ((Function2) first).invoke(a, b);
    }
}
