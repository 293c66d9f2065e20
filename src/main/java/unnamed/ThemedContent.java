/*
 * Combines a registry of saveable values with a holder of per-key state. Registry calls pass to a
 * MapStateRegistry built from the given map, with a save check that consults the parent registry.
 * State calls go to whatever StateHolder has been put in contentState. contentState starts empty
 * and must be set before provideState or removeState is called, or Check.fail is invoked.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Map;

public final class ThemedContent implements StateRegistry, StateHolder {

    public final MapStateRegistry delegate;
    public final MutableFlag contentState;
    public final LinkedHashSet entries;

    public ThemedContent(StateRegistry content, Map map) {
        // Save checks consult the parent registry through this lambda.
        RegistryCheckLambda canSave = new RegistryCheckLambda(content, 0);
        LocalValueKey scheduler = SchedulerHolder.scheduler;

        MapStateRegistry registry = new MapStateRegistry(map, canSave);
        this.delegate = registry;
        contentState = StateFactory.create(null, DefaultContentFactory.defaultPolicy);
        entries = new LinkedHashSet();
    }

    @Override
    public final RegistryEntry registerProvider(String name, ValueSupplier rawValue) {
        name.getClass();
        return delegate.registerProvider(name, rawValue);
    }

    @Override
    public final void provideState(Object key, Object value, Object composer, int i) {
        key.getClass();
        ComposerImpl composerState;
        composerState = (ComposerImpl) composer;
        composerState.startGroup(-697180401);
        StateHolder holder = (StateHolder) contentState.getValue();
        if (holder != null) {
            // Forwards to the wrapped holder, then runs an effect keyed on key through
            // SwitchLambda.
            holder.provideState(key, value, composerState, i & 0x70 | 0x208);

            WebPayUtils.runEffect(key, new SwitchLambda(26, this, key), composerState);

            ScopeUpdate scopeUpdate = composerState.endGroup();
            if (scopeUpdate == null) {
                return;
            }

            // When the group produced a scope update, a restart action built from this, key, value
            // and the flags is attached to it.
            scopeUpdate.onUpdate = new RestartLambda(this, key, value, i, 7);
        } else {
            Check.fail("Required value was null.");
        }
    }

    @Override
    public final void removeState(Object key) {
        key.getClass();
        StateHolder holder = (StateHolder) contentState.getValue();
        if (holder != null) {
            holder.removeState(key);
        } else {
            Check.fail("Required value was null.");
        }
    }

    @Override
    public final boolean canBeSaved(Object key) {
        key.getClass();
        return delegate.canBeSaved(key);
    }

    @Override
    public final Object consumeRestored(String name) {
        name.getClass();
        return delegate.consumeRestored(name);
    }
}
