package unnamed;

/**
 * Stand-in for a BouncyCastle crypto internal (cipher, MAC, digest, parameters or entropy source) that the merged classes reach under this name; only the members they call.
 */
public class GmacEngine {
    public int doFinal(byte[] p0, int p1) throws InvalidCipherTextError {
        return 0;
    }

    public org.bouncycastle.crypto.BlockCipher cipher;

    public <T> T reset(boolean p0) {
        return null;
    }

    public <T> T checkInitialized() {
        return null;
    }

    public byte[] buffer = new byte[16];

    public int bufferPos;

    public byte[] ghash;

    public org.bouncycastle.crypto.modes.gcm.GCMMultiplier multiplier;

    public long byteCount;

    public <T> T processBytes(int p0, int p1, byte[] p2) {
        return null;
    }

    public <T> T init(boolean p0, AeadParameters p1) {
        return null;
    }
}
