package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the ads SDK's holder of remote flag values. Nothing is fetched: a flag reads its
 * default unless a value was set (as a test may do).
 */
public final class RemoteConfigHolder {
    public static final RemoteConfigHolder instance = new RemoteConfigHolder();
    public static final RemoteConfigHolder config = instance;

    public final Values flags = new Values();
    public final Values settings = flags;
    public final Values values = flags;

    private RemoteConfigHolder() {
    }

    /** The flag values that were set. */
    public static final class Values {
        private final Map<String, Object> set = new ConcurrentHashMap<>();

        /** The flag's value, or its default. */
        public Object get(SettingKey key) {
            Object value = set.get(key.name);
            return value != null ? value : key.defaultValue;
        }

        /** The flag's value, or its default. */
        public Object read(SettingKey key) {
            return get(key);
        }

        /** Sets a flag's value. */
        public void put(SettingKey key, Object value) {
            set.put(key.name, value);
        }
    }
}
