package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose's SemanticsPropertiesKt: the focused property (with the property list its
 * delegate is indexed by) and the dismiss action setter.
 */
public final class SemanticsProps {
    /** Stand-in for a semantics property delegate: sets its key on a receiver. */
    public static final class Property {
        public final SemanticsKey key;

        public Property(SemanticsKey key) {
            this.key = key;
        }

        public void set(SemanticsReceiver receiver, Object property, Object value) {
            receiver.set(key, value);
        }
    }

    public static final SemanticsKey FOCUSED = new SemanticsKey("Focused");
    public static final SemanticsKey DISMISS = new SemanticsKey("Dismiss");
    public static final Property focusedProperty = new Property(FOCUSED);
    /** The delegated properties, in declaration order (index 4 is focused). */
    public static final Object[] properties = {"paneTitle", "liveRegion", "stateDescription", "progressBarRangeInfo", "focused", "isContainer", "isTraversalGroup"};

    private SemanticsProps() {
    }

    public static void dismiss(SemanticsReceiver receiver, Function0 action) {
        receiver.set(DISMISS, new AccessibilityActionSpec(null, action));
    }
}
