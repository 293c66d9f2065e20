package unnamed;

import android.content.res.Resources;

import java.util.Locale;

/**
 * Language settings shared by the language picker and LanguageStore.
 */
public final class LanguageConfig {

    /** The device's own locale: what the app falls back to when no language is chosen. */
    public static final Locale DEFAULT_LOCALE = Resources.getSystem().getConfiguration().getLocales().get(0);

    private LanguageConfig() {
    }
}
