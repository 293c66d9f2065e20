/*
 * Two-argument Kotlin function that holds all the arguments for one call to
 * RenderComposables.render. When invoked with a Composer and a number, it makes that call with the
 * stored values and the given composer, then returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RenderLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    public final ResultSupplier first;
    public final RenderParams second;
    public final RenderState third;
    public final RenderCallback callback;
    public final Function2 fifth;
    public final Function2 sixth;
    public final Function2 fourth;
    public final RenderStyle seventh;
    public final long timeoutMillis;
    public final long durationMillis;
    public final int extraFlags;
    public final int flags;

    /**
     * Arity 2 matches invoke. Note that the three function arguments go to fourth, fifth and sixth
     * in that order, and renderCallback comes after the two durations.
     */
    public RenderLambda(ResultSupplier resultSupplier, RenderParams renderParams, RenderState renderState, Function2 function2, Function2 function22, Function2 function23, RenderStyle renderStyle, long j, long j2, RenderCallback renderCallback, int i, int i2) {
        super(2);
        this.first = resultSupplier;
        this.second = renderParams;
        this.third = renderState;
        this.fourth = function2;
        this.fifth = function22;
        this.sixth = function23;
        this.seventh = renderStyle;
        this.timeoutMillis = j;
        this.durationMillis = j2;
        this.callback = renderCallback;
        this.flags = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR-ing in 1 sets the lowest bit whatever the stored flags are, so 4 becomes 5 and 5
        // stays 5. extraFlags is passed through unchanged.
        RenderComposables.render(this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, this.timeoutMillis, this.durationMillis, this.callback, composer, this.flags | 1, this.extraFlags);
        return kotlin.Unit.INSTANCE;
    }
}
