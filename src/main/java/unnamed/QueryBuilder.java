/*
 * ASN.1 object that encodes its two fields as a two-element sequence.
 */
package unnamed;

public final class QueryBuilder extends org.bouncycastle.asn1.ASN1Object {
    public org.bouncycastle.asn1.ASN1Encodable left;
    public org.bouncycastle.asn1.ASN1Encodable right;

    @Override
    public final org.bouncycastle.asn1.ASN1Primitive toASN1Primitive() {
        org.bouncycastle.asn1.ASN1EncodableVector builder = new org.bouncycastle.asn1.ASN1EncodableVector(2);
        // right is encoded before left; swapping the two adds changes the encoded bytes.
        builder.add(this.right);
        builder.add(this.left);
        EncodedSequence operator = new EncodedSequence(builder);
        operator.encodedLength = -1;
        return operator;
    }
}
