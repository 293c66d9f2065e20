package unnamed;

/** Stand-in for kotlinx.serialization's SerializationException. */
public class EncodingException extends IllegalArgumentException {
    public EncodingException(String message) {
        super(message);
    }
}
