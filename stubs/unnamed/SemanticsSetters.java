package unnamed;

import java.util.Collections;

/**
 * Stand-in for Compose's SemanticsPropertiesKt: the setters that semantics blocks call.
 */
public final class SemanticsSetters {
    /** The property references of the delegated semantics values, by index. */
    public static final PropertyRef[] properties = new PropertyRef[8];
    /** Writes the scroll range value under its key. */
    public static final KeyDelegate axisRangeDelegate = new KeyDelegate(SemanticsKeys.horizontalScrollAxisRange);

    private SemanticsSetters() {
    }

    public static void setDescription(SemanticsReceiver receiver, String description) {
        receiver.set(SemanticsKeys.contentDescription, Collections.singletonList(description));
    }

    /** A property delegate writing one key of the receiver. */
    public static final class KeyDelegate {
        public final SemanticsKey key;

        public KeyDelegate(SemanticsKey key) {
            this.key = key;
        }

        public void setValue(SemanticsReceiver receiver, Object property, Object value) {
            receiver.set(key, value);
        }
    }
}
