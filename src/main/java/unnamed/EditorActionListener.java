package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import vip.invit.anna.mvp.ui.TencentMapSearchResultActivity;

/**
 * The search key of the Tencent address screen (kind 1): the keyboard closes and the typed text
 * is searched at once (typing also searches, through the screen's text watcher).
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final TencentMapSearchResultActivity activity;
    public final int kind;

    public EditorActionListener(TencentMapSearchResultActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN;
        if (actionId != EditorInfo.IME_ACTION_SEARCH && !enter) {
            return false;
        }
        InputMethodManager input = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (input != null) {
            input.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        if (activity.searchEdit.getText().toString().trim().length() > 0) {
            activity.searchPlaces();
        }
        return true;
    }
}
