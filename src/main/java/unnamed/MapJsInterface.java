package unnamed;

import android.view.View;
import android.webkit.JavascriptInterface;

import com.google.android.gms.maps.model.LatLng;

import org.json.JSONObject;

import vip.invit.anna.mvp.ui.WebMapActivity;

/**
 * The object the web map page reaches as window.card: the page says when it is ready
 * (card.mapReady(), after which the screen's point is shown with locationPoint) and reports a
 * point picked on the map (card.pointResult("lng,lat[,suffix]", address)). Both run on the
 * screen's UI thread.
 */
public final class MapJsInterface {
    public final WebMapActivity activity;

    public MapJsInterface(WebMapActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void mapReady() {
        activity.runOnUiThread(() -> {
            activity.mapReady = true;
            activity.progressBar.setVisibility(View.GONE);
            if (activity.location != null) {
                String point = activity.location.longitude + "," + activity.location.latitude + (activity.suffix == null ? "" : "," + activity.suffix);
                activity.webView.loadUrl("javascript:locationPoint(" + JSONObject.quote(point) + ")");
            }
        });
    }

    @JavascriptInterface
    public void pointResult(final String point, final String address) {
        activity.runOnUiThread(() -> {
            String[] parts = point == null ? new String[0] : point.split(",");
            if (parts.length < 2) {
                return;
            }
            try {
                activity.location = new LatLng(Double.parseDouble(parts[1]), Double.parseDouble(parts[0]));
            } catch (NumberFormatException e) {
                return;
            }
            if (parts.length > 2) {
                activity.suffix = parts[2];
            }
            if (address != null) {
                activity.locationView.setText(address);
            }
        });
    }
}
