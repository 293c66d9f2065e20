package unnamed;

/**
 * Stand-in for protobuf-lite's GeneratedMessageLite.Builder under the name that the per-message
 * builders (ParcelWrapperOne, ResultWrapper2...) extend: the same builder as MessageBuilder.
 */
public class ParcelWrapperBase extends MessageBuilder {
    public ParcelWrapperBase(ParcelWrapperTarget defaultInstance) {
        super(defaultInstance);
    }
}
