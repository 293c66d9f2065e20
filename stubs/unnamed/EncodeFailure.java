package unnamed;

/**
 * Stand-in for firebase-encoders' EncodingException: a value could not be encoded.
 */
public class EncodeFailure extends RuntimeException {
    public EncodeFailure(String message) {
        super(message);
    }
}
