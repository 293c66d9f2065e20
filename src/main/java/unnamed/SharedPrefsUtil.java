package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Set;

import vip.invit.anna.CardApp;

/**
 * Reads and writes the app's SharedPreferences. Calls that name a file use it ("card_user" holds
 * the signed-in user, "album_other" the language pick); calls without one use the default file
 * "album". A value is read back as the type of the default passed in: a stored value of another
 * type, or none, gives the default.
 */
public final class SharedPrefsUtil {

    /** The file that calls without a file name use. */
    public static final String DEFAULT_FILE = "album";

    /** The file that holds the signed-in user, its token and the server address. */
    public static final String USER_FILE = "card_user";

    private SharedPrefsUtil() {
    }

    private static SharedPreferences prefs(Context context, String file) {
        Context ctx = context != null ? context : CardApp.instance;
        return ctx.getSharedPreferences(TextUtils.isEmpty(file) ? DEFAULT_FILE : file, Context.MODE_PRIVATE);
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Context context, String file, String key, T defaultValue) {
        Object value = prefs(context, file).getAll().get(key);
        if (value == null) {
            return defaultValue;
        }
        if (defaultValue == null || defaultValue.getClass().isInstance(value)) {
            return (T) value;
        }
        return defaultValue;
    }

    public static <T> T get(Context context, String key, T defaultValue) {
        return get(context, DEFAULT_FILE, key, defaultValue);
    }

    /** Stores a String, Integer, Long, Float, Boolean or String set; anything else as its text. */
    @SuppressWarnings("unchecked")
    public static void put(Context context, String file, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context, file).edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Set) {
            editor.putStringSet(key, (Set<String>) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    public static void put(Context context, String key, Object value) {
        put(context, DEFAULT_FILE, key, value);
    }

    public static <T> T getValue(Context context, String file, String key, T defaultValue) {
        return get(context, file, key, defaultValue);
    }

    public static <T> T getValue(Context context, String key, T defaultValue) {
        return get(context, DEFAULT_FILE, key, defaultValue);
    }

    public static <T> T getPref(Context context, String file, String key, T defaultValue) {
        return get(context, file, key, defaultValue);
    }

    public static String getString(Context context, String file, String key, String defaultValue) {
        return get(context, file, key, defaultValue);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return get(context, DEFAULT_FILE, key, defaultValue);
    }

    public static String getPrefString(Context context, String file, String key, String defaultValue) {
        return getString(context, file, key, defaultValue);
    }

    public static String getDefaultString(Context context, String key, String defaultValue) {
        return getString(context, key, defaultValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return get(context, DEFAULT_FILE, key, defaultValue);
    }

    public static boolean getBoolean(Context context, String file, String key, boolean defaultValue) {
        return get(context, file, key, defaultValue);
    }

    /** An int of the default file, 0 when unset. */
    public static int getInt(Context context, String key) {
        return get(context, DEFAULT_FILE, key, 0);
    }

    public static int getIntPref(Context context, String key) {
        return getInt(context, key);
    }

    public static void putValue(Context context, String file, String key, Object value) {
        put(context, file, key, value);
    }

    public static void putValue(Context context, String key, Object value) {
        put(context, DEFAULT_FILE, key, value);
    }

    public static void putString(Context context, String file, String key, String value) {
        put(context, file, key, value);
    }

    public static void putString(Context context, String key, String value) {
        put(context, DEFAULT_FILE, key, value);
    }

    public static void putInt(Context context, String key, int value) {
        put(context, DEFAULT_FILE, key, value);
    }

    public static void putPref(Context context, String key, Object value) {
        put(context, DEFAULT_FILE, key, value);
    }

    public static void putDefault(Context context, String key, Object value) {
        put(context, DEFAULT_FILE, key, value);
    }

    public static void putDefaultString(Context context, String key, String value) {
        put(context, DEFAULT_FILE, key, value);
    }

    public static void putGlobalValue(Context context, String key, Object value) {
        put(context, DEFAULT_FILE, key, value);
    }

    public static void remove(Context context, String file, String key) {
        prefs(context, file).edit().remove(key).apply();
    }

    /** Signs the user out: drops the stored user, id, token and server address. */
    public static void clear() {
        prefs(CardApp.instance, USER_FILE).edit().clear().apply();
    }
}
