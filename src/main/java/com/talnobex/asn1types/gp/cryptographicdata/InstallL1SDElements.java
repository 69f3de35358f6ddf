package com.talnobex.asn1types.gp.cryptographicdata;

import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.talnobex.asn1types.gp.cryptographicdata.installsd.GenericCryptoData;

/**
 * InstallL1SDElements ::= SEQUENCE { genericCryptoData GenericCryptoData }: the key material of an
 * Install SD command for an L1 SD, the data object (key) to store in the new SD.
 */
@ASN1Sequence
public class InstallL1SDElements extends ASN1Encodable {

    private GenericCryptoData genericCryptoData;

    private InstallL1SDElements() {
    }

    public GenericCryptoData getGenericCryptoData() {
        return genericCryptoData;
    }
}
