package unnamed;

/**
 * Stand-in for a BouncyCastle crypto internal (cipher, MAC, digest, parameters or entropy source) that the merged classes reach under this name; only the members they call.
 */
public class XorUtil {
    public static <T> T xor(byte[] p0, Object p1) {
        return null;
    }
}
