package unnamed;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.DERSequence;

/**
 * Stand-in for BouncyCastle's DER sequence as the merged ASN.1 classes make it: the real
 * DERSequence, plus the encoded-length field they reset to -1 ("not computed yet"); the real
 * class works out its own length when it is encoded.
 */
public class EncodedSequence extends DERSequence {
    public int encodedLength = -1;

    public EncodedSequence(ASN1EncodableVector elements) {
        super(elements);
    }
}
