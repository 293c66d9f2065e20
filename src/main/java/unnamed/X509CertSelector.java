/*
 * Selects X.509 certificates with a Bouncy Castle Holder parsed from an ASN.1 sequence, serving
 * both as a JCA CertSelector and a Bouncy Castle Selector. match returns true only through the
 * holder's base certificate ID (serial number, then issuer name) or, when there is none, through
 * an entity name equal to the certificate's subject. The two static helpers read directory-name
 * entries from GeneralNames, one turning them into Principals and one comparing them with a given
 * name. equals, hashCode and clone all go through the Holder.
 */
package unnamed;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.Principal;
import java.security.cert.CertSelector;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x509.Holder;
import org.bouncycastle.asn1.x509.IssuerSerial;
import org.bouncycastle.asn1.x509.ObjectDigestInfo;
import org.bouncycastle.asn1.x509.TBSCertificate;
import org.bouncycastle.jce.X509Principal;
import org.bouncycastle.util.Selector;

public final class X509CertSelector implements CertSelector, Selector {
   /**
    * All matching reads from this Holder, and equality and hash codes are those of the Holder.
    */
   public final Holder selectorData;

   public X509CertSelector(ASN1Sequence sequence) {
      this.selectorData = Holder.getInstance(sequence);
   }

   public static Principal[] extractPrincipals(GeneralNames names) {
      org.bouncycastle.asn1.x509.GeneralName[] entries = names.getNames();
      ArrayList principals = new ArrayList(entries.length);

      int index;
      for(int i = 0; i != entries.length; ++i) {
         // directory names only
         if (entries[i].getTagNo() == 4) {
            try {
               // Each directory name is re-encoded and wrapped in an X500Principal; an encoding
               // failure is passed to Preconditions.fail, and the method then returns null instead
               // of a partial array.
               principals.add(new X500Principal(entries[i].getName().toASN1Primitive().getEncoded()));
            } catch (IOException e) {
               StringBuilder message = new StringBuilder();
               message.append("badly formed Name object");
               Preconditions.fail(message.toString());
               return null;
            }
         }
      }

      // The copy through an Object array keeps only Principal instances, so the X500Principals
      // built above come out in their original order.
      Object[] candidates = principals.toArray(new Object[principals.size()]);
      ArrayList result = new ArrayList();

      for(index = 0; index != candidates.length; ++index) {
         Object candidate = candidates[index];
         if (candidate instanceof Principal) {
            result.add(candidate);
         }
      }

      Principal[] array = new Principal[result.size()];
      return (Principal[])result.toArray(array);
   }

   /**
    * Returns true at the first directory-name entry that decodes to an X509Principal equal to
    * expected; an entry that fails to decode is skipped and does not end the search.
    */
   public static boolean matchesName(X509Principal expected, GeneralNames names) {
      org.bouncycastle.asn1.x509.GeneralName[] entries = names.getNames();

      for(int i = 0; i != entries.length; ++i) {
         org.bouncycastle.asn1.x509.GeneralName entry = entries[i];
         // directory names only
         if (entry.getTagNo() == 4) {
            try {
               byte[] encoded = entry.getName().toASN1Primitive().getEncoded();
               ASN1InputStream input = new ASN1InputStream(encoded);
               ASN1Sequence sequence;
               try {
                  // A non-sequence object is rethrown as IOException so the outer catch handles it
                  // like any other decoding failure.
                  sequence = ASN1Sequence.getInstance(input.readObject());
               } catch (IllegalArgumentException e) {
                  StringBuilder message = new StringBuilder();
                  message.append("not an ASN.1 Sequence: ");
                  message.append(e);
                  throw new IOException(message.toString());
               }

               if ((new X509Principal(X500Name.getInstance(sequence))).equals(expected)) {
                  return true;
               }
            } catch (IOException ignored) {
            }
         }
      }

      return false;
   }

