package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for an ads SDK experiment flag: its key, its default value, the source it is read from
 * and the merged kind, with the listeners told when it changes.
 */
public final class ExperimentFlag {
    public final String key;
    public final Object defaultValue;
    public final int source;
    public final int kind;
    public final List<Object> listeners = new ArrayList<>();

    public ExperimentFlag(String key, Object defaultValue, int source, int kind) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.source = source;
        this.kind = kind;
    }
}
