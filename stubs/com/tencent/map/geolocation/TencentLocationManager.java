// Stand-in for the Tencent Location SDK's TencentLocationManager (com.tencent.map.geolocation),
// which no registry here serves. There is no positioning here: a request hears ERROR_UNKNOWN with
// no fix, unless a test's own call to setTestLocation gave one.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** Gives position fixes to listeners. */
public final class TencentLocationManager {
    public static final int ERROR_OK = 0;
    public static final int ERROR_UNKNOWN = 404;

    private static TencentLocationManager instance;
    private static boolean userAgreePrivacy;
    private static TencentLocation testLocation;

    private final List<TencentLocationListener> listeners = new ArrayList<>();

    private TencentLocationManager() {
    }

    /** Refuses, as the real SDK does, until the user agreed to the privacy terms. */
    public static synchronized TencentLocationManager getInstance(Context context) {
        if (!userAgreePrivacy) {
            throw new IllegalStateException("user has not agreed to the privacy terms");
        }
        if (instance == null) {
            instance = new TencentLocationManager();
        }
        return instance;
    }

    public static void setUserAgreePrivacy(boolean agree) {
        userAgreePrivacy = agree;
    }

    /** For tests only: the fix that requests will get (null: no fix). */
    public static synchronized void setTestLocation(final double latitude, final double longitude, final String address) {
        testLocation = new TencentLocation() {
            @Override
            public double getLatitude() {
                return latitude;
            }

            @Override
            public double getLongitude() {
                return longitude;
            }

            @Override
            public String getAddress() {
                return address;
            }

            @Override
            public String getName() {
                return address;
            }
        };
    }

    /** For tests only: no fix any more. */
    public static synchronized void clearTestLocation() {
        testLocation = null;
    }

    /** One fix, delivered on the looper's thread; 0 when the request was accepted. */
    public int requestSingleFreshLocation(TencentLocationRequest request, final TencentLocationListener listener, Looper looper) {
        listeners.add(listener);
        final TencentLocation fix;
        synchronized (TencentLocationManager.class) {
            fix = testLocation;
        }
        new Handler(looper != null ? looper : Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!listeners.remove(listener)) {
                    return;
                }
                if (fix != null) {
                    listener.onLocationChanged(fix, ERROR_OK, "OK");
                } else {
                    listener.onLocationChanged(null, ERROR_UNKNOWN, "no location fix available");
                }
            }
        });
        return 0;
    }

    /** The listener hears nothing more. */
    public void removeLocationListener(TencentLocationListener listener) {
        listeners.remove(listener);
    }
}
