package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose's ScrollAxisRange: current value and maximum, read lazily.
 */
public final class AxisRange {
    public final Function0 value;
    public final Function0 maxValue;

    public AxisRange(Function0 value, Function0 maxValue) {
        this.value = value;
        this.maxValue = maxValue;
    }
}
