/*
 * Describes a store-data command as a sequence of a target UUID followed by data in one of two
 * shapes: ciphered text with the key reference to decrypt it, or clear text with an ASN.1 NULL in
 * the decryption slot. Each constructor fills one shape; the setters allow any mix, so keeping to
 * a single shape is up to the caller.
 */
package com.talnobex.asn1types.gp.commands.storedata;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1NULL;
import com.velvefen.pcd.util.asn1.ASN1Optional;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.Position;
import com.talnobex.asn1types.gp.KeyRefParameters;
import com.talnobex.asn1types.gp.UUID;
import com.talnobex.asn1types.gp.storeddataobject.StoredDataObject;

@ASN1Sequence
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 0x55)
public class StoreData extends ASN1Encodable {

    /**
     * 0x7f55 is the BER identifier for the class tag: 0x7f marks a constructed application tag
     * whose number needs a second byte, and 0x55 is that number.
     */
    final public static long TAG_VALUE = 0x7f55;
    @Position(0)
    public UUID taOrSd;
    @Position(1)
    @ASN1Optional
    public KeyRefParameters decryptionParams;
    @Position(2)
    @ASN1Optional
    public ASN1NULL decryptionParamsNull;
    @Position(3)
    @ASN1Optional
    public byte[] cipheredText;
    @Position(4)
    @ASN1Optional
    public StoredDataObject clearText;

    public StoreData() {
    }

    public StoreData(UUID taOrSd) {
        this.taOrSd = taOrSd;
    }

    /**
     * Ciphered shape: decryptionParamsNull and clearText stay null.
     */
    public StoreData(UUID taOrSd, KeyRefParameters decryptionParams, byte[] cipheredText) {
        this(taOrSd);
        this.decryptionParams = decryptionParams;
        this.cipheredText = cipheredText;
    }

    public StoreData(UUID taOrSd, StoredDataObject clearText) {
        this(taOrSd);
        // The NULL stands in the decryption slot for clear text; decryptionParams and cipheredText
        // stay null.
        decryptionParamsNull = new ASN1NULL();
        this.clearText = clearText;
    }

    public byte[] getCipheredText() {
        return cipheredText;
    }

    public StoredDataObject getClearText() {
        return clearText;
    }

    public KeyRefParameters getDecryptionParams() {
        return decryptionParams;
    }

    public ASN1NULL getDecryptionParamsNull() {
        return decryptionParamsNull;
    }

    public UUID getTaOrSd() {
        return taOrSd;
    }

    public void setCipheredText(byte[] cipheredText) {
        this.cipheredText = cipheredText;
    }

    public void setClearText(StoredDataObject clearText) {
        this.clearText = clearText;
    }

    public void setDecryptionParams(KeyRefParameters decryptionParams) {
        this.decryptionParams = decryptionParams;
    }

    public void setDecryptionParamsNull(ASN1NULL decryptionParamsNull) {
        this.decryptionParamsNull = decryptionParamsNull;
    }

    public void setTaOrSd(UUID taOrSd) {
        this.taOrSd = taOrSd;
    }

}
