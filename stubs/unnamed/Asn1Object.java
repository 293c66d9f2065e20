package unnamed;

/**
 * Stand-in for BouncyCastle's ASN1Object as the ASN.1 writer (TaggedHandler2) reaches it: an
 * object that gives the encodable primitive it is written as.
 */
public abstract class Asn1Object {
    public abstract Encodable toEncodable();
}
