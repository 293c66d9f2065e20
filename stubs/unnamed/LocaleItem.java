package unnamed;

import java.util.Locale;

/**
 * Stand-in for Compose's text Locale (androidx.compose.ui.text.intl.Locale): one language of a
 * LocaleList, held as its platform entry.
 */
public class LocaleItem {
    public final LocaleEntry entry;

    public LocaleItem(LocaleEntry entry) {
        this.entry = entry;
    }

    public LocaleItem(String languageTag) {
        this(new LocaleEntry(Locale.forLanguageTag(languageTag)));
    }

    @Override
    public String toString() {
        return entry.locale.toLanguageTag();
    }
}
