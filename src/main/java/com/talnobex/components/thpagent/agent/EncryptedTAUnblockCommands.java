/*
 * Pairs two byte arrays, unblock SD data and symmetric key store data, held by reference and
 * returned as the same array objects.
 */
package com.talnobex.components.thpagent.agent;

import android.util.Base64;

class EncryptedTAUnblockCommands {

    private final byte[] unblockSD;

    private final byte[] symmetricKeyStoreData;

    public EncryptedTAUnblockCommands(byte[] unblockSD, byte[] symmetricKeyStoreData) {
        this.unblockSD = unblockSD;
        this.symmetricKeyStoreData = symmetricKeyStoreData;
    }

    public byte[] getSymmetricKeyStoreData() {
        return symmetricKeyStoreData;
    }

    public byte[] getUnblockSD() {
        return unblockSD;
    }

    @Override
    public String toString() {
        // Prints both arrays as single-line Base64, since raw byte arrays would print only as
        // object references.
        return "EncryptedTAUnblockCommands{" +
                "unblockSD (base64) =" + Base64.encodeToString(unblockSD, Base64.NO_WRAP) +
                ", symmetricKeyStoreData (base64) =" + Base64.encodeToString(symmetricKeyStoreData, Base64.NO_WRAP) +
                '}';
    }
}
