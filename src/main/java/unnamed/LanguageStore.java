package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Remembers the language the user picked, as "key_language" and "key_country" in the
 * "language_setting" preferences. {@link #locale} is null while nothing is chosen.
 */
public final class LanguageStore {

    private static LanguageStore instance;

    public Locale locale;

    /** The SharedPreferences the choice is kept in. */
    public Object prefs;

    private final Context appContext;

    private LanguageStore(Context context) {
        this.appContext = context.getApplicationContext();
        SharedPreferences sp = appContext.getSharedPreferences("language_setting", Context.MODE_PRIVATE);
        this.prefs = sp;
        String language = sp.getString("key_language", "");
        if (!TextUtils.isEmpty(language)) {
            this.locale = new Locale(language, sp.getString("key_country", ""));
        }
    }

    public static synchronized LanguageStore getInstance(Context context) {
        // One store per application context.
        if (instance == null || instance.appContext != context.getApplicationContext()) {
            instance = new LanguageStore(context);
        }
        return instance;
    }

    /** Keeps the choice in memory and in the preferences. */
    public void save(Locale chosen) {
        this.locale = chosen;
        ((SharedPreferences) prefs).edit()
                .putString("key_language", chosen.getLanguage())
                .putString("key_country", chosen.getCountry())
                .apply();
    }
}
