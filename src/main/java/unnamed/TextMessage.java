/*
 * A message type with one string field, zza, which starts as an empty string. The static block
 * creates the single default instance and registers it with d7a.s. u then answers requests chosen
 * by StringUtils.ordinal(n): the parser, the default instance, a new ct7 builder, a blank message,
 * the schema object, or the byte 1.
 */
package unnamed;

public final class TextMessage extends d7a {
    private static final TextMessage DEFAULT_INSTANCE;
    private static volatile h8a PARSER;
    private String zza = "";

    static {
        d7a.s(TextMessage.class, DEFAULT_INSTANCE = new TextMessage());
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
                // The parser is built once under the class lock. The volatile field lets later
                // calls return it without locking.
                if ((parser = TextMessage.PARSER) == null) {
                    synchronized (TextMessage.class) {
                        if ((parser = TextMessage.PARSER) == null) {
                            TextMessage.PARSER = (parser = new c7a(TextMessage.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
            case 5: {
                return TextMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new ct7(TextMessage.DEFAULT_INSTANCE);
            }
            case 3: {
                return new TextMessage();
            }
            case 2: {
                final Object[] objects = {""};
                final TextMessage default_INSTANCE = TextMessage.DEFAULT_INSTANCE;
                return new l8a(default_INSTANCE, "", objects);
            }
            case 0: {
                return (byte)1;
            }
        }
    }
}
