/*
 * Runs a map screen for picking a place: whenever the camera stops, the point at its centre
 * becomes mCurrentLatLng and its address is looked up in the background. onMapReady stores the map
 * and hands the location-permission result to DispatchingCallback2 to choose the start point.
 * requestLocation picks a location provider and registers locationListener, and moveToLocation
 * centres the camera on a fix, shifting it into the offset system used inside China. mMap is set
 * only in onMapReady, so the methods that move the camera need the map to be ready.
 * onActivityResult accepts a point and address picked on another screen, and onDestroy removes the
 * location updates.
 */
package vip.invit.anna.mvp.ui;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

import unnamed.ActivityLocationListener;
import unnamed.AppUtils;
import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import unnamed.ClickRouter;
import unnamed.CoordTransform;
import io.reactivex.Single;
import io.reactivex.plugins.RxJavaPlugins;
import unnamed.GeocodeResultHandler;
import unnamed.ActivityHolder;
import unnamed.DispatchingCallback2;
import androidx.core.content.ContextCompat;
import android.content.pm.PackageManager;
import unnamed.PermissionFragment;
import unnamed.ReverseGeocodeTask;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import vip.invit.anna.R;
import io.reactivex.exceptions.Exceptions;

public final class GoogleMapActivity extends BaseDialogActivity implements OnMapReadyCallback {
    /** Read by the shared click handlers; always 0. */
    public static final int DEFAULT_VALUE = 0;
    public static final int DEFAULT_STATE = 0;

    public String mAddress;
    public GoogleMap mMap;
    public LatLng mCurrentLatLng;
    public TextView rightTitle;
    public Geocoder mGeocoder;
    public TextView tvLocation;
    public LocationManager locationManager;
    public final ActivityLocationListener locationListener = new ActivityLocationListener(this);
    public final ClickRouter clickListener = new ClickRouter(1, this);

