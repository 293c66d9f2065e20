package unnamed;

/**
 * Stand-in for the ads SDK's CUI ping message (protobuf-lite, not on the class path) that
 * CuiPingSender collects: its encoded bytes.
 */
public final class CuiPing {
    public final byte[] encoded;

    public CuiPing(byte[] encoded) {
        this.encoded = encoded;
    }
}
