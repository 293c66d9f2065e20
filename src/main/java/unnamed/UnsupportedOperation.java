/*
 * Base for SequenceHandler implementations that support none of the four minimum and maximum
 * queries. Each override is final and throws IllegalStateException with the message given at
 * construction, so subclasses cannot bring any query back.
 */
package unnamed;

import java.util.List;

// Every query fails with the configured message.
public abstract class UnsupportedOperation implements SequenceHandler {
    /**
     * Message text used by the exception that every query throws.
     */
    public final String message;

    public UnsupportedOperation(String message) {
        this.message = message;
    }

    @Override
    public final int minimumFor(SequenceContext access, List list, int targetPosition) {
        throw new IllegalStateException(message.toString());
    }

    @Override
    public final int maximumFor(SequenceContext access, List list, int targetPosition) {
        throw new IllegalStateException(message.toString());
    }

    @Override
    public final int minimumAcross(SequenceContext access, List list, int targetPosition) {
        throw new IllegalStateException(message.toString());
    }

    @Override
    public final int maximumAcross(SequenceContext access, List list, int targetPosition) {
        throw new IllegalStateException(message.toString());
    }
}
