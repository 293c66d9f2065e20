package unnamed;

import io.reactivex.functions.Consumer;

import vip.invit.anna.mvp.ui.GoogleMapSearchResultActivity;
import vip.invit.anna.mvp.ui.ImageAndVideoDealActivity;

/**
 * Result handlers of two screens, chosen by kind. 7 (GoogleMapSearchResultActivity): the place
 * search service answered, so the search ends and the result list shows what came in.
 * 21 (ImageAndVideoDealActivity): the picture's upload ended with its object key ("" when it
 * failed); after a replaced video cover the cover is now ready; the screen then answers with the
 * keys (finishWithResult).
 */
public class ResultConsumer implements Consumer<Object> {
    public final int kind;
    public final Object target;

    public ResultConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 7: {
                GoogleMapSearchResultActivity activity = (GoogleMapSearchResultActivity) target;
                activity.dismissDialog();
                activity.searching = false;
                activity.resultAdapter.notifyDataSetChanged();
                return;
            }
            case 21: {
                ImageAndVideoDealActivity activity = (ImageAndVideoDealActivity) target;
                String key = (String) value;
                if (activity.isVideoLoaded && activity.isVideoMode && activity.hasVideoReplaced) {
                    activity.isCoverReady = true;
                }
                activity.finishWithResult(key);
                return;
            }
            default:
                return;
        }
    }
}
