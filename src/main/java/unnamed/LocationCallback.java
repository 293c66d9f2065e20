package unnamed;

import android.text.TextUtils;

import com.baidu.mapapi.model.LatLng;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;

import vip.invit.anna.R;
import vip.invit.anna.mvp.ui.TencentMapActivity;

/**
 * The location picker's single position fix: on success the map moves there and the address
 * shows; without a fix (error other than 0) a toast says so and the map stays where it is.
 */
public final class LocationCallback implements TencentLocationListener {
    public final TencentMapActivity activity;

    public LocationCallback(TencentMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(TencentLocation location, int error, String reason) {
        if (error != 0 || location == null) {
            ToastUtils.showToast(activity.getString(R.string.load_fail_network));
            return;
        }
        activity.selectedLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        activity.moveCameraTo(location.getLongitude(), location.getLatitude());
        String address = !TextUtils.isEmpty(location.getAddress()) ? location.getAddress() : location.getName();
        if (!TextUtils.isEmpty(address)) {
            activity.locationText.setText(address);
        }
    }

    @Override
    public void onStatusUpdate(String name, int status, String desc) {
        // provider status changes don't affect the single fix
    }
}
