package unnamed;

/**
 * BouncyCastle's RawAgreement shape: init with the private key, then write the shared secret with
 * a peer's public key into a buffer at an offset.
 */
public interface SharedSecretAgreement {
    void init(CipherParams privateKey);

    void calculateAgreement(CipherParams publicKey, byte[] out, int offset);
}
