/*
 * A message type whose single field, zza, is a list of i9a items, and whose shared default
 * instance is registered with d7a.s when the class loads. u answers framework requests selected by
 * StringUtils.ordinal(n): a lazily built parser, the default instance, a new j9a builder, a blank
 * message, a schema object naming i9a.class, or the byte 1. addItem appends to the list, first
 * copying it when its d flag is false.
 */
package unnamed;

public final class ItemListMessage extends d7a {
    private static final ItemListMessage DEFAULT_INSTANCE;
    private static volatile h8a PARSER;
    private k7a zza = k8a.h;

    static {
        d7a.s(ItemListMessage.class, DEFAULT_INSTANCE = new ItemListMessage());
    }

    public static j9a newBuilder() {
        // The builder comes from p() on the default instance and is cast to j9a, the same builder
        // type that u builds for ordinal 4.
        return (j9a)ItemListMessage.DEFAULT_INSTANCE.p();
    }

    @Override
    public final Object u(final int n, final d7a other) {
        switch (StringUtils.ordinal(n)) {
            default: {
                // Ordinals without a case, ordinal 1 included, end in throw null, which raises a
                // NullPointerException.
                throw null;
            }
            case 6: {
                h8a parser;
                if ((parser = ItemListMessage.PARSER) == null) {
                    synchronized (ItemListMessage.class) {
                        if ((parser = ItemListMessage.PARSER) == null) {
                            ItemListMessage.PARSER = (parser = new c7a(ItemListMessage.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
            case 5: {
                return ItemListMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new j9a(ItemListMessage.DEFAULT_INSTANCE);
            }
            case 3: {
                return new ItemListMessage();
            }
            case 2: {
                final Object[] objects = {"", i9a.class};
                final ItemListMessage default_INSTANCE = ItemListMessage.DEFAULT_INSTANCE;
                return new l8a(default_INSTANCE, "", objects);
            }
            case 0: {
                return (byte)1;
            }
        }
    }

    public final void addItem(final i9a item) {
        k7a items = this.zza;
        // copy into a list with doubled capacity when the current one is immutable
        if (!((d6a) items).d) {
            final int size = items.size();
            items = items.c(size + size);
            this.zza = items;
        }
        items.add(item);
    }
}
