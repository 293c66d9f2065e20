package unnamed;

/**
 * Stand-in for GMS's ConnectionResult as the merged connection callbacks read it: the result code
 * (0 is success).
 */
public class ConnectionStatus {
    public final int code;

    public ConnectionStatus(int code) {
        this.code = code;
    }
}
