/*
 * An exception that keeps only its message and passes the detail object to a helper call.
 */
package unnamed;

public final class ConfigException extends Exception {

    public ConfigException(final String message, final ErrorDetail detail) {
        super(message);
        pn9.x(detail);
    }
}
