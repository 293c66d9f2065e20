package unnamed;

import android.widget.EditText;

/**
 * Stand-in for an androidx EditText compat helper (emoji/keyboard support) bound to one field.
 */
public class EditTextHelper {
    public final EditText editText;

    public EditTextHelper(EditText editText) {
        this.editText = editText;
    }
}
