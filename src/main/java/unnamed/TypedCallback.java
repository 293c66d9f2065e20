/*
 * Response handler that sends one API result back to one of three screens. The kind value chooses
 * how target is cast: 0 for the font presenter, 1 for the feedback presenter, anything else for
 * the map-search presenter. On failure the font path only ends the request, the feedback path ends
 * it and shows the error, and the map path shows the error without ending a request. On success,
 * fonts go to the font screen, the feedback screen shows a toast and closes, and map features
 * become name, address, lng and lat maps in the search screen's result list.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

import vip.invit.anna.R;
import vip.invit.anna.bean.BoxMapRetBean;
import vip.invit.anna.mvp.ui.EditFontActivity;
import vip.invit.anna.mvp.ui.FeedbackActivity;
import vip.invit.anna.mvp.ui.GoogleMapSearchResultActivity;

public final class TypedCallback extends ResponseHandler {
    /**
     * Must agree with the runtime type of target; a mismatched pair throws ClassCastException in
     * either callback.
     */
    public final int kind;
    public final BasePresenter target;

    public TypedCallback(BasePresenter target, int kind) {
        super();

        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFailure(ApiError error) {
        switch (kind) {
            case 0:
                BasePresenter p = target;
                ((FontPresenter) p).finishRequest();
                return;
            case 1:
                p = target;
                ((FeedbackPresenter) p).finishRequest();
                BaseDialogActivity displayer = (BaseDialogActivity) ((FeedbackPresenter) p).view;
                // The view can be null after detachment, so the error is shown only when it is
                // present.
                if (displayer != null) {
                    ((FeedbackActivity) displayer).onError(error.code, error.message);
                }
                return;
            default:
                p = target;
                // The map-search path does not call finishRequest; it only reports the error.
                displayer = (BaseDialogActivity) ((MapSearchPresenter) p).view;
                if (displayer != null) {
                    ((GoogleMapSearchResultActivity) displayer).onError(error.code, error.message);
                }
        }
    }

    @Override
    public final void onSuccess(Object o) {
        switch (kind) {
            case 0:
                BasePresenter p = target;
                ((FontPresenter) p).finishRequest();
                ((EditFontActivity) (BaseDialogActivity) ((FontPresenter) p).view).onFontsLoaded((List) o);
                return;
            case 1:
                p = target;
                ((FeedbackPresenter) p).finishRequest();
                FeedbackActivity activity = (FeedbackActivity) (BaseDialogActivity) ((FeedbackPresenter) p).view;
                // Shows the success toast before finishing the activity.
                ToastUtils.show(activity.getString(R.string.text_success));
                activity.finish();
                return;
            default:
                p = target;
                GoogleMapSearchResultActivity searchActivity = (GoogleMapSearchResultActivity) (MapSearchView) (BaseDialogActivity) ((MapSearchPresenter) p).view;
                BoxMapRetBean it = (BoxMapRetBean) o;
                // Casting null succeeds, so a detached view arrives here as null and the method
                // returns.
                if (searchActivity == null) {
                    return;
                }

                // Old results are cleared and the adapter refreshed before any new results are
                // added, and searching is reset.
                searchActivity.dismissDialog();
                searchActivity.results.clear();
                searchActivity.resultAdapter.notifyDataSetChanged();
                searchActivity.searching = false;
                if (it != null && it.getFeatures() != null && it.getFeatures().size() > 0) {
                    List<BoxMapRetBean.FeaturesDTO> features = it.getFeatures();
                    HashMap map;
                    for (int index = 0; index < features.size(); index++) {
                        map = new HashMap();
                        map.put("name", features.get(index).getText());
                        map.put("address", features.get(index).getPlaceName());

                        // A feature is added only if it has at least two coordinates; index 0 is
                        // stored as lng and index 1 as lat, both as strings.
                        if (features.get(index).getGeometry() != null && features.get(index).getGeometry().getCoordinates() != null && features.get(index).getGeometry().getCoordinates().size() >= 2) {
                            map.put("lng", "" + features.get(index).getGeometry().getCoordinates().get(0));
                            map.put("lat", "" + features.get(index).getGeometry().getCoordinates().get(1));

                            searchActivity.results.add(map);
                        }
                    }
                    searchActivity.resultAdapter.notifyDataSetChanged();
                }
                // The empty-result toast also appears when every feature was skipped for lacking
                // coordinates.
                if (searchActivity.results.size() == 0) {
                    ToastUtils.show(searchActivity.getString(R.string.text_no_result_tip));
                }
        }
    }
}
