package com.fenvatec.hyundai.digitalcarkey.utils.crypt;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.Signature;
import java.security.Security;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.util.Arrays;
import java.util.Locale;

import org.spongycastle.asn1.ASN1ObjectIdentifier;
import org.spongycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.spongycastle.asn1.x509.X509ObjectIdentifiers;
import org.spongycastle.crypto.params.RSAKeyParameters;
import org.spongycastle.crypto.params.RSAPrivateCrtKeyParameters;
import org.spongycastle.jce.provider.BouncyCastleProvider;
import org.spongycastle.util.BigIntegers;
import org.spongycastle.util.encoders.Hex;

public class RSAUtil {

    static {
        System.loadLibrary("mfjava");
        // Position 1 puts Spongy Castle ahead of the platform providers, so lookups that name no
        // provider resolve to it first.
        Security.insertProviderAt(new BouncyCastleProvider(), 1);
        // Filled here so the array exists before any static method runs.
        rsaOids = new ASN1ObjectIdentifier[]{PKCSObjectIdentifiers.rsaEncryption, X509ObjectIdentifiers.id_ea_rsa, PKCSObjectIdentifiers.id_RSAES_OAEP, PKCSObjectIdentifiers.id_RSASSA_PSS};
    }

    public static final ASN1ObjectIdentifier[] rsaOids;

    public static RSAPublicKey getRsaUserPublicKey() {
        // The key material is not in the sources (it lived in the native runtime); none is made up here.
        throw new IllegalStateException("RSA key not shipped");
    }

    public static RSAPrivateKey getRsaUserPrivateKey() {
        // The key material is not in the sources (it lived in the native runtime); none is made up here.
        throw new IllegalStateException("RSA key not shipped");
    }

    public static RSAPublicKey getRsaRootPublicKey() {
        // The key material is not in the sources (it lived in the native runtime); none is made up here.
        throw new IllegalStateException("RSA key not shipped");
    }

    public static RSAPrivateKey getRsaRootPrivateKey() {
        // The key material is not in the sources (it lived in the native runtime); none is made up here.
        throw new IllegalStateException("RSA key not shipped");
    }

    public static RSAPublicKey getRsaDkcPublicKey() {
        // The key material is not in the sources (it lived in the native runtime); none is made up here.
        throw new IllegalStateException("RSA key not shipped");
    }

    public static boolean isRsaOid(ASN1ObjectIdentifier oid) {
        return Arrays.asList(rsaOids).contains(oid);
    }

    public static RSAKeyParameters generatePublicKeyParameter(RSAPublicKey key) {
        return new RSAKeyParameters(false, key.getModulus(), key.getPublicExponent());
    }

    /**
     * CRT keys keep both primes and their exponents, so private operations can use the faster CRT
     * form.
     */
    public static RSAKeyParameters generatePrivateKeyParameter(RSAPrivateKey key) {
        if((key instanceof RSAPrivateCrtKey)) {
            return new RSAPrivateCrtKeyParameters(((RSAPrivateCrtKey)key).getModulus(), ((RSAPrivateCrtKey)key).getPublicExponent(), key.getPrivateExponent(), ((RSAPrivateCrtKey)key).getPrimeP(), ((RSAPrivateCrtKey)key).getPrimeQ(), ((RSAPrivateCrtKey)key).getPrimeExponentP(), ((RSAPrivateCrtKey)key).getPrimeExponentQ(), ((RSAPrivateCrtKey)key).getCrtCoefficient());
        }

        // Other private keys fall back to modulus and private exponent; true marks these
        // parameters as private.
        return new RSAKeyParameters(true, key.getModulus(), key.getPrivateExponent());
    }

    public static String generateKeyFingerprint(BigInteger modulus, BigInteger exponent) {
        // SHA-256 over the unsigned big-endian modulus and exponent, in upper-case hex.
        byte[] digest = CryptUtils.sha256(BigIntegers.asUnsignedByteArray(modulus), BigIntegers.asUnsignedByteArray(exponent));
        return Hex.toHexString(digest).toUpperCase(Locale.ROOT);
    }

    public static byte[] rsaSign_server(byte[] data) {
        // SHA-256 with RSA (PKCS #1 v1.5) under the root private key.
        try {
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(getRsaRootPrivateKey());
            signature.update(data);
            return signature.sign();
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
