package unnamed;

import java.util.List;

/**
 * Stand-in for Compose's EditProcessor: applies a list of edit commands to the current value.
 * Commit and composing commands insert their text at the cursor; other commands keep the value.
 */
public class EditApplier {
    private TextValue value;

    public EditApplier(TextValue initial) {
        this.value = initial;
    }

    public TextValue apply(List edits) {
        for (Object edit : edits) {
            String inserted = null;
            int cursor = 1;
            if (edit instanceof CommitTextEdit) {
                inserted = ((CommitTextEdit) edit).text.content;
                cursor = ((CommitTextEdit) edit).newCursorPosition;
            } else if (edit instanceof ComposingTextEdit) {
                inserted = ((ComposingTextEdit) edit).text.content;
                cursor = ((ComposingTextEdit) edit).newCursorPosition;
            }
            // Unlike Compose, which replaces any composition and marks composing text as the new
            // composition, this stub always replaces the selection and keeps no composition.
            if (inserted != null) {
                String text = value.annotated.text;
                int start = Math.max(0, Math.min(TextRanges.min(value.selection), text.length()));
                int end = Math.max(start, Math.min(TextRanges.max(value.selection), text.length()));
                String result = text.substring(0, start) + inserted + text.substring(end);
                int position = cursor > 0 ? start + inserted.length() + cursor - 1 : start + cursor;
                position = Math.max(0, Math.min(position, result.length()));
                value = new TextValue(new AnnotatedText(result), ((long) position << 32) | position);
            }
        }
        return value;
    }
}
