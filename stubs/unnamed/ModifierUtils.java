/*
 * The block is only stored in the element; nothing here runs it, unlike Compose.
 */
package unnamed;

/** Stand-in for Compose's Modifier.pointerInput(key, block). */
public final class ModifierUtils {
    private ModifierUtils() {
    }

    public static UiModifier pointerInput(UiModifier modifier, Object key, PointerHandler handler) {
        return modifier.then(new PointerInputModifier(key, handler));
    }

    /** The pointer-input element: its key and block. */
    public static final class PointerInputModifier implements UiModifier {
        public final Object key;
        public final PointerHandler handler;

        public PointerInputModifier(Object key, PointerHandler handler) {
            this.key = key;
            this.handler = handler;
        }
    }
}
