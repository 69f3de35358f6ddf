/*
 * Builds an authorization token payload from a device constraint, a parameter digest and a key
 * reference, then wraps that payload with signed data and either an unblock command or a
 * store-data command in a security container. getAuthorizationTokenPayload leaves instance state
 * alone, so it can run before a wrap method, which then stores the results. Each wrap call
 * rebuilds the container and sc, the ObjectIdentifier made from the container's encoded bytes, and
 * only sc takes part in encoding.
 */
package com.talnobex.asn1types.gp;

import com.velvefen.pcd.util.asn1.ASN1Encodable;
import com.velvefen.pcd.util.asn1.ASN1Set;
import com.velvefen.pcd.util.asn1.ASN1Transient;
import com.velvefen.pcd.util.asn1.universaltags.ObjectIdentifier;
import com.talnobex.asn1types.gp.commands.UnblockSD;
import com.talnobex.asn1types.gp.commands.storedata.StoreData;
import com.talnobex.asn1types.gp.constants.Algorithm;
import com.talnobex.asn1types.gp.constants.ContainerTypes;
import com.talnobex.asn1types.gp.constants.TEEOperationMode;
import com.talnobex.asn1types.gp.cryptooperationparameters.CryptoOperationParameters;
import com.talnobex.asn1types.gp.tokenConstraints.ConstraintDeviceId;
import com.talnobex.asn1types.gp.tokenConstraints.ConstraintTokenParamsDigest;
import com.talnobex.asn1types.gp.tokenConstraints.TokenConstraints;

import java.util.logging.Level;
import java.util.logging.Logger;

@ASN1Set
public class PackagedCommand extends ASN1Encodable {

    private final static Logger log = Logger.getLogger(PackagedCommand.class.getName());
    /**
     * Read once when the class loads, so raising the logger to FINEST afterwards does not turn on
     * the hex dumps in the wrap methods.
     */
    private final static boolean debug = log.isLoggable(Level.FINEST);

    /**
     * Kept out of encoding; the set encodes only sc, which holds this container's encoded bytes.
     */
    @ASN1Transient
    private SecurityContainer secCont;
    private ObjectIdentifier sc;

    public PackagedCommand() {
        super();
    }

    public PackagedCommand(SecurityContainer secCont) {
        super();
        this.secCont = secCont;
        // sc is derived from the container's encoding here, so a null container throws
        // NullPointerException at this line.
        this.sc = new ObjectIdentifier(secCont.toByteArray());
    }

    public AuthorizationTokenPayload getAuthorizationTokenPayload(UUID clientId, Algorithm digestAlgo, int digestSize,
            byte[] digestBytes, Algorithm algorithm, TEEOperationMode operationMode, ObjectId keyId, int version, 
            ConstraintDeviceId deviceId) {

        // The constraints tie the token to a device and to a digest of its parameters; the
        // algorithm and mode go into a separate key reference.
        TokenConstraints tc = new TokenConstraints();
        
        tc.setDeviceId(deviceId);
        tc.setParamsDigest(new ConstraintTokenParamsDigest(digestAlgo, digestSize, digestBytes));

        CryptoOperationParameters eccParams = new CryptoOperationParameters(algorithm, operationMode);

        KeyRefParameters kref = new KeyRefParameters(keyId, eccParams);
        AuthorizationTokenPayload atPayload = new AuthorizationTokenPayload(
                version,
                clientId,
                tc,
                kref);

        return atPayload;
    }

    public ObjectIdentifier getObjectIdentifier() {
        return sc;
    }

    public SecurityContainer getSecCont() {
        return secCont;
    }

    /**
     * Replaces only the container; sc keeps the old encoding until a wrap method runs, so
     * getObjectIdentifier and getSecCont can disagree.
     */
    public void setSecCont(
            SecurityContainer secCont) {
        this.secCont = secCont;
    }

    public void wrapAuthorizationTokenPayload(AuthorizationTokenPayload atPayload, int version, byte[] signedData, UUID tdTag, ContainerTypes containerType) {
        AuthorizationToken atoken = new AuthorizationToken(atPayload, signedData);
        UnblockSD unblockSD = new UnblockSD(tdTag);
        CmdReqPayload cmdReqPayload = new CmdReqPayload(version, atoken, unblockSD);

        ContainerContent cc = new ContainerContent(containerType, null, cmdReqPayload);
        // Container and sc are rebuilt together so the two getters stay in step; the same version
        // goes into both the command request and the container.
        secCont = new SecurityContainer(version, cc);
        sc = new ObjectIdentifier(secCont.toByteArray());
        if (debug) {
            log.log(Level.FINEST, "unwrapped unblock command:\n{0}", secCont.toHexString());
        }
    }

    /**
     * Same steps as the unblock variant, but the caller's StoreData takes the command's place next
     * to the token.
     */
    public void wrapAuthorizationTokenPayload(AuthorizationTokenPayload atPayload, int version, byte[] signedData, StoreData storeData, ContainerTypes containerType) {
        AuthorizationToken atoken = new AuthorizationToken(atPayload, signedData);
        CmdReqPayload cmdReqPayload = new CmdReqPayload(version, atoken, storeData);

        ContainerContent cc = new ContainerContent(containerType, null, cmdReqPayload);
        secCont = new SecurityContainer(version, cc);
        sc = new ObjectIdentifier(secCont.toByteArray());
        if (debug) {
            log.log(Level.FINEST, "unwrapped unblock command:\n{0}", secCont.toHexString());
        }

    }
}
