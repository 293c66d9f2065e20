/*
 * Unchecked NoSuchElementException that passes its message straight to the superclass.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class EmptyBackStackException extends NoSuchElementException {
    public EmptyBackStackException(String message) {
        super(message);
    }
}
