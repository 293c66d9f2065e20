/*
 * Each preference method forwards unchanged to SharedPrefsUtil, sharing its files, its "album"
 * default file and its type-matched defaults. callMember instead looks a member up on a script
 * object and calls it as a function, throwing IllegalArgumentException when the member is missing
 * or is not a PropertyMapObject.
 */
package unnamed;

import android.content.Context;

/**
 * Short names for {@link SharedPrefsUtil}; same files, same defaults.
 */
public final class SpUtils {

    private SpUtils() {
    }

    /**
     * A null or empty file name falls back to "album"; a stored value of another type than the
     * default gives the default, e.g. a stored Integer 5 read with default "x" returns "x".
     */
    public static <T> T get(Context context, String file, String key, T defaultValue) {
        return SharedPrefsUtil.get(context, file, key, defaultValue);
    }

    public static <T> T get(Context context, String key, T defaultValue) {
        return SharedPrefsUtil.get(context, key, defaultValue);
    }

    public static <T> T getFromFile(Context context, String file, String key, T defaultValue) {
        return SharedPrefsUtil.get(context, file, key, defaultValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return SharedPrefsUtil.getBoolean(context, key, defaultValue);
    }

    /**
     * Gives 0 both for an unset key and for a stored value that is not an Integer.
     */
    public static int getInt(Context context, String key) {
        return SharedPrefsUtil.getInt(context, key);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return SharedPrefsUtil.getString(context, key, defaultValue);
    }

    public static String getString(Context context, String file, String key, String defaultValue) {
        return SharedPrefsUtil.getString(context, file, key, defaultValue);
    }

    /**
     * A null value removes the key; a value of a type preferences cannot hold is stored as its
     * toString text.
     */
    public static void put(Context context, String key, Object value) {
        SharedPrefsUtil.put(context, key, value);
    }

    public static void putInFile(Context context, String file, String key, Object value) {
        SharedPrefsUtil.put(context, file, key, value);
    }

    public static void putString(Context context, String file, String key, String value) {
        SharedPrefsUtil.putString(context, file, key, value);
    }

    /**
     * The script interpreter's member call (this name also stood for that helper): calls the
     * target's property named memberName, which must be a function object, with args.
     */
    public static ScriptValue callMember(PropertyContainer target, StringValue memberName, ScriptContext context, java.util.ArrayList args) {
        String key = memberName.asString();
        // Checking presence first raises a named TypeError rather than acting on whatever
        // getProperty returns for an absent key.
        if (!target.hasProperty(key)) {
            throw new IllegalArgumentException("TypeError: object has no function " + key);
        }
        ScriptValue member = target.getProperty(key);
        // Only a PropertyMapObject can be called; any other ScriptValue is rejected here.
        if (!(member instanceof PropertyMapObject)) {
            throw new IllegalArgumentException("TypeError: " + key + " is not a function");
        }
        return ((PropertyMapObject) member).call(context, args);
    }
}
