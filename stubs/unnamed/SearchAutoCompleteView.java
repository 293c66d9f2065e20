package unnamed;

import android.content.Context;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * Stand-in for appcompat's SearchView.SearchAutoComplete with its private pending-keyboard flag
 * exposed as i (set when the keyboard should show once the view has focus).
 */
public class SearchAutoCompleteView extends AppCompatAutoCompleteTextView {
    public boolean i;

    public SearchAutoCompleteView(Context context) {
        super(context);
    }
}
