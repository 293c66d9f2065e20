package unnamed;

import java.security.AlgorithmParameters;
import javax.crypto.Mac;

import java.security.KeyFactory;

import javax.crypto.SecretKeyFactory;

import java.security.cert.CertificateFactory;

import java.security.SecureRandom;

import javax.crypto.Cipher;

import java.security.Signature;

import java.security.NoSuchAlgorithmException;

import java.security.MessageDigest;

/**
 * Stand-in for a BouncyCastle crypto internal (cipher, MAC, digest, parameters or entropy source) that the merged classes reach under this name; only the members they call.
 */
public interface CryptoProviderFactory {
    MessageDigest getMessageDigest(String algorithm) throws NoSuchAlgorithmException;

    Signature createSignature(String algorithm) throws NoSuchAlgorithmException;

    Cipher getCipher(String algorithm);

    SecureRandom getSecureRandom() throws NoSuchAlgorithmException;

    CertificateFactory getCertificateFactory(String type);

    SecretKeyFactory getSecretKeyFactory(String algorithm) throws NoSuchAlgorithmException;

    KeyFactory getKeyFactory(String s) throws NoSuchAlgorithmException;

    Mac getMac(String algorithm) throws NoSuchAlgorithmException;

    AlgorithmParameters getAlgorithmParameters(String algorithm);
}
