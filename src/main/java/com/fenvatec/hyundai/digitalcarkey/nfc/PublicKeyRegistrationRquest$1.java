/*
 * Task that makes an EC key pair on the secp256r1 curve and records the version byte data[0] and
 * the encoded public key in prr. It stores the encoded private key under prrKey, and its return
 * value must be Boolean.TRUE for process to succeed.
 */
package com.fenvatec.hyundai.digitalcarkey.nfc;

import java.util.concurrent.Callable;

public class PublicKeyRegistrationRquest$1 implements Callable {
    public final PublicKeyRegistrationRquest this$0;

    public PublicKeyRegistrationRquest$1(PublicKeyRegistrationRquest pk) {
        this.this$0 = pk;
    }

    public Object call() throws java.security.GeneralSecurityException {
        java.security.KeyPairGenerator generator = java.security.KeyPairGenerator.getInstance("EC");
        generator.initialize(new java.security.spec.ECGenParameterSpec("secp256r1"));
        java.security.KeyPair pair = generator.generateKeyPair();
        this$0.algorithmVersion = this$0.data[0];
        this$0.prr = pair.getPublic().getEncoded();
        return PhoneKeys.store(this$0.context, "prrKey", pair.getPrivate().getEncoded());
    }

    static {
        System.loadLibrary("mfjava");
    }
}
