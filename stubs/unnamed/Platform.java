package unnamed;

/**
 * Stand-in for protobuf's UnsafeUtil flags: whether unsafe array access and the unsafe fast path
 * are available. This build has no unsafe memory access path, so both are off.
 */
public final class Platform {
    public static final boolean unsafeSupported = false;
    public static final boolean fastPath = false;

    private Platform() {
    }
}
