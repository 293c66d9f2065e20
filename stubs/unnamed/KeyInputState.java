package unnamed;

import android.view.KeyEvent;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose's TextFieldKeyInput (not on the class path): a text field's state as its
 * key handling reads it: the value, whether it is editable, the key-to-command mapping, the offset
 * mapping, the layout, the undo state and the callback told of a new value. applyCommands types
 * committed text at the selection.
 */
public class KeyInputState {
    public FieldValue value;
    public boolean editable;
    public final SelectionCache selectionCache = new SelectionCache();
    public KeyMapping keyMapping;
    public Object mapping;
    public LayoutState fieldState;
    public final UndoState undoState = new UndoState();
    public Function1 onValueChange;

    /** Inserts each committed text in place of the selection, then reports the new value. */
    public void applyCommands(List commands) {
        FieldValue current = value;
        for (Object command : commands) {
            if (!(command instanceof InsertTextEdit)) {
                continue;
            }
            String text = current.text.text;
            int start = Math.min(text.length(), Math.max(0, (int) (current.selection >> 32)));
            int end = Math.min(text.length(), Math.max(start, (int) current.selection));
            String typed = ((InsertTextEdit) command).text;
            int cursor = start + typed.length();
            current = new FieldValue(new StyledText(text.substring(0, start) + typed + text.substring(end)),
                    ParcelUtils.packRange(cursor, cursor));
        }
        if (current != value && onValueChange != null) {
            onValueChange.invoke(current);
        }
    }

    /** Compose's KeyMapping: the command id a key event maps to, 0 for none. */
    public interface KeyMapping {
        int commandFor(KeyEvent event);
    }

    /** Compose's TextFieldState as read here: the current text layout, or null. */
    public interface LayoutState {
        Object currentLayout();
    }

    /** Compose's undo manager as read here: whether the next change starts a new snapshot. */
    public static final class UndoState {
        public boolean forceNextSnapshot;
    }
}
