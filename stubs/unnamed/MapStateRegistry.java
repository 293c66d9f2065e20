package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose's SaveableStateRegistryImpl: restored values (a list per key, handed out
 * first to last) and the providers registered under each key; canBeSaved asks the given check.
 */
public class MapStateRegistry implements StateRegistry {
    public final Map<String, List<Object>> restored = new LinkedHashMap<>();
    public final Map<String, List<ValueSupplier>> providers = new LinkedHashMap<>();
    public final Function1 canSave;

    public MapStateRegistry(Map map, Function1 canSave) {
        this.canSave = canSave;
        if (map != null) {
            for (Object entry : map.entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                restored.put((String) e.getKey(), new ArrayList<Object>((List) e.getValue()));
            }
        }
    }

    @Override
    public RegistryEntry registerProvider(String key, ValueSupplier valueProvider) {
        if (key.trim().isEmpty()) {
            throw new IllegalArgumentException("Registered key is empty or blank");
        }
        List<ValueSupplier> list = providers.get(key);
        if (list == null) {
            list = new ArrayList<>();
            providers.put(key, list);
        }
        list.add(valueProvider);
        return () -> {
            List<ValueSupplier> current = providers.get(key);
            if (current != null) {
                current.remove(valueProvider);
                if (current.isEmpty()) {
                    providers.remove(key);
                }
            }
        };
    }

    @Override
    public boolean canBeSaved(Object value) {
        // A null check passes every value, and a check returning a non-Boolean fails it; in
        // Compose the check is a non-null parameter.
        return canSave == null || Boolean.TRUE.equals(canSave.invoke(value));
    }

    @Override
    public Object consumeRestored(String key) {
        List<Object> list = restored.remove(key);
        if (list == null || list.isEmpty()) {
            return null;
        }
        if (list.size() > 1) {
            restored.put(key, new ArrayList<>(list.subList(1, list.size())));
        }
        return list.get(0);
    }
}
