/*
 * Exception carrying only a message, which goes unchanged to BaseException.
 */
package unnamed;

public final class MessageException extends BaseException {
    public MessageException(String message) {
        super(message);
    }
}
