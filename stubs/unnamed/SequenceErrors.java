package unnamed;

import java.util.NoSuchElementException;

/**
 * Stand-in for kotlin's sequence last() failure: throws NoSuchElementException.
 */
public final class SequenceErrors {
    private SequenceErrors() {
    }

    public static void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }
}
