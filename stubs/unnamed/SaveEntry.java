package unnamed;

import java.util.Map;

/**
 * Stand-in for a registered value provider of Compose's saveable registry: it writes its current
 * value under its key.
 */
public class SaveEntry {
    public final String key;
    public final ValueSupplier provider;

    public SaveEntry(String key, ValueSupplier provider) {
        this.key = key;
        this.provider = provider;
    }

    public void saveInto(Map map) {
        map.put(key, provider.getValue());
    }
}