   @Override
   public final Object clone() {
      // Clones by rebuilding from the Holder's ASN.1 primitive, which must be a sequence for the
      // cast to succeed.
      return new X509CertSelector((ASN1Sequence)this.selectorData.toASN1Primitive());
   }

   @Override
   public final boolean match(Object candidate) {
      // Anything that is not an X509Certificate never matches.
      return candidate instanceof X509Certificate ? this.match((Certificate)candidate) : false;
   }

   @Override
   public final boolean equals(Object other) {
      return other == this ? true : (!(other instanceof X509CertSelector) ? false : this.selectorData.equals(((X509CertSelector)other).selectorData));
   }

   public final Principal[] getPrincipals() {
      GeneralNames entityName = this.selectorData.getEntityName();
      // null when the holder has no entity name; otherwise only its directory-name entries become
      // Principals.
      return entityName != null ? extractPrincipals(entityName) : null;
   }

   @Override
   public final int hashCode() {
      return this.selectorData.hashCode();
   }

   @Override
   public final boolean match(Certificate certificate) {
      Holder holder = this.selectorData;
      if (certificate instanceof X509Certificate) {
         X509Certificate x509Certificate = (X509Certificate)certificate;
         IssuerSerial issuerSerial = holder.getBaseCertificateID();
         GeneralNames entityName = holder.getEntityName();
         ObjectDigestInfo digestInfo = holder.getObjectDigestInfo();

         try {
            // A base certificate ID alone decides the result: a different serial number fails at
            // once, otherwise the answer is whether the certificate's issuer is among the ID's
            // issuer names, and the entity name and digest are never consulted.
            if (issuerSerial != null) {
               if (!issuerSerial.getSerial().hasValue(x509Certificate.getSerialNumber())) {
                  return false;
               }

               X509Principal issuer;
               try {
                  // The issuer is taken from the certificate's TBS structure; a parse failure
                  // becomes a CertificateEncodingException, which the outer catch turns into
                  // false.
                  TBSCertificate tbs = TBSCertificate.getInstance(ASN1Primitive.fromByteArray(x509Certificate.getTBSCertificate()));
                  issuer = new X509Principal(X500Name.getInstance(tbs.getIssuer()));
               } catch (IOException e) {
                  throw new CertificateEncodingException(e.toString());
               }

               return matchesName(issuer, holder.getBaseCertificateID().getIssuer());
            }

            // Without a base certificate ID, a subject equal to one of the entity's directory
            // names accepts the certificate; otherwise control falls through to the digest info.
            if (entityName != null) {
               X509Principal subject;
               try {
                  TBSCertificate tbs = TBSCertificate.getInstance(ASN1Primitive.fromByteArray(x509Certificate.getTBSCertificate()));
                  subject = new X509Principal(X500Name.getInstance(tbs.getSubject()));
               } catch (IOException e) {
                  throw new CertificateEncodingException(e.toString());
               }

               if (matchesName(subject, entityName)) {
                  return true;
               }
            }

            if (digestInfo != null) {
               MessageDigest messageDigest;
               try {
                  // Any failure to obtain a digest for the named algorithm gives false.
                  messageDigest = MessageDigest.getInstance(digestInfo.getDigestAlgorithm().getAlgorithm().getId(), "");
               } catch (Exception e) {
                  return false;
               }

               // Object type 0 hashes the encoded public key and 1 the whole encoded certificate;
               // any other value hashes nothing.
               int objectType = digestInfo.getDigestedObjectType().getValue().intValue();
               if (objectType == 0) {
                  messageDigest.update(certificate.getPublicKey().getEncoded());
               } else if (objectType == 1) {
                  messageDigest.update(certificate.getEncoded());
               }

               // the comparison result is not used, so a matching digest is not accepted either
               Arrays.equals(messageDigest.digest(), digestInfo.getObjectDigest().getBytes());
            }

            // Reached when there is no base certificate ID and the subject did not match, with or
            // without digest info.
            return false;
         } catch (CertificateEncodingException e) {
            return false;
         }
      }

      return false;
   }
}
