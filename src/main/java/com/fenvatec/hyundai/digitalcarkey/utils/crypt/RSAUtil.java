package com.fenvatec.hyundai.digitalcarkey.utils.crypt;

import java.math.BigInteger;
import java.security.Security;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

import org.spongycastle.asn1.ASN1ObjectIdentifier;
import org.spongycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.spongycastle.asn1.x509.X509ObjectIdentifiers;
import org.spongycastle.crypto.params.RSAKeyParameters;
import org.spongycastle.crypto.params.RSAPrivateCrtKeyParameters;
import org.spongycastle.jce.provider.BouncyCastleProvider;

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

    public static native RSAPublicKey getRsaUserPublicKey();

    public static native RSAPrivateKey getRsaUserPrivateKey();

    public static native RSAPublicKey getRsaRootPublicKey();

    public static native RSAPrivateKey getRsaRootPrivateKey();

    public static native RSAPublicKey getRsaDkcPublicKey();

    public static native boolean isRsaOid(ASN1ObjectIdentifier oid);

    public static native RSAKeyParameters generatePublicKeyParameter(RSAPublicKey key);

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

    public static native String generateKeyFingerprint(BigInteger modulus, BigInteger exponent);

    public static native byte[] rsaSign_server(byte[] data);
}
