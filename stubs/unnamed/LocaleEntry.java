package unnamed;

import java.util.Locale;

/**
 * Stand-in for Compose's AndroidLocale (the platform side of a text Locale): the java.util.Locale
 * it wraps.
 */
public class LocaleEntry {
    public final Locale locale;

    public LocaleEntry(Locale locale) {
        this.locale = locale;
    }
}
