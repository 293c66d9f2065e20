/*
 * A coroutine context element that chains scopes through parent, each remembering one DataUpdater,
 * so nested updateData calls can be caught. The context operations go to ContextHelper, and fold
 * hands this single element to the operation.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class DataStoreScope implements CoroutineContext.Element {
    public final DataStoreScope parent;
    public final DataUpdater updater;

    public DataStoreScope(DataStoreScope parent, DataUpdater updater) {
        this.parent = parent;
        this.updater = updater;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return ContextHelper.plus(this, context);
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return ContextHelper.get(this, key);
    }

    /**
     * Walks up the chain comparing updaters by identity: if some scope already holds this updater
     * the call fails through Check.fail, otherwise it returns after passing the root. E.g. for
     * scopes C → B → A where B holds u, updateData(u) on C passes C, stops at B and fails.
     */
    public final void updateData(DataUpdater updater) {
        if (this.updater != updater) {
            DataStoreScope parent = this.parent;
            if (parent != null) {
                parent.updateData(updater);
            }
            return;
        }
        Check.fail("Calling updateData inside updateData on the same DataStore instance is not supported\nsince updates made in the parent updateData call will not be visible to the nested\nupdateData call. See https://issuetracker.google.com/issues/241760537 for details.");
    }

    @Override
    public final ContextKey getKey() {
        return DefaultContentFactory.dataStoreScopeKey;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return ContextHelper.minusKey(this, key);
    }
}
