/*
 * Models the X.509 GeneralName CHOICE as a context tag number plus the value it wraps. getInstance
 * turns a tagged object, an encoded byte array or an existing instance into this type, choosing
 * the value's ASN.1 type from the tag. toASN1Primitive tags the value back for encoding, and
 * toString prints the tag and a readable value. Registered identifiers (tag 8) that arrive as raw
 * contents are kept in a static pool keyed by hex, so repeated encodings reuse one identifier
 * object.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;

import org.bouncycastle.asn1.ASN1Choice;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1IA5String;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.DERIA5String;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.X500NameStyle;
import org.bouncycastle.util.Strings;
import org.bouncycastle.util.encoders.Hex;

public final class GeneralName extends ASN1Object implements ASN1Choice {
    /** Registered identifiers already read, by their encoded contents in hex. */
    private static final ConcurrentHashMap IDENTIFIER_POOL = new ConcurrentHashMap();
    public ASN1Encodable name;
    public int tagNo;

    public GeneralName() {
    }

    public GeneralName(int tagNo, ASN1Encodable name) {
        this.name = name;
        this.tagNo = tagNo;
    }

    public GeneralName(X500Name name) {
        this.name = name;
        this.tagNo = 4;
    }

    /**
     * Null and existing GeneralName objects are returned unchanged through the final cast. A byte
     * array is parsed and then passed back through this method. Any other input, and any unknown
     * tag, hands its message to Preconditions.fail, and null is returned if that call comes back.
     */
    public static GeneralName getInstance(Object obj) {
        if (obj != null && !(obj instanceof GeneralName)) {
            String message;
            if (obj instanceof ASN1TaggedObject) {
                ASN1TaggedObject tagged = (ASN1TaggedObject) obj;
                ASN1Encodable base = tagged.getBaseObject();
                int tag = tagged.getTagNo();
                switch (tag) {
                    case 0:
                    case 3:
                    case 5:
                        // Tags 0, 3 and 5 hold implicitly tagged sequences, so the inner sequence
                        // is read with explicit set to false.
                        return new GeneralName(tag, ASN1Sequence.getInstance(tagged, false));
                    case 1:
                    case 2:
                    case 6: {
                        // Tags 1, 2 and 6 hold IA5 strings. When implicit tagging leaves only an
                        // octet string, its bytes are read as a string and wrapped as
                        // DERIA5String.
                        ASN1Primitive primitive = base.toASN1Primitive();
                        return new GeneralName(tag, primitive instanceof ASN1IA5String ? ASN1IA5String.getInstance(primitive) : new DERIA5String(Strings.fromByteArray(ASN1OctetString.getInstance(primitive).getOctets())));
                    }
                    case 4: {
                        X500NameStyle style = X500Name.getDefaultStyle();
                        // Tag 4 is a directory name. Because it wraps an X.500 Name, which is
                        // itself a CHOICE, it is explicitly tagged and read with explicit set to
                        // true.
                        return new GeneralName(tag, X500Name.getInstance(ASN1Sequence.getInstance(tagged, true)));
                    }
                    case 7:
                        return new GeneralName(tag, ASN1OctetString.getInstance(tagged, false));
                    case 8: {
                        ConcurrentHashMap cache = IDENTIFIER_POOL;
                        ASN1Primitive primitive = base.toASN1Primitive();
                        ASN1ObjectIdentifier identifier;
                        if (primitive instanceof ASN1ObjectIdentifier) {
                            identifier = ASN1ObjectIdentifier.getInstance(primitive);
                        } else {
                            // reuse a cached identifier for the same encoding when one exists
                            byte[] contents = ASN1OctetString.getInstance(primitive).getOctets();
                            String handle = Hex.toHexString(contents);
                            ASN1ObjectIdentifier cached = (ASN1ObjectIdentifier) cache.get(handle);
                            identifier = cached == null ? ASN1ObjectIdentifier.fromContents(contents) : cached;
                            cache.putIfAbsent(handle, identifier);
                        }
                        return new GeneralName(tag, identifier);
                    }
                    default:
                        message = IntStrings.prefixed(tag, "unknown tag: ");
                        break;
                }
            } else if (obj instanceof byte[]) {
                message = "unable to parse encoded general name";
                try {
                    // When parsing fails with IOException, control falls through to fail with the
                    // preset message.
                    return getInstance(ASN1Primitive.fromByteArray((byte[]) obj));
                } catch (IOException e) {
                }
            } else {
                message = "unknown object in getInstance: ".concat(obj.getClass().getName());
            }
            Preconditions.fail(message);
            return null;
        }
        return (GeneralName) obj;
    }

    @Override
    public final ASN1Primitive toASN1Primitive() {
        int tagNo = this.tagNo;
        // Only tag 4 is encoded explicitly, matching the reading rule in getInstance. Every other
        // tag is implicit.
        return new DERTaggedObject(tagNo == 4, tagNo, name);
    }

    @Override
    public final String toString() {
        ASN1Encodable name = this.name;
        StringBuffer buffer = new StringBuffer();
        int tagNo = this.tagNo;
        buffer.append(tagNo);
        buffer.append(": ");
        switch (tagNo) {
            case 1:
            case 2:
            case 6:
                buffer.append(ASN1IA5String.getInstance(name).getString());
                break;
            case 4:
                X500Name x500Name = X500Name.getInstance(name);
                buffer.append(x500Name.toString());
                break;
            default:
                buffer.append(name.toString());
        }
        return buffer.toString();
    }
}
