/*
 * Computes the parameter digest that a constraint token binds to one management command, and
 * encodes it as a PRIVATE 0 ASN.1 sequence of algorithm id, parameter bitmap and digest. Each
 * command-specific constructor feeds the command's tag value and fields, in a fixed order, through
 * SHA256ParamsMessageDigest. It then passes the resulting algorithm, bitmap and hash to the
 * general constructor. The order of the fields, and whether each uses param, paramOrNull or
 * paramSkipNull, decide both the hash and the bitmap, so a verifier must repeat them exactly.
 */
package com.talnobex.asn1types.gp.tokenConstraints;

import com.velvefen.pcd.util.asn1.ASN1Class;
import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Sequence;
import com.velvefen.pcd.util.asn1.ASN1Tag;
import com.velvefen.pcd.util.asn1.ASN1Transient;
import com.velvefen.pcd.util.asn1.Position;
import com.talnobex.asn1types.gp.commands.InstallSD;
import com.talnobex.asn1types.gp.commands.InstallTA;
import com.talnobex.asn1types.gp.commands.LockTA;
import com.talnobex.asn1types.gp.commands.UnblockSD;
import com.talnobex.asn1types.gp.commands.UninstallSD;
import com.talnobex.asn1types.gp.commands.UninstallTA;
import com.talnobex.asn1types.gp.commands.UnlockTA;
import com.talnobex.asn1types.gp.commands.UpdateTA;
import com.talnobex.asn1types.gp.commands.storedata.StoreData;
import com.talnobex.asn1types.gp.constants.Algorithm;

import java.util.logging.Level;
import java.util.logging.Logger;

@ASN1Tag(_class = ASN1Class.PRIVATE, value = 0)
@ASN1Sequence
public class ConstraintTokenParamsDigest extends ASN1Encodable {

    @ASN1Transient
    private static final int UNBLOCK_SD_TAG = 0x0001;
    @ASN1Transient
    private static final int UUID_UNBLOCK = 0x0002;
    @ASN1Transient
    private static final Logger log = Logger.getLogger(ConstraintTokenParamsDigest.class.getName());

    @ASN1Transient
    private final boolean debug = log.isLoggable(Level.FINEST);

    /**
     * The Position values fix the encoded order: algorithm id, then bitmap, then digest.
     */
    @Position(0)
    private Integer algorithmId;

    @Position(1)
    private Integer bitmap;

    @Position(2)
    private byte[] digest;

    /**
     * Object form of algorithmId, kept out of the encoding.
     */
    @ASN1Transient
    private Algorithm algorithm;
    
    private ConstraintTokenParamsDigest() {
        super();
    }

    /**
     * Seven parameters always contribute, with absent optional ones hashed as ASN.1 NULL, so
     * together with the tag the bitmap is 0xFF. A present forceConstraints adds bit 8, giving
     * 0x1FF.
     */
    public ConstraintTokenParamsDigest(InstallSD installSDCommand) {
        this(new SHA256ParamsMessageDigest()
                .tagValue(InstallSD.TAG_VALUE)
                .param(installSDCommand.getSd())
                .paramOrNull(installSDCommand.getTargetSD())
                .param(installSDCommand.getInitialState())
                .param(installSDCommand.getPrivileges())
                .paramOrNull(installSDCommand.getAuthority())
                .paramOrNull(installSDCommand.getCryptographicData())
                .paramOrNull(installSDCommand.getIdVerificationParams())
                .paramSkipNull(installSDCommand.getForceConstraints())
        );
    }

    /**
     * The tag plus six always-hashed parameters set bits 0 to 6, so the bitmap is always 0x7F.
     */
    public ConstraintTokenParamsDigest(InstallTA installTACommand) {
        this(new SHA256ParamsMessageDigest()
                .tagValue(InstallTA.TAG_VALUE)
                .param(installTACommand.getTa())
                .param(installTACommand.getTargetSD())
                .param(installTACommand.getInitialState())
                .param(installTACommand.getApplicationFile())
                .paramOrNull(installTACommand.getEncryptionParams())
                .paramOrNull(installTACommand.getIdVerificationParams())
        );
    }

