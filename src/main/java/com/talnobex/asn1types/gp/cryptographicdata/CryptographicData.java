/*
 * Holds a cryptographic data sequence of an optional procedure id, optional unblock response data
 * and raw key material, and decodes the key material on demand into either install elements or
 * signature elements. Each decoded form is cached in a transient field. keyMaterial is assigned
 * only in the constructor, so the caches are never reset.
 */
package com.talnobex.asn1types.gp.cryptographicdata;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Optional;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.ASN1Transient;
import com.velvefen.pcd.util.asn1.BERDecoder;
import com.velvefen.pcd.util.asn1.Position;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

@ASN1Sequence
@ASN1Tag(_class = ASN1Class.APPLICATION, value = 9)
public class CryptographicData extends ASN1Encodable {

    /**
     * Position values run cryptoProcID 0, unblock data 1, keyMaterial 2, unlike the declaration
     * order.
     */
    @Position(2)
    private byte[] keyMaterial;

    @Position(1)
    @ASN1Optional
    private UnblockSDResponseCryptoData unblockSDResponseCryptoData;

    @ASN1Transient
    private InstallL1SDElements installSDElements;
    @ASN1Transient
    private SignatureElements se;

    @Position(0)
    @ASN1Optional
    private Integer cryptoProcID;

    private CryptographicData() {
    }

    public CryptographicData(Integer cryptoProcID, byte[] keyMaterial) {
        this.cryptoProcID = cryptoProcID;
        this.keyMaterial = keyMaterial;
    }

    public Integer getCryptoProcID() {
        return cryptoProcID;
    }

    public InstallL1SDElements getInstallL1SDElements() {
        if (keyMaterial == null) {
            return null;
        }
        // On an IOException the cache stays null and the next call decodes again; other exceptions
        // pass through unchanged.
        if (installSDElements == null) {
            BERDecoder dec = new BERDecoder(new ByteArrayInputStream(keyMaterial));
            try {
                installSDElements = dec.readObject(InstallL1SDElements.class);
            } catch (Exception ex) {
                // readObject can throw an IOException without declaring it
                if (!(ex instanceof IOException)) {
                    throw ex;
                }
                // A read failure is logged at SEVERE and the method returns null, the same result
                // as missing key material.
                Logger.getLogger(CryptographicData.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return installSDElements;
    }

    public byte[] getKeyMaterial() {
        return keyMaterial;
    }

    public SignatureElements getSignatureElements() {
        if (keyMaterial == null) {
            return null;
        }
        if (se == null) {
            BERDecoder dec = new BERDecoder(new ByteArrayInputStream(keyMaterial));
            // Unlike getInstallL1SDElements, no exception is caught here, so a decoding failure
            // reaches the caller.
            se = dec.readObject(SignatureElements.class);
        }
        return se;
    }

    public UnblockSDResponseCryptoData getUnblockSDResponseCryptoData() {
        return unblockSDResponseCryptoData;
    }

}
