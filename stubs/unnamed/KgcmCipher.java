package unnamed;

/**
 * Stand-in for a BouncyCastle crypto internal (cipher, MAC, digest, parameters or entropy source) that the merged classes reach under this name; only the members they call.
 */
public class KgcmCipher {
    public <T> T processAadBytes(int p0, int p1, byte[] p2) {
        return null;
    }

    public int doFinal(byte[] out, int outOff) throws CipherDataException {
        return 0;
    }

    public Digest engine;

    public <T> T reset() {
        return null;
    }

    public java.io.ByteArrayOutputStream aadStream = new java.io.ByteArrayOutputStream();

    public <T> T init(boolean p0, AeadParams p1) {
        return null;
    }
}
