/*
 * Builds a navigation graph once per set of inputs, renders the current back stack entry with
 * animated transitions, then hosts dialog destinations. NavHost remembers the graph made by
 * running the builder on a GraphBuilder and hands it to NavHostAnimatedComposable. That method
 * wires the controller to the lifecycle owner, view model store and back dispatcher, sets the
 * graph, and looks up the navigators registered as "animatedComposable" and "dialog". Apart from
 * the missing-store-owner return, each exit that gets a recompose scope stores a restart object
 * holding the same arguments.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class ComposeNavHostKt {
    public static final LinkedHashMap composableRoutes = new LinkedHashMap();
    public static final LinkedHashMap dialogRoutes = new LinkedHashMap();
    public static final LinkedHashMap transitionStates = new LinkedHashMap();
    public static final LinkedHashMap backStackEntries = new LinkedHashMap();

    public static final void NavHost(HostController controller, String route, Function1 builder, an0 composer, int changed) {
        // Null check: a null route throws here, before any composer group is opened.
        route.getClass();
        rn0 composerImpl = (rn0) composer;
        composerImpl.T(1786657914);
        composerImpl.S(1618982084);
        // Each e(...) reports whether its value differs from the one recorded at this position
        // last time. The graph is rebuilt only when route or builder changed, or on first
        // composition when y() returns EMPTY.
        boolean inputsChanged = composerImpl.e(null) | composerImpl.e(route) | composerImpl.e(builder);
        Object graph = composerImpl.y();
        if (inputsChanged || graph == ComposerDefaults.EMPTY) {
            NavigatorRegistry registry = controller.navigatorRegistry;
            GraphBuilder graphBuilder = new GraphBuilder(registry, route);
            // Order matters: build() is only called once the builder has populated graphBuilder.
            builder.invoke(graphBuilder);
            graph = graphBuilder.build();
            // Storing the graph in the slot lets the next composition with unchanged inputs read
            // it back through y() instead of rebuilding it.
            composerImpl.e0(graph);
        }
        // Closes the group opened by S above; every S in these methods is paired with a p(false)
        // on the paths that reach it.
        composerImpl.p(false);
        NavHostAnimatedComposable(controller, (NavigationGraph) graph, composerImpl, 72);
        // r() yields null when there is no recompose scope; otherwise NavHostBuilderRestart keeps
        // controller, route, builder and changed so NavHost can be rerun.
        ScopeUpdate scope = composerImpl.r();
        if (scope == null) {
            return;
        }
        scope.update = new NavHostBuilderRestart(controller, route, builder, changed, 0);
    }

    /**
     * Requires a ViewModelStoreOwner in the composition. On every call, the lifecycle owner, view
     * model store and optional back dispatcher are pushed into the controller before setGraph.
     */
    public static final void NavHostAnimatedComposable(HostController controller, NavigationGraph graph, an0 composer, int changed) {
        ContentAlignment alignment = Alignments.START;
        NavLambdas enterLambda = NavLambdas.ENTER;
        NavLambdas exitLambda = NavLambdas.EXIT;
        EntryFlow visibleEntries = controller.visibleEntries;
        NavigatorRegistry registry = controller.navigatorRegistry;
        graph.getClass();
        rn0 composerImpl = (rn0) composer;
        composerImpl.T(-1872959790);
        LifecycleOwner lifecycleOwner = (LifecycleOwner) composerImpl.j(CompositionLocals.LIFECYCLE_OWNER);
        androidx.lifecycle.ViewModelStoreOwner storeOwner = StoreOwnerLocal.current(composerImpl);
        // Without a store owner, Preconditions.fail is called and no navigator lookup, animation
        // or restart registration happens.
        if (storeOwner == null) {
            Preconditions.fail("NavHost requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner");
            return;
        }
        androidx.activity.OnBackPressedDispatcherOwner dispatcherOwner = BackDispatcherOwnerLocal.current(composerImpl);
        androidx.activity.OnBackPressedDispatcher onBackPressedDispatcher = dispatcherOwner != null ? dispatcherOwner.getOnBackPressedDispatcher() : null;
        controller.setLifecycleOwner(lifecycleOwner);
        androidx.lifecycle.ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        viewModelStore.getClass();
        controller.setViewModelStore(viewModelStore);
        // A missing dispatcher owner is tolerated; setBackDispatcher is just not called.
        if (onBackPressedDispatcher != null) {
            controller.setBackDispatcher(onBackPressedDispatcher);
        }
        controller.setGraph(graph);
        StateHolder stateHolder = Coroutines.rememberStateHolder(composerImpl);
        // Lookup is by registered name; the instanceof check turns both a missing navigator and
        // one of another type into null.
        RouteNavigator animatedCandidate = registry.getNavigator("animatedComposable");
        AnimatedNavigator animatedNavigator = animatedCandidate instanceof AnimatedNavigator ? (AnimatedNavigator) animatedCandidate : null;
        // Without an animated navigator the method stops here, so the dialog host is skipped too.
        // The restart object gets 1 as its last argument, against 2 and 0 on the other exits.
        if (animatedNavigator == null) {
            ScopeUpdate scope = composerImpl.r();
            if (scope != null) {
                scope.update = new NavHostRestart(controller, graph, changed, 1);
                return;
            }
            return;
        }
        composerImpl.S(1157296644);
        boolean entriesChanged = composerImpl.e(visibleEntries);
        Object entriesFlow = composerImpl.y();
        // The flow wrapper is recreated only when controller.visibleEntries is a different object
        // than last time.
        if (entriesChanged || entriesFlow == ComposerDefaults.EMPTY) {
            entriesFlow = new EntriesFlowFactory(visibleEntries, 0);
            composerImpl.e0(entriesFlow);
        }
        composerImpl.p(false);
        MutableValue entries = Priority.collectAsValue((ValueFlow) entriesFlow, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composerImpl, 2);
        // The last visible entry drives the transition; lastOrNull gives null for an empty list.
        BackStackEntry lastEntry = (BackStackEntry) ListUtils.lastOrNull((List) entries.getValue());
        composerImpl.S(92481982);
        // An empty entry list skips the animated content but still falls through to the dialog
        // host below.
        if (lastEntry != null) {
            composerImpl.S(1618982084);
            // Each factory is rebuilt only when e(...) reports a change in the navigator or the
            // lambda keys, or on first composition.
            boolean enterChanged = composerImpl.e(animatedNavigator) | composerImpl.e(enterLambda) | composerImpl.e(enterLambda);
            Object enterTransition = composerImpl.y();
            if (enterChanged || enterTransition == ComposerDefaults.EMPTY) {
                enterTransition = new TransitionFactory(animatedNavigator, 0);
                composerImpl.e0(enterTransition);
            }
            composerImpl.p(false);
            Function1 enter = (Function1) enterTransition;
            composerImpl.S(1618982084);
            boolean exitChanged = composerImpl.e(animatedNavigator) | composerImpl.e(exitLambda) | composerImpl.e(exitLambda);
            Object exitTransition = composerImpl.y();
            if (exitChanged || exitTransition == ComposerDefaults.EMPTY) {
                exitTransition = new TransitionFactory(animatedNavigator, 1);
                composerImpl.e0(exitTransition);
            }
            composerImpl.p(false);
            Object[] keys = {animatedNavigator, entries, enter, (Function1) exitTransition};
            StateTransition transition = Transitions.remember(lastEntry, "entry", composerImpl, 56, 0);
            composerImpl.S(-568225417);
            boolean keysChanged = false;
            // The loop ORs every result, so e(...) is called for all four keys even after a change
            // is seen, and the slot positions stay the same from one composition to the next.
            for (int i2 = 0; i2 < 4; i2++) {
                keysChanged |= composerImpl.e(keys[i2]);
            }
            Object transitionSpec = composerImpl.y();
            if (keysChanged || transitionSpec == ComposerDefaults.EMPTY) {
                transitionSpec = new TransitionSpecFactory(animatedNavigator, enter, (Function1) exitTransition, entries, 2);
                composerImpl.e0(transitionSpec);
            }
            composerImpl.p(false);
            Function1 spec = (Function1) transitionSpec;
            NavLambdas contentKey = NavLambdas.CONTENT_KEY;
            ContentLambda content = ContentLambdas.create(composerImpl, 1242637642, new EntryContent(stateHolder, entries));
            AnimatedContentHost.show(transition, Modifiers.EMPTY, spec, alignment, contentKey, content, composerImpl, 221184);
            // Entries are marked complete on the navigator's state only when the current state
            // equals the target, meaning once the animation has settled. While the transition is
            // still running, none are marked.
            if (Intrinsics.areEqual(transition.getCurrentState(), transition.targetState.getValue())) {
                for (BackStackEntry entry : (List<BackStackEntry>) entries.getValue()) {
                    entry.getClass();
                    animatedNavigator.getState().markComplete(entry);
                }
            }
        }
        composerImpl.p(false);
        // The dialog navigator is looked up the same way; if it is absent, the method ends with 2
        // as the restart object's last argument.
        RouteNavigator dialogCandidate = registry.getNavigator("dialog");
        DialogRouteNavigator dialogNavigator = dialogCandidate instanceof DialogRouteNavigator ? (DialogRouteNavigator) dialogCandidate : null;
        if (dialogNavigator == null) {
            ScopeUpdate scope2 = composerImpl.r();
            if (scope2 != null) {
                scope2.update = new NavHostRestart(controller, graph, changed, 2);
                return;
            }
            return;
        }
        // Both navigators were found: dialogs are hosted after the animated content, and the
        // restart object gets 0.
        Assertions.host(dialogNavigator, composerImpl, 0);
        ScopeUpdate scope3 = composerImpl.r();
        if (scope3 != null) {
            scope3.update = new NavHostRestart(controller, graph, changed, 0);
        }
    }
}
