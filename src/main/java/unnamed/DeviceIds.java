package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import java.util.UUID;

import vip.invit.anna.CardApp;

/**
 * This install's device id: a random UUID made on first use and kept in the "device" preferences,
 * sent with the tracking and feedback requests.
 */
public final class DeviceIds {
    /** Read by callers before they use the class, so it is initialised first. */
    public static final int initFlag = 0;
    private static DeviceIds instance;

    private DeviceIds() {
    }

    public static synchronized DeviceIds getInstance() {
        if (instance == null) {
            instance = new DeviceIds();
        }
        return instance;
    }

    /** True for null, empty or whitespace-only text. */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** The install's id, made once; fallback when the app is not running yet. */
    public synchronized String getId(String fallback) {
        Context context = CardApp.instance;
        if (context == null) {
            return fallback;
        }
        SharedPreferences prefs = context.getSharedPreferences("device", Context.MODE_PRIVATE);
        String id = prefs.getString("device_id", "");
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("device_id", id).apply();
        }
        return id;
    }

    /** The hardware serial when the system gives it, else this install's id. */
    @SuppressWarnings("deprecation")
    public static String getSerialNumber() {
        String serial = Build.SERIAL;
        if (isBlank(serial) || Build.UNKNOWN.equals(serial)) {
            return getInstance().getId("");
        }
        return serial;
    }
}
