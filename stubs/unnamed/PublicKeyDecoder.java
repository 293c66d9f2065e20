package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * Stand-in for BouncyCastle's KeyParser: reads an encoded public key.
 */
public interface PublicKeyDecoder {
    AsymmetricKey decodePublicKey(ByteArrayInputStream in) throws IOException;
}
