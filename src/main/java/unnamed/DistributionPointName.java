/*
 * Holds an ASN.1 CHOICE as a tag number plus a value: tag 0 carries a GeneralNames full name, and
 * any other tag carries an ASN.1 set. parseDistributionPointName builds one from a tagged object,
 * toASN1Primitive encodes it back as an implicitly tagged DER object, and toString prints it
 * through appendField.
 */
package unnamed;

public final class DistributionPointName extends org.bouncycastle.asn1.ASN1Object implements org.bouncycastle.asn1.ASN1Choice {
    public int type;
    public org.bouncycastle.asn1.ASN1Encodable name;

    public DistributionPointName(org.bouncycastle.asn1.x509.GeneralNames generalNames) {
        this.type = 0;
        this.name = generalNames;
    }

    /**
     * Writes four spaces, the label str2, a colon and the separator str, then eight spaces, the
     * value str3 and the separator again; str is the separator and str2 the label.
     */
    public static void appendField(StringBuffer stringBuffer, String str, String str2, String str3) {
        stringBuffer.append("    ");
        stringBuffer.append(str2);
        stringBuffer.append(":");
        stringBuffer.append(str);
        stringBuffer.append("    ");
        stringBuffer.append("    ");
        stringBuffer.append(str3);
        stringBuffer.append(str);
    }

    /**
     * Tag 0 yields a GeneralNames read from a non-explicit sequence, and any other tag yields a
     * set. Returns null when there is no inner tagged value.
     */
    public static DistributionPointName parseDistributionPointName(org.bouncycastle.asn1.ASN1TaggedObject taggedValue) {
        // The base object of the outer tagged value must itself be tagged; the tag of that inner
        // object picks which choice is read.
        org.bouncycastle.asn1.ASN1TaggedObject tagged = org.bouncycastle.asn1.ASN1TaggedObject.getInstance(taggedValue.getBaseObject().toASN1Primitive());
        if (tagged != null) {
            DistributionPointName distributionPointName = new DistributionPointName();
            distributionPointName.type = tagged.getTagNo();
            if (distributionPointName.type == 0) {
                distributionPointName.name = org.bouncycastle.asn1.x509.GeneralNames.getInstance(org.bouncycastle.asn1.ASN1Sequence.getInstance(tagged, false));
                return distributionPointName;
            }
            distributionPointName.name = org.bouncycastle.asn1.ASN1Set.getInstance(tagged, false);
            return distributionPointName;
        }
        return null;
    }

    @Override
    public final org.bouncycastle.asn1.ASN1Primitive toASN1Primitive() {
        // Encodes with implicit tagging and the stored tag, matching the non-explicit reads in the
        // parser.
        return new org.bouncycastle.asn1.DERTaggedObject(false, this.type, this.name);
    }

    @Override
    public final String toString() {
        String str = org.bouncycastle.util.Strings.lineSeparator();
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("DistributionPointName: [");
        stringBuffer.append(str);
        // The label is "fullName" only for tag 0; every other tag prints as
        // "nameRelativeToCRLIssuer".
        appendField(stringBuffer, str, this.type == 0 ? "fullName" : "nameRelativeToCRLIssuer", this.name.toString());
        stringBuffer.append("]");
        stringBuffer.append(str);
        return stringBuffer.toString();
    }

    /**
     * The parser uses this and sets type and name itself.
     */
    public DistributionPointName() {}
}
