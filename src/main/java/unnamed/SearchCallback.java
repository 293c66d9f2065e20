package unnamed;

import android.text.TextUtils;

import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.result.SearchResultObject;

import java.util.HashMap;

import vip.invit.anna.mvp.ui.TencentMapSearchResultActivity;

/**
 * The answer of the address screen's Tencent place search: the places with a position become the
 * list's rows (name, address, lat, lng as strings), unless the search box was emptied meanwhile,
 * which empties the list. A failed search keeps the rows and shows a toast.
 */
public final class SearchCallback implements HttpResponseListener<SearchResultObject> {
    public final TencentMapSearchResultActivity activity;

    public SearchCallback(TencentMapSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, SearchResultObject result) {
        activity.results.clear();
        String query = activity.searchEdit == null ? "" : activity.searchEdit.getText().toString().trim();
        if (result != null && !TextUtils.isEmpty(query)) {
            activity.isSearchPending = false;
            for (SearchResultObject.SearchResultData place : result.data) {
                if (place.latLng == null) {
                    continue;
                }
                HashMap row = new HashMap();
                row.put("name", place.title);
                row.put("address", place.address);
                row.put("lat", place.latLng.latitude + "");
                row.put("lng", place.latLng.longitude + "");
                activity.results.add(row);
            }
        }
        activity.resultAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(int statusCode, String message, Throwable throwable) {
        ToastUtils.showToast("Address No Map Record");
    }
}
