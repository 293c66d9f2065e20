/*
 * Captures configuration, flow, pager and callback arguments so they can be replayed: invoking it
 * with a Composer and an int calls DpUtil.apply with the same stored values.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

public final class ConfigurableComposable extends kotlin.jvm.internal.Lambda implements Function2 {
    public final ConfigHolder config;
    public final Flow flow;
    public final Pager pager;
    public final boolean flag;
    public final int first;
    public final int second;
    public final Function1 onLeft;
    public final Function1 onRight;

    public ConfigurableComposable(ConfigHolder config, Flow flow, Pager pager, boolean flag, int first, int second, Function1 onLeft, Function1 onRight, int mask) {
        super(2);
        this.config = config;
        this.flow = flow;
        this.pager = pager;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.onLeft = onLeft;
        this.onRight = onRight;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Number) o1).intValue();
        Function1 onRight = this.onRight;
        DpUtil.apply(this.config, this.flow, this.pager, this.flag, this.first, this.second, this.onLeft, onRight, composer, 1);
        return kotlin.Unit.INSTANCE;
    }
}
