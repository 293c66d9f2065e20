package unnamed;

/**
 * Stand-in for a BouncyCastle crypto internal (cipher, MAC, digest, parameters or entropy source) that the merged classes reach under this name; only the members they call.
 */
public class CryptoState {
    public CryptoState(int p0) {
    }

    public org.bouncycastle.jce.provider.BouncyCastleProvider provider;
}
