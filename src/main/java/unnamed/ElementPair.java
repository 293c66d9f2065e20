/*
 * Holds two or three ASN.1 values and converts them to and from a DER SEQUENCE. getInstance
 * returns an existing instance as is, or else reads the first two entries, and an optional third,
 * of anything ASN1Sequence.getInstance accepts. toASN1Primitive writes the values back in the same
 * order and leaves out a null third.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;

public final class ElementPair extends ASN1Object {
    public ASN1Encodable firstElement;
    public ASN1Encodable secondElement;
    public ASN1Encodable thirdElement;

    public ElementPair(ASN1Encodable first, ASN1Encodable second, ASN1Encodable third) {
        this.firstElement = first;
        this.secondElement = second;
        this.thirdElement = third;
    }

    public ElementPair(ASN1Encodable first, ASN1Encodable second) {
        this.firstElement = first;
        this.secondElement = second;
        this.thirdElement = null;
    }

    /**
     * Null yields null. A sequence with fewer than two entries makes getObjectAt fail, and entries
     * past the third are dropped.
     */
    public static ElementPair getInstance(Object obj) {
        if(obj instanceof ElementPair) {
            return (ElementPair)obj;
        }

        if(obj != null) {
            ASN1Sequence payload = ASN1Sequence.getInstance(obj);
            ElementPair dataContainer = new ElementPair();
            dataContainer.firstElement = (ASN1Encodable)payload.getObjectAt(0);
            dataContainer.secondElement = (ASN1Encodable)payload.getObjectAt(1);
            if(payload.size() > 2) {
                dataContainer.thirdElement = (ASN1Encodable)payload.getObjectAt(2);
            }

            return dataContainer;
        }

        return null;
    }

    @Override
    public final ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector vector = new ASN1EncodableVector(3);
        vector.add(this.firstElement);
        vector.add(this.secondElement);
        // Skipping a null third lets a two-element pair round-trip as a two-entry sequence.
        if(this.thirdElement != null) {
            vector.add(this.thirdElement);
        }

        DERSequence sequence = new DERSequence(vector);
        // The DERSequence constructor already leaves its encoded length (-1) to be computed.
        return sequence;
    }

    /**
     * Used by getInstance, which fills the fields directly.
     */
    public ElementPair() {
    }
}
