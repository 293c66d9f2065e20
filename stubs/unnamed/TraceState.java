package unnamed;

/** Stand-in for Lottie's per-thread trace stack (L.beginSection/endSection): up to 5 open sections. */
public final class TraceState {
    public final String[] sections = new String[5];
    public final long[] startTimes = new long[5];
    public int depth;
    public int skipped;
}
