package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the NavHost(route, builder) restart lambda: recomposes with the same arguments.
 */
public final class NavHostBuilderRestart implements Function2 {
    public final HostController controller;
    public final String route;
    public final Function1 builder;
    public final int changed;
    public final int kind;

    public NavHostBuilderRestart(HostController controller, String route, Function1 builder, int changed, int kind) {
        this.controller = controller;
        this.route = route;
        this.builder = builder;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ComposeNavHostKt.NavHost(controller, route, builder, (an0) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
