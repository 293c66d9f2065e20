/*
 * Parse error carrying its position, error type and offending value; its message uses one wording
 * for every type, unlike json-smart's per-type wording.
 */
package unnamed;

/**
 * Stand-in for json-smart's ParseException (position, error type and the offending value).
 */
public class JsonParseException extends Exception {
    public final int position;
    public final int errorType;
    public final Object unexpectedObject;

    public JsonParseException(int position, int errorType, Object unexpectedObject) {
        super(toMessage(position, errorType, unexpectedObject));
        this.position = position;
        this.errorType = errorType;
        this.unexpectedObject = unexpectedObject;
    }

    public JsonParseException(String message, Throwable cause) {
        super(message, cause);
        this.position = -1;
        this.errorType = -1;
        this.unexpectedObject = cause;
    }

    public static String toMessage(int position, int errorType, Object unexpectedObject) {
        return "Unexpected " + unexpectedObject + " (error " + errorType + ") at position " + position + ".";
    }
}
