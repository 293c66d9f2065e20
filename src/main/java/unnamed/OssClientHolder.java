package unnamed;

/**
 * Holds the shared OSS upload client (a TaggedHandler2 of kind 4) that getSharedOss builds once
 * and then hands out.
 */
public final class OssClientHolder {
    public static TaggedHandler2 instance;

    private OssClientHolder() {
    }
}
