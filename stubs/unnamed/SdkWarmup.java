package unnamed;

/** Stand-in for the LINE SDK's one-time warm-up flag (its background key-store preparation). */
public final class SdkWarmup {
    public static volatile boolean started;

    private SdkWarmup() {
    }
}
