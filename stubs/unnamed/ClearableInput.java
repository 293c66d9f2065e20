package unnamed;

import android.widget.EditText;

/**
 * Stand-in for Material's clear-text end icon of a TextInputLayout: the edit text it clears and the listeners told of it.
 */
public class ClearableInput {
    public EditText editText;


    public <T> T notifyCleared() {
        return null;
    }
}
