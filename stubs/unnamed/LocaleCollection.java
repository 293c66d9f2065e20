package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for Compose's text LocaleList: its locales (LocaleItem) in priority order.
 */
public class LocaleCollection {
    public final ArrayList<LocaleItem> items;

    public LocaleCollection(ArrayList<LocaleItem> items) {
        this.items = items;
    }
}
