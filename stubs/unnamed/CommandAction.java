package unnamed;

import kotlin.jvm.internal.Ref;

/**
 * Stand-in for Compose's runner of one key command (command ids 1 to 48: cursor moves, selection,
 * deletion, copy and paste, undo) on a text field (not on the class path). Compose's text editing
 * engine is not rebuilt here: invoke leaves the editor's text and selection as they are, so the
 * field reports no change.
 */
public final class CommandAction {
    public final int command;
    public final KeyInputState input;
    public final Ref.BooleanRef handled;

    public CommandAction(int command, KeyInputState input, Ref.BooleanRef handled) {
        this.command = command;
        this.input = input;
        this.handled = handled;
    }

    public void invoke(SelectionEditor editor) {
        // The command is not carried out (see above).
    }
}
