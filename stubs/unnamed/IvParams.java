package unnamed;

/**
 * Stand-in for BouncyCastle's ParametersWithIV in the CipherParams family: an IV and the
 * parameters (usually KeyParams) it goes with.
 */
public class IvParams implements CipherParams {
    public final byte[] iv;
    public final CipherParams parameters;

    public IvParams(CipherParams parameters, byte[] iv) {
        this.parameters = parameters;
        this.iv = iv;
    }
}
