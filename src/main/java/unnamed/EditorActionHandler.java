package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import org.json.JSONObject;

import vip.invit.anna.mvp.ui.WebMapSearchResultActivity;

/**
 * The search key of the web map's address screen (kind 2): the keyboard closes and, once the map
 * page is ready, the typed text is searched there (javascript search(...)); the page answers
 * through card.searchResult.
 */
public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final WebMapSearchResultActivity activity;
    public final int kind;

    public EditorActionHandler(WebMapSearchResultActivity activity, int kind) {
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
        String key = view.getText().toString().trim();
        if (!key.isEmpty() && activity.searchReady && activity.webView != null) {
            activity.webView.loadUrl("javascript:search(" + JSONObject.quote(key) + ")");
        }
        return true;
    }
}
