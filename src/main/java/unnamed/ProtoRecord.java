/*
 * A generated-style message with seven fields, where each setter also sets that field's presence
 * bit in bitField0_. handleMethod maps a method kind to a fixed answer: a byte 1, the message
 * info, a new instance, a builder, the shared default instance or the parser. newBuilder goes
 * through the default instance registered in the static block.
 */
package unnamed;

public final class ProtoRecord extends GeneratedMessageBase {
    private static final ProtoRecord DEFAULT_INSTANCE;
    /**
     * volatile so the double-checked creation in handleMethod publishes a fully built parser to
     * other threads.
     */
    private static volatile MessageParser PARSER = null;
    private int bitField0_;
    private long category_;
    private String details_ = "";
    private String source_ = "";
    private long timeStartedMs_;
    private String title_ = "";
    private int type_;
    private long usedBytes_;

    public static ProtoRecordBuilder newBuilder() {
        return (ProtoRecordBuilder) ProtoRecord.DEFAULT_INSTANCE.newInstance();
    }

    @Override
    public final Object handleMethod(int methodToInvoke, GeneratedMessageBase arg1) {
        // Any kind other than 0 and 2 through 6 reaches the default branch and throws.
        switch (ProtoUtil.getMethodKind(methodToInvoke)) {
            case 0: {
                return Byte.valueOf(((byte) 1));
            }
            case 2: {
                Object[] objects = new Object[]{"", "", "", "", ProtoFieldKinds.kindVerifier, "", "", "", ""};
                return new RawMessageInfo(ProtoRecord.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ProtoRecord();
            }
            case 4: {
                return new ProtoRecordBuilder(ProtoRecord.DEFAULT_INSTANCE);
            }
            case 5: {
                return ProtoRecord.DEFAULT_INSTANCE;
            }
            case 6: {
                // Checked once without the lock and again inside it, so at most one parser is
                // created and later calls skip synchronization.
                MessageParser msgParser = ProtoRecord.PARSER;

                if (msgParser == null) {
                    synchronized (ProtoRecord.class) {
                        msgParser = ProtoRecord.PARSER;
                        if (msgParser == null) {
                            msgParser = new DefaultInstanceParser(ProtoRecord.DEFAULT_INSTANCE);
                            ProtoRecord.PARSER = msgParser;
                        }
                    }
                }
                return msgParser;
            }
            default: {
                throw null;
            }
        }
    }

    public final void setCategory(long category) {
        // Presence bits: category 1, timeStartedMs 2, type 4, title 8, source 16, usedBytes 0x20,
        // details 0x40.
        bitField0_ = (bitField0_ | 1);
        category_ = category;
    }

    public final void setDetails(String resourceName) {
        bitField0_ = (0x40 | bitField0_);
        details_ = resourceName;
    }

    public final void setSource(String resourceName) {
        // getClass throws NullPointerException on null, so source_ never becomes null; setDetails
        // and setTitle have no such check.
        resourceName.getClass();
        source_ = resourceName;
        bitField0_ = (bitField0_ | 16);
    }

    public final void setTimeStartedMs(long arg2) {
        bitField0_ = (bitField0_ | 2);
        timeStartedMs_ = arg2;
    }

    public final void setTitle(String resId) {
        bitField0_ = (bitField0_ | 8);
        title_ = resId;
    }

    public final void setType(int category) {
        // Stores one less than the argument, so setType(3) keeps 2 in type_.
        type_ = (category - 1);
        bitField0_ = (bitField0_ | 4);
    }

    public final void setUsedBytes(long arg2) {
        bitField0_ = (0x20 | bitField0_);
        usedBytes_ = arg2;
    }

    static {
        // Runs when the class initializes, so the default instance is registered before any
        // newBuilder or handleMethod call can use it.
        ProtoRecord protoRecord = new ProtoRecord();
        DEFAULT_INSTANCE = protoRecord;
        GeneratedMessageBase.registerDefault(ProtoRecord.class, protoRecord);
    }
}
