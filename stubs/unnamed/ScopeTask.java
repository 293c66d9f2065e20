package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the merged Compose Function0 that a snapshot observer runs while recording reads:
 * kind 1 refreshes the observed scope of a ScopeObserverHost by entering it in its registry.
 */
public final class ScopeTask implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ScopeTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            ObservedScope scope = (ObservedScope) first;
            scope.registry.add(scope);
        }
        return kotlin.Unit.INSTANCE;
    }
}
