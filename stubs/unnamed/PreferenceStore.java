package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the ads SDK's process-wide preference store (the one that keeps the paid-v2 and
 * vendor-scoped ids): a SharedPreferences file shared by every caller through instance.
 */
public class PreferenceStore {
    public static PreferenceStore instance;

    public final int mode;
    public final SharedPreferences prefs;

    public PreferenceStore(Context context, int mode) {
        this.mode = mode;
        this.prefs = context.getApplicationContext().getSharedPreferences("ads_preference_store", Context.MODE_PRIVATE);
    }

    public void putBoolean(boolean value, String key) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }
}
