/*
 * Provides a shared UTF-8 charset and empty byte array, hashes longs to ints, and merges two
 * protobuf messages of the same type through a builder.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ProtoUtils
{
    public static final byte[] EMPTY_BYTES;
    public static final Charset UTF8;
    
    static {
        Charset.forName("US-ASCII");
        UTF8 = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        ByteBuffer.wrap(EMPTY_BYTES = new byte[0]);
    }
    
    public static int hashLong(final long n) {
        // XORs the high 32 bits into the low and truncates, so 0x100000002 hashes to 3.
        return (int)(n ^ n >>> 32);
    }
    
    /**
     * Copies the first message into a fresh builder and then merges the second. This works only if
     * the second is an instance of the builder's default-instance class; otherwise it goes to
     * Preconditions.fail.
     */
    public static Message mergeMessages(final Object o, final Object o2) {
        final Message message = (Message)(MessageLite)o;
        final MessageBuilder messageBuilder = (MessageBuilder)message.createBuilder(5);
        messageBuilder.mergeFrom(message);
        final MessageLite messageLite = (MessageLite)o2;
        if (messageBuilder.defaultInstance.getClass().isInstance(messageLite)) {
            messageBuilder.mergeFrom((Message)messageLite);
            return (Message) messageBuilder.build();
        }
        Preconditions.fail("mergeFrom(MessageLite) can only merge messages of the same type.");
        return null;
    }
}
