package unnamed;

/**
 * Stand-in for kotlinx's ChannelResult.getOrNull: the value, or null for a failed or closed result.
 */
public final class ChannelResults {
    private ChannelResults() {
    }

    public static Object getOrNull(Object result) {
        return result instanceof Failed ? null : result;
    }

    /** The result of a receive that found nothing. */
    public static final class Failed {
        public final Throwable cause;

        public Failed(Throwable cause) {
            this.cause = cause;
        }
    }
}
