/*
 * Shows a Tencent map on a dialog-styled screen and centres it on a place the user picks. initData
 * wires the header views and the map listeners. requestCurrentLocation asks the Tencent location
 * SDK for one fresh fix, which is delivered to locationListener on the main looper. A place chosen
 * on another screen comes back through onActivityResult, which moves the camera there and shows
 * its name. The MapView follows the activity's pause, resume and destroy callbacks, and onDestroy
 * detaches the location listener.
 */
package vip.invit.anna.mvp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer;

import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import unnamed.CameraChangeListener;
import unnamed.ClickRouter2;
import unnamed.LocationCallback;
import unnamed.MapClickListener;
import unnamed.MapLoadedCallback;
import unnamed.MarkerDragListener;
import unnamed.ToastUtils;

import vip.invit.anna.R;

public class TencentMapActivity extends BaseDialogActivity {
    public static final int DEFAULT_INT = 0;
    public TextView locationText;
    public LatLng selectedLatLng;
    public TencentMap tencentMap;
    public MapView mapView;
    public TencentLocationManager locationManager;
    public ImageView backIcon;
    public TextView rightTitle;

    @Override
    public final int getLayoutId() {
        // Both SDK privacy-consent flags are set here, before the layout holding the MapView is
        // returned, so consent is already recorded when that MapView and the location manager are
        // created.
        TencentMapInitializer.setAgreePrivacy(true);
        TencentLocationManager.setUserAgreePrivacy(true);
        return R.layout.activity_tencent_map;
    }


    @Override
    public final void initData(Bundle bundle) {

        backIcon = findViewById(R.id.iv_back);
        rightTitle = findViewById(R.id.tv_title_right);
        locationText = findViewById(R.id.tv_location);

        mapView = findViewById(R.id.mMapView);
        backIcon.setOnClickListener(clickListener);
        rightTitle.setOnClickListener(clickListener);
        locationText.setOnClickListener(clickListener);

        backIcon.setImageResource(R.drawable.ic_back_x);

        rightTitle.setVisibility(View.VISIBLE);
        rightTitle.setText(R.string.ok);

        // getMap is read once here. Later methods use tencentMap and expect it to be set, and only
        // moveCameraTo checks it for null.
        tencentMap = mapView.getMap();
        tencentMap.addOnMapLoadedCallback(new MapLoadedCallback(this));
        tencentMap.getUiSettings().setLogoPosition(2, new int[]{50, 100});

        tencentMap.setOnMapClickListener(new MapClickListener());
        tencentMap.setOnMarkerDragListener(new MarkerDragListener());
        tencentMap.setOnCameraChangeListener(new CameraChangeListener());
    }

    public final void requestCurrentLocation() {
        try {
            // If the SDK instance cannot be obtained, the user sees a network-failure toast and no
            // request is made. locationManager keeps its previous value.
            locationManager = TencentLocationManager.getInstance(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(getString(R.string.load_fail_network));
            return;
        }

        TencentLocationRequest request = TencentLocationRequest.create();
        /* 创建单次定位，在具体功能中，可单独使用，注意，必须在 mainThread 中使用。 */
        request.setGpsFirst(true);
        // Passing the main looper makes the SDK call locationListener back on the UI thread.
        // setGpsFirst(true) asks the SDK to prefer GPS for this single fix.
        locationManager.requestSingleFreshLocation(request, locationListener, Looper.getMainLooper());

    }

    /**
     * Each listener is built once per activity. locationListener must be the same object here and
     * in onDestroy so that removeLocationListener finds it.
     */
    public final ClickRouter2 clickListener = new ClickRouter2(25, this);
    public final LocationCallback locationListener = new LocationCallback(this);

    /**
     * Arguments come longitude first, but Tencent's LatLng takes latitude first, so they are
     * swapped in the constructor call. For example, moveCameraTo(120.1, 30.2) centres the map on
     * latitude 30.2 and longitude 120.1, and the camera jumps there without animation.
     */
    public final void moveCameraTo(double longitude, double latitude) {
        if (tencentMap == null) return;
        com.tencent.tencentmap.mapsdk.maps.model.LatLng tencentPosition = new com.tencent.tencentmap.mapsdk.maps.model.LatLng(latitude, longitude);
        tencentMap.moveCamera(CameraUpdateFactory.newLatLng(tencentPosition));
    }


    @Override
    public final BasePresenter createPresenter() {
        return null;
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, and only request code 2 is handled. For that code, data must
        // carry a Baidu LatLng under "latLng" and a name under "address", since neither is
        // null-checked. The Baidu coordinates are passed on as plain numbers.
        if (resultCode == -1 && requestCode == 2) {
            selectedLatLng = data.getParcelableExtra("latLng");
            String name = data.getStringExtra("address");
            moveCameraTo(selectedLatLng.longitude, selectedLatLng.latitude);
            locationText.setText(name);
        }

    }

    @Override
    public final void onDestroy() {
        // The listener is removed before the map is torn down. The field is then cleared so
        // nothing later uses a manager whose listener is gone.
        if (locationManager != null) {
            locationManager.removeLocationListener(locationListener);
            locationManager = null;
        }
        if (mapView != null) {
            mapView.onDestroy();
        }

        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // mapView is assigned in initData, so these lifecycle forwards assume initData has already
        // run.
        mapView.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        mapView.onResume();
    }
}
