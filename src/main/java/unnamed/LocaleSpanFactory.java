/*
 * Turns a LocaleCollection into an Android LocaleList in the collection's order, and either wraps
 * it in a LocaleSpan or sets it as a Paint's text locales. Both methods run the same conversion:
 * each item's entry locale is gathered into a list, made into an array, copied and handed to
 * LocaleList.
 */
package unnamed;

import android.os.LocaleList;
import android.text.style.LocaleSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public final class LocaleSpanFactory {
    public static final LocaleSpanFactory INSTANCE = new LocaleSpanFactory();

    public final Object toLocaleSpan(LocaleCollection localeList) {
        // The getClass calls throughout act as null checks, throwing NullPointerException for a
        // null collection, item or entry.
        localeList.getClass();
        ArrayList list = new ArrayList<>(CollectionHelper.defaultCapacity(localeList, 10));
        ArrayList items = localeList.items;
        int size = items.size();
        int i = 0;
        while (i < size) {
            Object o = items.get(i);
            i++;
            LocaleItem item = (LocaleItem) o;
            item.getClass();
            LocaleEntry entry = item.entry;
            entry.getClass();
            list.add(entry.locale);
        }
        Object[] array = list.toArray(new Locale[0]);
        array.getClass();
        Locale[] locales = (Locale[]) array;
        Locale[] copy = Arrays.copyOf(locales, locales.length);
        // LocaleList rejects a null locale with NullPointerException and a repeated one with
        // IllegalArgumentException, so two items with the same locale make this throw; an empty
        // collection gives an empty list.
        LocaleList androidList = new LocaleList(copy);
        return new LocaleSpan(androidList);
    }

    public final void applyTextLocales(android.graphics.Paint target, LocaleCollection localeList) {
        target.getClass();
        localeList.getClass();
        ArrayList list = new ArrayList<>(CollectionHelper.defaultCapacity(localeList, 10));
        ArrayList items = localeList.items;
        int size = items.size();
        int i = 0;
        while (i < size) {
            Object o = items.get(i);
            i++;
            LocaleItem item = (LocaleItem) o;
            item.getClass();
            LocaleEntry entry = item.entry;
            entry.getClass();
            list.add(entry.locale);
        }
        Object[] array = list.toArray(new Locale[0]);
        array.getClass();
        Locale[] locales = (Locale[]) array;
        Locale[] copy = Arrays.copyOf(locales, locales.length);
        target.setTextLocales(new LocaleList(copy));
    }
}
