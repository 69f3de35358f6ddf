package com.talnobex.asn1types.talnobex;

import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Optional;
import com.velvefen.pcd.util.asn1.ASN1Set;
import com.velvefen.pcd.util.asn1.Position;
import com.velvefen.pcd.util.asn1.universaltags.ObjectIdentifier;

/**
 * The TA bundle shipped with the app: a SET of the prepared TMF commands and data for installing
 * and managing one TA, each kept as the value octets of an ObjectIdentifier (as in LegacyBundle), in
 * Position order. A payload that does not apply is a single octet; storePersoKey may be left out.
 */
@ASN1Set
public class TABundle extends ASN1Encodable {

    @Position(0)
    private ObjectIdentifier l1SDDefinition;

    @Position(1)
    private ObjectIdentifier l2SDDefinition;

    @Position(2)
    private ObjectIdentifier taDefinition;

    /** Big-endian encoded TA version. */
    @Position(3)
    private ObjectIdentifier taVersion;

    @Position(4)
    private ObjectIdentifier l1InstallSD;

    @Position(5)
    private ObjectIdentifier l2InstallSD;

    @Position(6)
    private ObjectIdentifier installTA;

    @Position(7)
    private ObjectIdentifier lockTA;

    @Position(8)
    private ObjectIdentifier uninstallTA;

    @Position(9)
    private ObjectIdentifier updateTA;

    /** The TA decryption key, encrypted for the server (512 octets when present). */
    @Position(10)
    private ObjectIdentifier encryptedDecryptionKey;

    @Position(11)
    @ASN1Optional
    private ObjectIdentifier storePersoKey;

    private TABundle() {
    }

    public ObjectIdentifier getEncryptedDecryptionKey() {
        return encryptedDecryptionKey;
    }

    public ObjectIdentifier getInstallTA() {
        return installTA;
    }

    public ObjectIdentifier getL1InstallSD() {
        return l1InstallSD;
    }

    public ObjectIdentifier getL1SDDefinition() {
        return l1SDDefinition;
    }

    public ObjectIdentifier getL2InstallSD() {
        return l2InstallSD;
    }

    public ObjectIdentifier getL2SDDefinition() {
        return l2SDDefinition;
    }

    public ObjectIdentifier getLockTA() {
        return lockTA;
    }

    public ObjectIdentifier getStorePersoKey() {
        return storePersoKey;
    }

    public ObjectIdentifier getTaDefinition() {
        return taDefinition;
    }

    public ObjectIdentifier getTaVersion() {
        return taVersion;
    }

    public ObjectIdentifier getUninstallTA() {
        return uninstallTA;
    }

    public ObjectIdentifier getUpdateTA() {
        return updateTA;
    }
}
