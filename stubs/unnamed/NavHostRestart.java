package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the NavHost(graph) restart lambdas (variants 0-2): recompose with the same graph.
 */
public final class NavHostRestart implements Function2 {
    public final HostController controller;
    public final NavigationGraph graph;
    public final int changed;
    public final int variant;

    public NavHostRestart(HostController controller, NavigationGraph graph, int changed, int variant) {
        this.controller = controller;
        this.graph = graph;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ComposeNavHostKt.NavHostAnimatedComposable(controller, graph, (an0) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
