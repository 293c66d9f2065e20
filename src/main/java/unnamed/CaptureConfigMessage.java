/*
 * Generated message type with five scalar fields. All its framework calls go through
 * dynamicMethod. A static block creates the shared default instance and registers it with
 * GeneratedMessageBase before any call can reach dynamicMethod, which then hands out that
 * instance, new messages, a builder, schema info or a parser depending on the requested index.
 */
package unnamed;

public final class CaptureConfigMessage extends GeneratedMessageBase {
    private int flags;
    private int width;
    private int height;
    private long durationMs;
    private long sizeBytes;
    private static final CaptureConfigMessage DEFAULT_INSTANCE;
    /**
     * Volatile so that a parser published under the lock in case 6 is seen fully built by threads
     * that read it without locking.
     */
    private static volatile MessageParser PARSER;

    static {
        CaptureConfigMessage captureConfigMessage;
        DEFAULT_INSTANCE = captureConfigMessage = new CaptureConfigMessage();
        GeneratedMessageBase.registerDefaultInstance(CaptureConfigMessage.class, captureConfigMessage);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageBase generatedMessageBase) {
        // The raw method number is mapped to an index first. Index 0 answers with byte 1, 3 and 4
        // make a new message or builder, and 5 returns the shared default.
        switch (ProtoUtil.toIndex(method)) {
            default:
                throw null;
            case 0:
                return (byte)1;
            case 2:
                Object[] objects = {"", "", ValueVerifiers.DEFAULT, "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new CaptureConfigMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the unlocked read serves the common case, and the second
                // read inside the lock keeps two racing threads from each creating a parser.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    MessageParser messageParser1;
                    synchronized (CaptureConfigMessage.class) {
                        messageParser1 = PARSER;
                        if (messageParser1 == null) {
                            messageParser1 = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser1;
                        }
                    }
                    return messageParser1;
                }
                return messageParser;
        }
    }
}
