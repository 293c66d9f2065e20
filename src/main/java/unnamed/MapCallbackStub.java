/*
 * Answers incoming Binder calls from the Google Maps client for a map screen, in one of two roles
 * chosen by kind. With kind 0 it handles the map-ready call: it wraps the received delegate and
 * stores it on the activity, then sends two setup calls, one of which registers a kind-1 stub. It
 * then reads the starting position from the intent, moves the camera, and either acts on location
 * permission or shows a confirm dialog. With any other kind it handles the camera-idle call: when
 * the camera target has moved more than 15 metres, it adopts that target as the selection and
 * passes it to activity.reverseGeocode. Only transaction code 1 is handled; other codes return
 * false.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;

import vip.invit.anna.R;
import vip.invit.anna.mvp.ui.GoogleMapActivity;

public final class MapCallbackStub extends BinderStub {
    /**
     * In handleTransaction, 0 selects the map-ready behaviour and any other value the camera-idle
     * behaviour. The constructor picks the camera-idle descriptor only for exactly 1.
     */
    public final int kind;
    public final GoogleMapActivity activity;

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) {
        int kind = this.kind;
        GoogleMapActivity activity = this.activity;
        switch (kind) {
            case 0:
                if (code == 1) {
                    IBinder binder = data.readStrongBinder();
                    BinderClient client;
                    // A null binder yields a null client. A local interface of the right type is
                    // used directly; otherwise a proxy is built around the binder.
                    if (binder == null) {
                        client = null;
                    } else {
                        IInterface interfaceDescriptor = binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
                        if (interfaceDescriptor instanceof BinderClient) {
                            client = (BinderClient) interfaceDescriptor;
                        } else {
                            client = new BinderClient(binder, "com.google.android.gms.maps.internal.IGoogleMapDelegate", 3);
                        }
                    }
                    int myPid = ParcelUtils.STATE;
                    int size = data.dataAvail();
                    // Any bytes left unread after the binder make the parcel invalid, and the call
                    // throws instead of acting on it.
                    if (size > 0) {
                        throw new BadParcelableException(Strings.concat(size, "Parcel data not fully consumed, unread size: "));
                    }
                    // The wrapped delegate is stored on the activity first, because every later
                    // call here goes through activity.googleMap.
                    DesEngine engine = activity.googleMap = new DesEngine(client);
                    try {
                        BaseBinderClient delegate = (BinderClient) engine.delegate;
                        Parcel request = delegate.obtainParcel();
                        // Sends an int 1 under transaction code 16; a RemoteException is rethrown
                        // as a RemoteCallException.
                        request.writeInt(1);
                        delegate.send(request, 16);
                    } catch (RemoteException e) {
                        throw new RemoteCallException(e, 12);
                    }
                    BaseBinderClient delegate = (BinderClient) activity.googleMap.delegate;
                    try {
                        // Registers a kind-1 stub, whose descriptor is the camera-idle listener,
                        // under code 99, so its incoming calls run the default branch below.
                        MapCallbackStub idleListener = new MapCallbackStub(activity, 1);
                        Parcel request = delegate.obtainParcel();
                        ParcelUtils.writeBinder(request, idleListener);
                        delegate.send(request, 99);
                    } catch (RemoteException e) {
                        throw new RemoteCallException(e, 12);
                    }
                    activity.selectedAddress = activity.getIntent().getStringExtra("address");
                    // A missing extra becomes an empty string, which splits into one part and
                    // leaves selectedLatLng untouched.
                    String latLngText = activity.getIntent().getStringExtra("latLng");
                    if (latLngText == null) {
                        latLngText = "";
                    }
                    try {
                        // The text is longitude first: "10.5,20.25" gives latitude 20.25 and
                        // longitude 10.5. A third part is ignored, and any other part count
                        // changes nothing.
                        String[] split = latLngText.split(",");
                        if (split.length == 2 || split.length == 3) {
                            try {
                                activity.selectedLatLng = new LatLng(Double.parseDouble(split[1]), Double.parseDouble(split[0]));
                            } catch (Exception e) {
                                // If the double parse fails, the same parts are parsed as floats.
                                // If that also throws, the outer catch retries with
                                // parseCoordinate, passing true for the latitude part and false
                                // for the longitude part.
                                activity.selectedLatLng = new LatLng(Float.parseFloat(split[1]), Float.parseFloat(split[0]));
                            }
                        }
                    } catch (Exception e2) {
                        try {
                            String[] split2 = latLngText.split(",");
                            if (split2.length == 2 || split2.length == 3) {
                                try {
                                    activity.selectedLatLng = new LatLng(GoogleMapActivity.parseCoordinate(split2[1], true), GoogleMapActivity.parseCoordinate(split2[0], false));
                                } catch (Exception ignored) {
                                }
                            }
                        } catch (Exception e4) {
                            // Reached when split throws in both tries. The transaction then
                            // reports unhandled.
                            Preconditions.report(e4);
                            return false;
                        }
                    }
                    // The camera is zoomed in, the address is shown only when non-empty, and the
                    // camera is then moved to selectedLatLng at zoom 16.
                    activity.googleMap.sendCallback(AppUtils.zoomIn());
                    if (!TextUtils.isEmpty(activity.selectedAddress)) {
                        activity.locationView.setText(activity.selectedAddress);
                    }
                    activity.googleMap.sendCallback(AppUtils.newLatLngZoom(activity.selectedLatLng, 16.0f));
                    Holder holder = new Holder(activity);
                    // Both permission checks must return 0 for this branch; otherwise a confirm
                    // dialog with the location tip text is shown.
                    if (Permissions.check(activity, "android.permission.ACCESS_FINE_LOCATION") == 0 && Permissions.check(activity, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                        String stringExtra = activity.getIntent().getStringExtra("latLng");
                        if (stringExtra == null) {
                            stringExtra = "";
                        }
                        // Either of two fixed coordinate strings in the extra triggers
                        // activity.requestLocation instead of using the passed position.
                        if (stringExtra.contains("120.164047,30.24589") || stringExtra.contains("120.165771,30.24996")) {
                            activity.requestLocation();
                        } else {
                            try {
                                // Otherwise the extra is parsed again exactly as above, and the
                                // camera is zoomed in once more without being moved.
                                String[] split3 = stringExtra.split(",");
                                if (split3.length == 2 || split3.length == 3) {
                                    try {
                                        activity.selectedLatLng = new LatLng(Double.parseDouble(split3[1]), Double.parseDouble(split3[0]));
                                    } catch (Exception e6) {
                                        activity.selectedLatLng = new LatLng(Float.parseFloat(split3[1]), Float.parseFloat(split3[0]));
                                    }
                                }
                            } catch (Exception e7) {
                                try {
                                    String[] split4 = stringExtra.split(",");
                                    if (split4.length == 2 || split4.length == 3) {
                                        try {
                                            activity.selectedLatLng = new LatLng(GoogleMapActivity.parseCoordinate(split4[1], true), GoogleMapActivity.parseCoordinate(split4[0], false));
                                        } catch (Exception ignored) {
                                        }
                                    }
                                } catch (Exception e9) {
                                    Preconditions.report(e9);
                                    return false;
                                }
                            }
                            activity.googleMap.sendCallback(AppUtils.zoomIn());
                        }
                    } else {
                        ConfirmDialog confirmDialog = new ConfirmDialog(activity);
                        confirmDialog.message = activity.getString(R.string.text_map_loaction_tip);
                        confirmDialog.cancelText = activity.getString(R.string.cancel);
                        confirmDialog.okText = activity.getString(R.string.ok);
                        // The confirm action receives the activity and the holder built above.
                        confirmDialog.onConfirm = new DialogAction(10, activity, holder, false);
                        confirmDialog.show();
                    }
                    // Reaching here means code 1 was handled: no exception is written to the reply
                    // and true is returned.
                    reply.writeNoException();
                    return true;
                }
                return false;
            default:
                if (code == 1) {
                    LatLng latLng = activity.selectedLatLng;
                    DesEngine desEngine = activity.googleMap;
                    // With no selection yet, the camera target simply becomes the selection and
                    // reverseGeocode is not called.
                    if (latLng == null) {
                        activity.selectedLatLng = desEngine.getCameraPosition().d;
                    } else {
                        LatLng latLng2 = desEngine.getCameraPosition().d;
                        // Great-circle distance by the spherical law of cosines, using d as
                        // latitude and e as longitude, both in radians; multiplying by 6371 and
                        // 1000 gives metres. A pure latitude move of 0.0001 degrees gives about
                        // 11.1 m, which is below the 15 m threshold, so nothing changes.
                        double radians = Math.toRadians(latLng.d);
                        double radians2 = Math.toRadians(latLng2.d);
                        double radians3 = Math.toRadians(latLng.e);
                        double radians4 = Math.toRadians(latLng2.e);
                        if (Math.abs(Math.acos((Math.cos(radians4 - radians3) * (Math.cos(radians2) * Math.cos(radians))) + (Math.sin(radians2) * Math.sin(radians))) * 6371.0d * 1000.0d) > 15.0d) {
                            activity.selectedLatLng = activity.googleMap.getCameraPosition().d;
                            String region = PrivacyUtil.getRegion();
                            LatLng current = activity.selectedLatLng;
                            // In the CN branch the point is shifted forward once and then
                            // mirrored: restored = 2 times original minus shifted, which is the
                            // original minus the forward offset computed at that same point.
                            if (region == "CN") {
                                // Approximately removes the regional coordinate offset before geocoding.
                                double lat = current.d;
                                double lng = current.e;
                                double[] shifted;
                                if (GeoTransform.isOutOfRange(lat, lng)) {
                                    // Points that GeoTransform reports as out of range are not
                                    // shifted, so the restored point equals the original.
                                    shifted = new double[]{lat, lng};
                                } else {
                                    // The offsets are computed from the distance to a fixed
                                    // reference point, then converted to degrees with a
                                    // latitude-dependent scale built from sinLat and cos(radLat).
                                    double deltaLng = lng - 105.0;
                                    double deltaLat = lat - 35.0;
                                    double latShift = GeoTransform.latOffset(deltaLng, deltaLat);
                                    double lngShift = GeoTransform.lngOffset(deltaLng, deltaLat);
                                    double radLat = lat / 180.0 * 3.141592653589793;
                                    double sinLat = Math.sin(radLat);
                                    double factor = 1.0 - 0.006693421622965943 * sinLat * sinLat;
                                    double sqrtFactor = Math.sqrt(factor);
                                    shifted = new double[]{latShift * 180.0
                                            / (6.335552717000426E06 / (factor * sqrtFactor) * 3.141592653589793) + lat,
                                            lngShift * 180.0 / (Math.cos(radLat) * (6.378245E06 / sqrtFactor) * 3.141592653589793)
                                            + lng};
                                }
                                // Example: if the forward shift moves the latitude from 30.0 to
                                // 30.002, the restored latitude is 29.998.
                                double restoredLng = lng * 2.0 - shifted[1];
                                double[] restored = {lat * 2.0 - shifted[0], restoredLng};
                                activity.reverseGeocode(restored[0], restored[1]);
                            } else {
                                // Other regions pass the camera target on unchanged.
                                activity.reverseGeocode(current.d, current.e);
                            }
                        }
                    }
                    reply.writeNoException();
                    return true;
                }
                return false;
        }
    }

    public MapCallbackStub(GoogleMapActivity activity, int kind) {
        super(kind == 1 ? "com.google.android.gms.maps.internal.IOnCameraIdleListener" : "com.google.android.gms.maps.internal.IOnMapReadyCallback", 4);
        this.kind = kind;
        this.activity = activity;
    }
}
