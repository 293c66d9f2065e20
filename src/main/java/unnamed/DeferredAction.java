/*
 * Zero-argument Kotlin lambda that runs one of two deferred actions, chosen by kind, and always
 * returns Unit. Its four slots are untyped and are reinterpreted for each kind.
 */
package unnamed;

public final class DeferredAction extends kotlin.jvm.internal.Lambda implements ResultSupplier {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public DeferredAction(Object first, Object second, Object third, Object fourth, int kind) {
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            // Kind 0 hands the second, third and fourth slots to the host held in the first slot.
            case 0 -> ((ActionHost) first).perform((ResultSupplier) second, (InheritableFlags) third, (LayoutDir) fourth);
            default -> {
                Number first2 = (Number) first;
                Number second2 = (Number) third;
                NumberRangeState state = (NumberRangeState) second;
                // Any other kind treats first and third as the new lower and upper bounds. The
                // range is rebuilt, flagged as changed and marked unconsumed only when a bound
                // differs by equals, so repeating bounds 0 and 10 does nothing. Integer 0 and Long
                // 0 are not equal here.
                if (!first2.equals(state.lower) || !second2.equals(state.upper)) {
                    BoundedFactory coroutine = (BoundedFactory) fourth;
                    state.lower = first2;
                    state.upper = second2;
                    state.factory = coroutine;
                    state.range = new BoundedRange(coroutine, state.source, first2, second2, null);
                    state.status.changed.setValue(Boolean.TRUE);
                    state.consumed = false;
                    state.updated = true;
                }
            }
        }
        return unit;
    }
}
