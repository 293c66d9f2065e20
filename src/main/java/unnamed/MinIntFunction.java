/*
 * Kotlin function reference to min over two ints, shared as the instance MIN.
 */
package unnamed;

public final class MinIntFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
    public static final MinIntFunction MIN = new MinIntFunction(2, kotlin.math.MathKt.class, "min", "min(II)I", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxes both arguments through Number.intValue, so invoke(3, 7) returns 3, and a Long
        // outside int range is truncated before the comparison.
        return Integer.valueOf(Math.min(((Number) obj).intValue(), ((Number) obj2).intValue()));
    }

    public MinIntFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
