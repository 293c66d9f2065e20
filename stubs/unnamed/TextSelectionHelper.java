package unnamed;

/**
 * Stand-in for Compose's TextFieldSelectionManager as the selection-handle code reads it: the
 * current value's selection range, each handle's position, and the text layout state.
 */
public class TextSelectionHelper {
    public LayoutStateHolder layoutState;
    public final Value value = new Value();
    public long startHandle;
    public long endHandle;

    public Value currentValue() {
        return value;
    }

    public long handlePosition(boolean isStartHandle) {
        return isStartHandle ? startHandle : endHandle;
    }

    /** The text field value: its selection packed as (start << 32 | end). */
    public static final class Value {
        public long selection;
    }
}
