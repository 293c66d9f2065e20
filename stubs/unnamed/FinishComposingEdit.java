package unnamed;

/**
 * Stand-in for Compose's FinishComposingTextCommand: ends the composing region.
 */
public final class FinishComposingEdit implements TextEdit {
    @Override
    public String toString() {
        return "FinishComposingTextCommand()";
    }
}
