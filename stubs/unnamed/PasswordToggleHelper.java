package unnamed;

import android.widget.TextView;

/**
 * Stand-in for Material's password-toggle end icon of a TextInputLayout: the text view whose password transformation it toggles.
 */
public class PasswordToggleHelper {
    public android.widget.EditText textView;


    public <T> T refresh() {
        return null;
    }
}
