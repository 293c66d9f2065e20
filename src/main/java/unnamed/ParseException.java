/*
 * Checked IOException subtype whose only content is the description message.
 */
package unnamed;

import java.io.IOException;

public final class ParseException extends IOException {
    public ParseException(String description) {
        super(description);
    }
}
