package unnamed;

/**
 * Stand-in for the version info that the ads SDK's lite-SDK service returns (not on the class
 * path).
 */
public final class LiteSdkInfo {
    public final String version;

    public LiteSdkInfo(String version) {
        this.version = version;
    }
}
