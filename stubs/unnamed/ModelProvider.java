package unnamed;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the view-model provider of a back-stack entry (ViewModelProvider over the entry's
 * store, which the navigation stand-in does not have): one HandleHolder per entry, made on first
 * request from the handle's state saved in the entry's registry (and the entry's arguments), and
 * saved back into that registry.
 */
public class ModelProvider {
    private static final String KEY = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + HandleHolder.class.getCanonicalName();
    private static final Map<BackStackEntry, Map<Class<?>, Object>> STORES = new WeakHashMap<>();

    public final BackStackEntry entry;
    public final HandleFactory factory;

    public ModelProvider(BackStackEntry entry, HandleFactory factory) {
        this.entry = entry;
        this.factory = factory;
    }

    /** The entry's model of the given class (only HandleHolder is made here). */
    public Object get(Class<?> type) {
        synchronized (STORES) {
            Map<Class<?>, Object> store = STORES.get(entry);
            if (store == null) {
                store = new HashMap<>();
                STORES.put(entry, store);
            }
            Object model = store.get(type);
            if (model == null) {
                if (type != HandleHolder.class) {
                    throw new IllegalArgumentException("no model of " + type);
                }
                Bundle restored = factory.registry != null ? factory.registry.consumeRestoredStateForKey(KEY) : null;
                SavedStateHandle handle = SavedStateHandle.createHandle(restored, entry.arguments);
                if (factory.registry != null) {
                    factory.registry.registerSavedStateProvider(KEY, handle.savedStateProvider());
                }
                model = new HandleHolder(handle);
                store.put(type, model);
            }
            return model;
        }
    }
}
