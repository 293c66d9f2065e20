package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the NavHost's enter (kind 0) and exit (kind 1) transition lambdas: no transition.
 */
public final class TransitionFactory implements Function1 {
    public final AnimatedNavigator navigator;
    public final int kind;

    public TransitionFactory(AnimatedNavigator navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return null;
    }
}
