package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for androidx.datastore's DataStoreImpl as its close and update lambdas see it: the
 * state holder and the lazily opened connection.
 */
public class StoreCoordinator {
    /** Stand-in for the data store's DataStateHolder. */
    public static class StateHolder {
        private Object state;

        public Object current() {
            return state;
        }

        public void update(Object newState) {
            state = newState;
        }
    }

    /** Stand-in for Kotlin's SynchronizedLazyImpl: storedValue is UNINITIALIZED until read. */
    public static class LazyValue {
        public volatile Object storedValue = LazyMarkers.UNINITIALIZED;
        private final Function0 initializer;

        public LazyValue(Function0 initializer) {
            this.initializer = initializer;
        }

        public synchronized Object getValue() {
            if (storedValue == LazyMarkers.UNINITIALIZED) {
                storedValue = initializer.invoke();
            }
            return storedValue;
        }
    }

    public final StateHolder stateHolder = new StateHolder();
    public final LazyValue lazyConnection = new LazyValue(StoreConnection::new);

    /** Reads the data again unless the store has ended; returns Unit. */
    public Object refresh(boolean force, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
