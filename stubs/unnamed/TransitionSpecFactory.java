package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the NavHost's content-transform lambda: pairs the enter and exit transitions.
 */
public final class TransitionSpecFactory implements Function1 {
    public final AnimatedNavigator navigator;
    public final Function1 enter;
    public final Function1 exit;
    public final MutableValue entries;
    public final int kind;

    public TransitionSpecFactory(AnimatedNavigator navigator, Function1 enter, Function1 exit, MutableValue entries, int kind) {
        this.navigator = navigator;
        this.enter = enter;
        this.exit = exit;
        this.entries = entries;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        // An array of both results, not a Compose ContentTransform; entries and kind go unread.
        return new Object[] {enter.invoke(scope), exit.invoke(scope)};
    }
}
