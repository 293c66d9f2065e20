/*
 * Handles the search key or Enter of the address search field: trims the typed text, hides the
 * keyboard and asks the Places client for autocomplete predictions, with success and failure both
 * going to one PlacePredictionCallback. The activity's searching flag is set before the request,
 * and while it is true further presses do nothing.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;

import vip.invit.anna.R;
import vip.invit.anna.mvp.ui.GoogleMapSearchResultActivity;

/**
 * The search key of the address search screen (kind 0): the typed text is looked up as place
 * predictions (PlacePredictionCallback fills the list); one search runs at a time, and an empty
 * text searches nothing. Without Google Places there is nothing to search with.
 */
public final class SearchEditorListener implements TextView.OnEditorActionListener {
    public final GoogleMapSearchResultActivity activity;
    public final int kind;

    public SearchEditorListener(GoogleMapSearchResultActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Enter counts only on ACTION_DOWN, so a press that sends both down and up events starts
        // at most one search; event is null for plain IME actions.
        boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN;
        if (actionId != EditorInfo.IME_ACTION_SEARCH && !enter) {
            // Returning false leaves every other editor action to the field's default handling.
            return false;
        }
        String query = activity.searchEdit.getText().toString().trim();
        if (TextUtils.isEmpty(query) || activity.searching) {
            // Returning true consumes the action even though nothing is searched.
            return true;
        }
        InputMethodManager input = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (input != null) {
            input.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        // This check comes after the keyboard is hidden, so the toast is not covered by it.
        if (!activity.useGooglePlaces || activity.placesClient == null) {
            ToastUtils.show(activity.getString(R.string.text_no_result_tip));
            return true;
        }
        // Set before the asynchronous request, so a second press while it runs stops at the check
        // above.
        activity.searching = true;
        final PlacePredictionCallback callback = new PlacePredictionCallback(activity);
        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder().setQuery(query).build();
        activity.placesClient.findAutocompletePredictions(request)
                .addOnSuccessListener(callback)
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        callback.onFailure(e);
                    }
                });
        return true;
    }
}
