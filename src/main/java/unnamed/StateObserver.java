/*
 * A one-argument function whose behaviour depends on mode. Mode 0 maps a packed offset through the
 * PositionMapper held in state and passes the result to callback, doing nothing while state is
 * null. Any other mode stores a changed value in state and then notifies callback.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class StateObserver extends kotlin.jvm.internal.Lambda implements Function1 {
    public final int mode;
    public final MutableValue state;
    public final Function1 callback;

    @Override
    public final Object invoke(Object event) {
        int mode = this.mode;
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        Function1 callback = this.callback;
        MutableValue state = this.state;
        switch (mode) {
            case 0:
                long timestamp = ((PackedOffset) event).packed;
                PositionMapper value = (PositionMapper) state.getValue();
                if (value == null) {
                    return result;
                } else {
                    callback.invoke(value.map(timestamp));
                    return result;
                }
            default:
                ObservedValue newValue = (ObservedValue) event;
                // A null event throws here, and an event equal to the current state is dropped.
                // state is updated before callback runs, so the callback reads the new value.
                newValue.getClass();
                if (!Intrinsics.areEqual(state.getValue(), newValue)) {
                    state.setValue(newValue);
                    callback.invoke(newValue);
                }
                return result;
        }
    }

    public StateObserver(MutableValue state, Function1 callback, int mode) {
        super(1);
        this.mode = mode;
        this.state = state;
        this.callback = callback;
    }
}
