package unnamed;

import java.io.IOException;

/**
 * Stand-in for BouncyCastle's ASN1Encodable as the DER writer takes it: a value with its encoding.
 */
public interface EncodableValue {
    byte[] getEncoded() throws IOException;
}
