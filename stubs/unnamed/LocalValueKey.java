package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose's ProvidableCompositionLocal: a key whose value, where nothing provides
 * one, comes from its default factory.
 */
public class LocalValueKey {
    public final Function0 defaultFactory;

    public LocalValueKey(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public Object getDefaultValue() {
        return defaultFactory.invoke();
    }
}
