/*
 * Receives the outcome of a Places autocomplete query for the map search activity. On success it
 * resets the activity's result list and page index and shows a tip when there are no predictions.
 * It then starts one fetchPlace request per prediction, with success and failure listeners that
 * run on the main thread. On failure it logs API errors and shows the tip only when nothing is
 * listed. Both paths clear the activity's searching flag.
 */
package unnamed;

import android.util.Log;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;

import java.util.ArrayList;
import java.util.Arrays;

import vip.invit.anna.R;
import vip.invit.anna.mvp.ui.GoogleMapSearchResultActivity;

public final class PlacePredictionCallback implements SuccessListener, FailureListener {
    public final GoogleMapSearchResultActivity activity;

    public PlacePredictionCallback(GoogleMapSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        int ignored = GoogleMapSearchResultActivity.DEFAULT_VALUE;
        if (e instanceof com.google.android.gms.common.api.ApiException) {
            Log.e("TAG", "Place not found: " + ((com.google.android.gms.common.api.ApiException) e).getStatusMessage());
        }

        GoogleMapSearchResultActivity d = this.activity;
        d.searching = false;
        // Results from an earlier search are not cleared on failure, so the tip appears only when
        // the list is already empty.
        if (d.results.size() == 0) {
            UiMessages.showToast(d.getString(R.string.text_no_result_tip));
        }
    }

    @Override
    public void onSuccess(Object result) {
        FindAutocompletePredictionsResponse response = (FindAutocompletePredictionsResponse) result;
        int ignored = GoogleMapSearchResultActivity.DEFAULT_VALUE;
        GoogleMapSearchResultActivity d = this.activity;

        ArrayList results = d.results;
        // The list is created lazily and stored back on the activity, so later calls reuse the
        // same instance.
        if (results == null) {
            results = new ArrayList();
            d.results = results;
        }

        // Clearing before the fetches start keeps the results of an earlier query out of this
        // batch.
        results.clear();

        // With no predictions the loop below does nothing, so this tip is the only visible
        // outcome.
        if (response.getAutocompletePredictions().size() == 0) {
            String tip = d.getString(R.string.text_no_result_tip);
            UiMessages.showToast(tip);
        }

        d.pageIndex = 0;
        for (AutocompletePrediction prediction : response.getAutocompletePredictions()) {
            Log.i("TAG", prediction.getPlaceId());
            Log.i("TAG", prediction.getPrimaryText(null).toString());
            // Each fetch requests only the listed place fields.
            FetchPlaceRequest req = FetchPlaceRequest.builder(prediction.getPlaceId(), Arrays.asList(
                    Place.Field.ID, Place.Field.ADDRESS,
                    Place.Field.ADDRESS_COMPONENTS, Place.Field.NAME,
                    Place.Field.LAT_LNG)).build();

            com.google.android.gms.tasks.Task fetchPlaceResponseTask = d.placesClient.fetchPlace(req);
            DispatchAdapter adapter = new DispatchAdapter(11, d, response);
            // Throws a NullPointerException here if fetchPlace returned null.
            fetchPlaceResponseTask.getClass();
            java.util.concurrent.Executor executor = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD;
            fetchPlaceResponseTask.addOnSuccessListener(executor, adapter);
            IndexedListener listener = new IndexedListener(8);
            fetchPlaceResponseTask.addOnFailureListener(executor, listener);
        }

        // The flag is cleared once all fetches are issued, not when they finish, so place details
        // may still arrive afterwards.
        d.searching = false;
    }

}
