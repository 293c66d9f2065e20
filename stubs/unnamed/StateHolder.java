package unnamed;

/**
 * Stand-in for Compose's state holders as the merged Compose code uses them: mainly the
 * SaveableStateHolder (provideState shows content whose saveable state is kept under key,
 * removeState drops it), which ThemedContent implements; a state whose current value is read
 * (currentValue); and, in Value, an animation state made from an initial value and its
 * converter.
 */
public interface StateHolder {
    /** content: the composable content (ComposableContent); composer: the ComposerApi. */
    void provideState(Object key, Object content, Object composer, int changed);

    void removeState(Object key);

    /** The held state's current value; a saveable-state holder has none. */
    default Object currentValue() {
        throw new IllegalStateException("no current value");
    }

    /** An animation state: its value starts at initial; converter maps it to vectors. */
    final class Value {
        public Object value;
        public final Object converter;
        public final Object velocity;

        public Value(Object initial, Object converter, Object velocity) {
            this.value = initial;
            this.converter = converter;
            this.velocity = velocity;
        }

        public Object currentValue() {
            return value;
        }
    }
}
