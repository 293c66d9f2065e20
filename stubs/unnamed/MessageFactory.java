package unnamed;

/**
 * Stand-in for a protobuf-lite runtime internal (schema, message info or writer helper) that the merged classes reach under this name; only the members they call.
 */
public class MessageFactory extends MessageInfoFactory {
    public MessageFactory(int p0) {
    }

    public static final MessageFactory INSTANCE = new MessageFactory(0);
}