    /**
     * Parses a coordinate that may be written with Arabic-Indic separators,
     * falling back to a default latitude or longitude when parsing fails.
     */
    public static double parseCoordinate(String value, boolean isLatitude) {
        try {
            DecimalFormat format = new DecimalFormat();
            DecimalFormatSymbols symbols = new DecimalFormatSymbols();
            // Only the decimal separator and the pattern digit symbol change; other symbols, such
            // as the grouping separator, keep the default locale's values.
            symbols.setDecimalSeparator('\u066b');
            symbols.setDigit('\u0660');
            format.setDecimalFormatSymbols(symbols);
            // The parsed Number goes through its string, a BigDecimal and back to a double; for
            // example "30٫5" parses as 30.5, while an empty or non-numeric string makes parse
            // throw, which picks the fallback below.
            return Double.parseDouble(new BigDecimal(format.parse(value).toString()).toString());
        } catch (Exception e) {
            // Latitude and longitude each have their own fallback value, chosen by isLatitude.
            if (isLatitude) {
                return 30.245892;
            }
            return 120.164047;
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_google_map;
    }

    @Override
    public final BasePresenter createPresenter() {
        return null;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        rightTitle = findViewById(R.id.tv_title_right);
        tvLocation = findViewById(R.id.tv_location);
        // Addresses are looked up in the device's default locale.
        mGeocoder = new Geocoder(this, Locale.getDefault());
        rightTitle.setVisibility(View.VISIBLE);
        rightTitle.setText(R.string.ok);
        rightTitle.setOnClickListener(clickListener);
        findViewById(R.id.iv_back).setOnClickListener(clickListener);
        tvLocation.setOnClickListener(clickListener);
        // The fragment comes from the layout by its id, so the layout must contain a
        // SupportMapFragment with id map.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // hand the map callback to the map view, or queue it until the view exists
        mapFragment.getMapAsync(this);
    }


    /**
     * The map is ready: the point under the map's centre becomes the chosen one whenever the map
     * stops moving (its address is looked up), and the map starts at the place the screen was
     * given, or at the device's position when it was given one of the placeholder points and the
     * location permission is granted (DispatchingCallback2 kind 27).
     */
    @Override
    public final void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // The idle listener is the only place that updates mCurrentLatLng from camera moves, so
        // each pan or zoom that settles starts a new reverse geocode.
        googleMap.setOnCameraIdleListener(() -> {
            LatLng target = googleMap.getCameraPosition().target;
            mCurrentLatLng = target;
            reverseGeocode(target.latitude, target.longitude);
        });
        // Either fine or coarse location permission counts as granted.
        boolean granted = ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED;
        try {
            // Any exception thrown by accept is printed and otherwise ignored, so the map stays
            // where it is.
            new DispatchingCallback2(27, new ActivityHolder(this)).accept(granted);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void reverseGeocode(double latitude, double longitude) {
        ReverseGeocodeTask task = new ReverseGeocodeTask(this, latitude, longitude);
        // The task runs only when subscribed; it runs on the io scheduler and its result is
        // delivered on the main thread.
        Single source = Single.fromCallable(task);
        Scheduler scheduler = Schedulers.io();
        Single single = source.subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread());
        // The first handler (kind 0) receives the successful result and the second (kind 1)
        // receives the error.
        ConsumerSingleObserver observer = new ConsumerSingleObserver(new GeocodeResultHandler(this, 0), new GeocodeResultHandler(this, 1));
        // A NullPointerException passes through unchanged. Any other throwable goes through
        // throwIfFatal and RxJavaPlugins.onError, then is rethrown inside a NullPointerException with the
        // original as its cause.
        try {
            single.unsubscribeOn(scheduler).subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
        }
        // Registered after subscribing, so a subscribe that threw above never reaches this line.
        addDisposable(observer);
    }



    public final void requestLocation() {
        locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            String provider;
            // The network provider is used whenever it is enabled; otherwise gps is chosen without
            // checking whether gps is enabled.
            if (!locationManager.isProviderEnabled("network")) {
                provider = "gps";
            }else {
                provider = "network";
            }
            // The check is only that the provider exists on the device; when it does not, the
            // camera goes to a fixed fallback point at zoom 14.
            if (locationManager.getAllProviders() != null && locationManager.getAllProviders().contains(provider)) {
                // Asks for updates at least 50 ms apart with no minimum distance, delivered to
                // locationListener.
                locationManager.requestLocationUpdates(provider, 50, 0, locationListener);
            }else {

                // This move uses mMap, so it needs onMapReady to have run first.
                LatLng sydney = new LatLng(39.79594636596805, -101.51476688683033);
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(sydney, 14));
            }
        } else {
            // With no LocationManager, the same fallback point and zoom are used.
            LatLng sydney = new LatLng(39.79594636596805, -101.51476688683033);
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(sydney, 14));
        }

    }

    public final void moveToLocation(Location location) {
        if (location != null) {
            double wgLat = location.getLatitude();
            double wgLng = location.getLongitude();
            double[] result;
            // Points outside China are used unchanged.
            if (CoordTransform.isOutOfChina(wgLat, wgLng)) {
                result = new double[]{wgLat, wgLng};
            } else {
                // shift the position into the offset coordinate system used for maps inside China
                double dLat = CoordTransform.transformLat(wgLng - 105.0, wgLat - 35.0);
                double dLng = CoordTransform.transformLon(wgLng - 105.0, wgLat - 35.0);
                // The shifts are turned into degrees: dLat is divided by the meridian radius of
                // curvature a(1−e²)/W³ and dLng by (a/W)·cos(lat), with W = sqrt(1 − e²·sin²lat);
                // magic is W² and magic·sqrtMagic is W³.
                double radLat = wgLat / 180.0 * Math.PI;
                double magic = Math.sin(radLat);
                magic = 1 - 0.006693421622965943 * magic * magic;
                double sqrtMagic = Math.sqrt(magic);
                dLat = dLat * 180.0 / ((6378245.0 * (1 - 0.006693421622965943)) / (magic * sqrtMagic) * Math.PI);
                dLng = dLng * 180.0 / (6378245.0 / sqrtMagic * Math.cos(radLat) * Math.PI);
                double mgLat = wgLat + dLat;
                double mgLng = wgLng + dLng;
                result = new double[]{mgLat, mgLng};
            }
            LatLng sydney = new LatLng(result[0], result[1]);
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(sydney, 14));
        } else {
            // A null location shows the same fallback point at zoom 14.
            LatLng sydney = new LatLng(39.79594636596805, -101.51476688683033);
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(sydney, 14));

        }
        // Updates are removed once this runs, so locationListener receives no further fixes.
        if (locationManager != null) {
            try {
                locationManager.removeUpdates(locationListener);
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }

    }


    @Override
    public void onDestroy() {
        if (locationManager != null) {
            try {
                // SecurityException is caught and printed so that destruction still reaches
                // super.onDestroy.
                locationManager.removeUpdates(locationListener);
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
        super.onDestroy();
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 2, a PermissionFragment tagged "RxPermissions" is added only if none
        // exists yet; commitAllowingStateLoss allows this after the state is saved, and
        // executePendingTransactions attaches it right away.
        if (requestCode == 2 && getFragmentManager().findFragmentByTag("RxPermissions") == null) {
            PermissionFragment rxPermissionsFragment = new PermissionFragment();
            FragmentManager fragmentManager = getFragmentManager();
            fragmentManager.beginTransaction().add(rxPermissionsFragment, "RxPermissions").commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
        if (Activity.RESULT_OK == resultCode && requestCode == 100) {
            // The chosen point replaces mCurrentLatLng before the camera moves, so it stays in
            // place even if the move below fails.
            mCurrentLatLng = data.getParcelableExtra("latLng");
            String address = data.getStringExtra("address");

            try {
                // If the map is not ready yet, the exception is swallowed, and the address is not
                // shown either, since setText comes after moveCamera.
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mCurrentLatLng, 14));
                tvLocation.setText(address);
            } catch (Exception e) {
            }
        }

    }


}
