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

public final class X509CertSelector implements CertSelector, ObjectSelector {
   public final CertHolderData selectorData;

   public X509CertSelector(Asn1Sequence sequence) {
      this.selectorData = CertHolderData.getInstance(sequence);
   }

   public static Principal[] extractPrincipals(GeneralNameList names) {
      GeneralNameEntry[] entries = names.getNames();
      ArrayList principals = new ArrayList(entries.length);

      int index;
      for(int i = 0; i != entries.length; ++i) {
         // directory names only
         if (entries[i].tagNo == 4) {
            try {
               principals.add(new X500Principal(entries[i].name.toAsn1Primitive().getEncoded()));
            } catch (IOException e) {
               StringBuilder message = new StringBuilder();
               message.append("badly formed Name object");
               Preconditions.fail(message.toString());
               return null;
            }
         }
      }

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

   public static boolean matchesName(PrincipalName expected, GeneralNameList names) {
      GeneralNameEntry[] entries = names.getNames();

      for(int i = 0; i != entries.length; ++i) {
         GeneralNameEntry entry = entries[i];
         // directory names only
         if (entry.tagNo == 4) {
            try {
               byte[] encoded = entry.name.toAsn1Primitive().getEncoded();
               Asn1InputStream input = new Asn1InputStream(encoded);
               Asn1Sequence sequence;
               try {
                  sequence = Asn1Sequence.getInstance(input.readObject());
               } catch (IllegalArgumentException e) {
                  StringBuilder message = new StringBuilder();
                  message.append("not an ASN.1 Sequence: ");
                  message.append(e);
                  throw new IOException(message.toString());
               }

               if ((new PrincipalName(sequence)).equals(expected)) {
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
      return new X509CertSelector((Asn1Sequence)this.selectorData.toAsn1Primitive());
   }

   @Override
   public final boolean matches(Object candidate) {
      return candidate instanceof X509Certificate ? this.match((Certificate)candidate) : false;
   }

   @Override
   public final boolean equals(Object other) {
      return other == this ? true : (!(other instanceof X509CertSelector) ? false : this.selectorData.equals(((X509CertSelector)other).selectorData));
   }

   public final Principal[] getPrincipals() {
      GeneralNameList entityName = this.selectorData.entityName;
      return entityName != null ? extractPrincipals(entityName) : null;
   }

   @Override
   public final int hashCode() {
      return this.selectorData.hashCode();
   }

   @Override
   public final boolean match(Certificate certificate) {
      CertHolderData holder = this.selectorData;
      if (certificate instanceof X509Certificate) {
         X509Certificate x509Certificate = (X509Certificate)certificate;
         IssuerSerialInfo issuerSerial = holder.issuerSerial;
         GeneralNameList entityName = holder.entityName;
         DigestInfoData digestInfo = holder.digestInfo;

         try {
            if (issuerSerial != null) {
               if (!issuerSerial.serial.hasValue(x509Certificate.getSerialNumber())) {
                  return false;
               }

               PrincipalName issuer;
               try {
                  TbsCertificateInfo tbs = TbsCertificateInfo.getInstance(Asn1Primitive.fromByteArray(x509Certificate.getTBSCertificate()));
                  issuer = new PrincipalName(DistinguishedName.getInstance(tbs.issuer));
               } catch (IOException e) {
                  throw new CertificateEncodingException(e.toString());
               }

               return matchesName(issuer, holder.issuerSerial.issuer);
            }

            if (entityName != null) {
               PrincipalName subject;
               try {
                  TbsCertificateInfo tbs = TbsCertificateInfo.getInstance(Asn1Primitive.fromByteArray(x509Certificate.getTBSCertificate()));
                  subject = new PrincipalName(DistinguishedName.getInstance(tbs.subject));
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
                  messageDigest = MessageDigest.getInstance(digestInfo.digestAlgorithm.algorithm.id, "");
               } catch (Exception e) {
                  return false;
               }

               int objectType = digestInfo.objectType.intValue();
               if (objectType == 0) {
                  messageDigest.update(certificate.getPublicKey().getEncoded());
               } else if (objectType == 1) {
                  messageDigest.update(certificate.getEncoded());
               }

               // the comparison result is not used, so a matching digest is not accepted either
               Arrays.equals(messageDigest.digest(), digestInfo.digest.getBytes());
            }

            return false;
         } catch (CertificateEncodingException e) {
            return false;
         }
      }

      return false;
   }
}
