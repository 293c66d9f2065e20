package unnamed;

/**
 * Stand-in for a BouncyCastle crypto internal (cipher, MAC, digest, parameters or entropy source) that the merged classes reach under this name; only the members they call.
 */
public class CipherParameters {
    /**
     * As Tink's Parameters (which key parameters such as ChaCha20Poly1305Parameters extend under
     * this name): whether a key with these parameters carries an ID prefix. None by default.
     */
    public boolean hasIdRequirement() {
        return false;
    }
}
