/*
 * Protocol-buffer-lite style message holding two string fields, both empty by default. The static
 * block builds the shared default instance and registers it with LiteMessage before dispatch can
 * return it.
 */
package unnamed;

public final class StringPairMessage extends LiteMessage {
    private static final StringPairMessage DEFAULT_INSTANCE;
    private int presenceBits;
    private String firstValue = "";
    private String secondValue = "";

    static {
        StringPairMessage instance = new StringPairMessage();
        DEFAULT_INSTANCE = instance;
        LiteMessage.registerDefault(StringPairMessage.class, instance);
    }

    @Override
    public final Object dispatch(int operation) {
        // Operations are numbered from 1.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new StringPairMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // Operation 2, and any operation outside 1 to 6, returns null.
            default:
                return null;
        }
    }
}
