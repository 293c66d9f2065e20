package unnamed;

/**
 * Stand-in for protobuf's Utf8.UnpairedSurrogateException: a string with a lone surrogate cannot
 * be encoded as UTF-8.
 */
public class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
