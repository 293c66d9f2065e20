/*
 * Builds an ASN.1 SEQUENCE that starts with an algorithm identifier and is followed by two
 * optional integers with implicit tags, [0] for parameters and [1] for publicKey. A new DER
 * sequence is made on each call from the current field values.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;

import java.math.BigInteger;

public final class TaggedAlgorithmSequence
    extends ASN1Object {

    public static final int VERSION = 0;

    static {
        BigInteger.valueOf(VERSION);
    }

    public AlgorithmIdentifier algorithm;
    public ASN1Integer parameters;
    public ASN1Integer publicKey;

    @Override
    public final ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector v = new ASN1EncodableVector(3);
        v.add(algorithm);
        // [0] is left out when parameters is null or holds 0, e.g. parameters 0 with a publicKey
        // gives only the algorithm and [1].
        if (parameters != null && !parameters.hasValue(0)) {
            // false selects implicit tagging, so the tag replaces the INTEGER tag in the encoding.
            v.add(new DERTaggedObject(false, 0, parameters));
        }
        if (publicKey != null) {
            v.add(new DERTaggedObject(false, 1, publicKey));
        }
        DERSequence sequence = new DERSequence(v);
        // A new DERSequence starts with its encoded length unknown (-1); it is computed when encoded.
        return sequence;
    }
}
