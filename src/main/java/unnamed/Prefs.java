package unnamed;

import android.content.Context;

/**
 * Reads a named preferences file through {@link SharedPrefsUtil}.
 */
public final class Prefs {

    private Prefs() {
    }

    public static <T> T get(Context context, String file, String key, T defaultValue) {
        return SharedPrefsUtil.get(context, file, key, defaultValue);
    }
}