    /**
     * The tag plus the UUID gives bitmap 0x03; the unblock, uninstall and unlock constructors
     * below follow the same shape.
     */
    public ConstraintTokenParamsDigest(LockTA lockTACommand) {
        this(new SHA256ParamsMessageDigest()
                .tagValue(LockTA.TAG_VALUE)
                .param(lockTACommand.getUuid())
        );
    }

    public ConstraintTokenParamsDigest(UnblockSD unblockSDCommand) {
        this(new SHA256ParamsMessageDigest()
                .tagValue(UnblockSD.TAG_VALUE)
                .param(unblockSDCommand.getUuid())
        );
    }

    public ConstraintTokenParamsDigest(UninstallSD uninstallSDCommand) {
        this(new SHA256ParamsMessageDigest()
                .tagValue(UninstallSD.TAG_VALUE)
                .param(uninstallSDCommand.getUuid())
        );
    }

    public ConstraintTokenParamsDigest(UninstallTA uninstallTACommand) {
        this(new SHA256ParamsMessageDigest()
                .tagValue(32578L)
                .param(uninstallTACommand.getUuid())
        );
    }

    public ConstraintTokenParamsDigest(UnlockTA unlockTACommand) {
        this(new SHA256ParamsMessageDigest()
                .tagValue(UnlockTA.TAG_VALUE)
                .param(unlockTACommand.getUuid())
        );
    }

    /**
     * Same as InstallTA but without targetSD, so the bitmap is always 0x3F.
     */
    public ConstraintTokenParamsDigest(UpdateTA updateTACommand) {
        this(new SHA256ParamsMessageDigest()
                .tagValue(UpdateTA.TAG_VALUE)
                .param(updateTACommand.getTa())
                .param(updateTACommand.getInitialState())
                .param(updateTACommand.getApplicationFile())
                .paramOrNull(updateTACommand.getEncryptionParams())
                .paramOrNull(updateTACommand.getIdVerificationParams())
        );
    }

    /**
     * The bitmap starts at 0x07 from the tag, the target and the decryption params. The first
     * present one of cipheredText and clearText takes bit 3, and when both are present clearText
     * takes bit 4. cipheredText enters as the SHA-256 of its DER encoding, while clearText enters
     * as raw bytes.
     */
    public ConstraintTokenParamsDigest(StoreData storeDataCommand) {
        this(new SHA256ParamsMessageDigest()
                .tagValue(32597L)
                .param(storeDataCommand.getTaOrSd())
                // If the decryptionParams is null, then the NULL element will appear as 0x05 0x00 in the DER encoded form.
                .paramOrNull(storeDataCommand.getDecryptionParams())
                // Either clearText or cipheredText must be present in the message.
                .hashedParamSkipNull(storeDataCommand.getCipheredText())
                .paramSkipNull(storeDataCommand.getClearText())
        );
        // These checks run after the whole digest has been computed, so an invalid command is
        // hashed first and then rejected, and no object is returned.
        if (storeDataCommand.getCipheredText() == null && storeDataCommand.getClearText() == null) {
            throw new IllegalStateException("Store data command must contain either cipheredText or clearText");
        }
        // If cipheredText is present, decryptionParams must also be present.
        if (storeDataCommand.getCipheredText() != null && storeDataCommand.getDecryptionParams() == null) {
            throw new IllegalStateException("Store data with cipheredText must have decryption params");
        }
    }

    /**
     * algorithm must be non-null because getValue is called on it; the digest array is stored as
     * passed in, not copied.
     */
    public ConstraintTokenParamsDigest(Algorithm algorithm, Integer bitmap, byte[] digest) {
        this.algorithm = algorithm;
        this.algorithmId = algorithm.getValue();
        this.bitmap = bitmap;
        this.digest = digest;
    }

    private ConstraintTokenParamsDigest(SHA256ParamsMessageDigest paramsMsgDigest) {
        // Arguments are evaluated left to right, so the bitmap is read before digest() finishes
        // the hash, and digest() does not change the bitmap.
        this(paramsMsgDigest.getAlgorithm(), paramsMsgDigest.getBitmap(), paramsMsgDigest.digest());
    }

    public Algorithm getAlgorithm() {
        return algorithm;
    }

    public Integer getBitmap() {
        return bitmap;
    }

    public byte[] getDigest() {
        return digest;
    }
}
