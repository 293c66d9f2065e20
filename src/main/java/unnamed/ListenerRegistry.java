package unnamed;

import java.util.concurrent.Executor;

/**
 * Keeps listeners, each with the executor its events are delivered on.
 */
public interface ListenerRegistry {
    void addListener(Object key, Executor executor);
}
