package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Switches the language the app shows: the choice is stored in LanguageStore (and its language
 * code as "language" in the default preferences, which the start screen re-applies and the web
 * pages are asked in) and applied to the resources of the application and of the given screen.
 */
public final class LocaleUtils {

    private LocaleUtils() {
    }

    public static void setAppLocale(Context context, Locale locale) {
        LanguageStore.getInstance(context).save(locale);
        SharedPrefsUtil.put(context, "language", locale.getLanguage());
        updateResources(context.getApplicationContext(), locale);
        if (context.getApplicationContext() != context) {
            updateResources(context, locale);
        }
    }

    /** Makes the resources of this context load strings for the locale. */
    @SuppressWarnings("deprecation")
    public static void updateResources(Context context, Locale locale) {
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
