package unnamed;

/** Stand-in for androidx TraceCompat's class-initialisation marker read before a trace call. */
public final class TraceSupport {
    public static final int initFlag = 0;

    private TraceSupport() {
    }
}
