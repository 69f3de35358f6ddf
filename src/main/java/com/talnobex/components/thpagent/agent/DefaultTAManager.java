/*
 * Supplies raw command payloads for installing and managing a trusted application, with getPayload
 * as the one entry point that picks a source by data type name. Once a TABundle is held, most
 * types are answered straight from the bundle's octets, while personalization data, the L2 unblock
 * command and the decrypted key are fetched online through OnlineHelper using Base64 values from
 * the caller's context map. The decrypted key is cached in a field. A getUnblockL2SD call made
 * with an encrypted key fills the cache, so a later key request skips the network; otherwise the
 * key is fetched on first request.
 */
package com.talnobex.components.thpagent.agent;

import android.content.Context;
import android.util.Base64;

import com.velvefen.pcd.util.asn1.BERDecoder;
import com.velvefen.pcd.util.asn1.BERDecodingException;
import com.velvefen.pcd.util.asn1.universaltags.ObjectIdentifier;
import com.talnobex.asn1types.gp.UnblockSDRequest;
import com.talnobex.asn1types.gp.securitycontainer.getsddefresp.GetSdDefRespSecurityContainer;
import com.talnobex.asn1types.gp.securitycontainer.personalization.StoreDataCmdsSecurityContainer;
import com.talnobex.asn1types.talnobex.PersonalizationBundle;
import com.talnobex.asn1types.talnobex.TABundle;
import com.talnobex.components.thpagent.api.tamanager.TAManager;
import com.talnobex.components.thpagent.exception.NotPermittedException;
import com.talnobex.components.thpagent.exception.SDKException;
import com.talnobex.utils.ASN1Utils;
import com.talnobex.utils.HexUtils;

import java.io.IOError;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Standard TAManager implementation.
 */

/*package*/ class DefaultTAManager implements TAManager {

    private final Configuration configuration;
    private final Logger log;
    private final Context ctx;
    /**
     * Stays null with the two-argument constructor, and then getPayload returns null for every
     * data type.
     */
    private TABundle bundle;

    /**
     * Filled by getUnblockL2SD in its combined enrollment path or by getPayload on the first
     * decrypted-key request, and never cleared afterwards.
     */
    private byte[] decryptedEncryptionKey;

    public DefaultTAManager(Configuration configuration, Context ctx) {
        this.configuration = configuration;
        this.log = new Logger(configuration.getLogLevel(), "DEFAULT_TA_MANAGER", configuration.getUseCase());
        this.ctx = ctx;
    }

    /**
     * Some payloads are optional: the value is only added when it holds more than one octet.
     *
     * @param out the list of payloads
     * @param oi  the object identifier, optionally null
     */
    private void addPayload(List<byte[]> out, ObjectIdentifier oi) {
        if (oi != null) {
            byte[] value = oi.getValueOctets();
            // Values of zero or one octet are dropped, so a one-octet value leaves the list empty
            // and the caller gets an empty list rather than null.
            if (value.length > 1) {
                out.add(value);
            }
        }
    }

    /**
     * Builds an unblock request from UNBLOCK_REQ_PAYLOAD and goes online to retrieve the decryption key.
     *
     * @return the decryption key
     * @throws NotPermittedException
     * @throws SDKException
     * @throws IOException
     */
    private byte[] getDecryptedEncryptionKey(Map<String, String> context) throws NotPermittedException, SDKException, IOException {
        GetSdDefRespSecurityContainer gsdResp = ASN1Utils.decodeASN1(Base64.decode(context.get("UNBLOCK_REQ_PAYLOAD"), Base64.DEFAULT), GetSdDefRespSecurityContainer.class);

        UnblockSDRequest unblockSDRequest = ASN1Utils.buildUnblockRequest(gsdResp);
        // An absent key yields null, which getUnblockL2SD uses to choose between its two online
        // use cases.
        String encryptedDecryptionKey = context.containsKey("ENCRYPTED_DECRYPTION_KEY") ? context.get("ENCRYPTED_DECRYPTION_KEY") : null;
        // Long.valueOf throws NumberFormatException when the version is missing or not a decimal
        // number, before any network call is made.
        Long ta_version = Long.valueOf(context.get("BUNDLED_TA_VERSION"));
        // The UUID arrives Base64-encoded but is sent as a hex string.
        String ta_uuid = HexUtils.toHexString(Base64.decode(context.get("TA_UUID"), Base64.DEFAULT));

        OnlineParameters parms = new OnlineParameters(unblockSDRequest, ta_version, ta_uuid, encryptedDecryptionKey);

        OnlineHelper onlineHelper = new OnlineHelper(parms, ctx, configuration, OnlineUseCases.DECRYPTION_KEY)
                .setHttpsCertificates(configuration.getServerCA());

        // getPayload stores this result in decryptedEncryptionKey, so this request is made at most
        // once per instance.
        return onlineHelper.getSymmetricKey();
    }

    /**
     * Needs PERSONALIZATION_REQ_PAYLOAD and TA_UUID in the context and returns one encoded
     * container per personalization command, in the order the server sent them.
     */
    private List<byte[]> getPersonalizationData(Map<String, String> context) throws NotPermittedException, SDKException, IOException {
        GetSdDefRespSecurityContainer gsdResp = ASN1Utils.decodeASN1(Base64.decode(context.get("PERSONALIZATION_REQ_PAYLOAD"), Base64.DEFAULT), GetSdDefRespSecurityContainer.class);

        log.trace("getting suid from Get SD Def command response");
        // The suid and the L2 UUID at the next step come from the same nested crypto data and
        // differ only in the final field read.
        String suid = gsdResp.getContainerContent().getCmdRespPayload().getGetSdDefCmdRespSecurityDomain().
                getEmbeddedSecurityContainer().getSecurityContainer().getContainerContent().getCommandResponse().
                getCryptoData().getUnblockSDResponseCryptoData().getSuid().getValueOctetsAsHexString();

        log.trace("suid from Get SD Def command response:" + suid);

        log.trace("getting L2 UUID from Get SD Def command response");
        String l2Uuid = gsdResp.getContainerContent().getCmdRespPayload().getGetSdDefCmdRespSecurityDomain().
                getEmbeddedSecurityContainer().getSecurityContainer().getContainerContent().getCommandResponse().
                getCryptoData().getUnblockSDResponseCryptoData().getSdUUID().getValueOctetsAsHexString();

        log.trace("L2 UUID from SD Def command response:" + l2Uuid);

        String ta_uuid = HexUtils.toHexString(Base64.decode(context.get("TA_UUID"), Base64.DEFAULT));

        // The original Base64 payload is decoded again and sent as raw bytes, rather than
        // re-encoding the parsed gsdResp.
        OnlineParameters parms = new OnlineParameters(Base64.decode(context.get("PERSONALIZATION_REQ_PAYLOAD"), Base64.DEFAULT), suid, l2Uuid, ta_uuid, null);

        OnlineHelper onlineHelper = new OnlineHelper(parms, ctx, configuration, OnlineUseCases.PERSONALIZATION)
                .setHttpsCertificates(configuration.getServerCA());

        log.info("going online to retrieve personalization commands from TAM server");

        byte[] rawResponse = onlineHelper.getCommand();

        log.info("Received Personalization commands from TAM server");

        log.trace("deserializing personalization commands into a PersonalizationBundle instance");

        PersonalizationBundle bundle = ASN1Utils.decodeASN1(rawResponse, PersonalizationBundle.class);

        log.trace("deserialization successful");

        // Sized to the command count, so the list never grows while copying.
        List<byte[]> result = new ArrayList<>(bundle.getPackagedPersoCommands().size());

        for (StoreDataCmdsSecurityContainer persoCmd : bundle.getPackagedPersoCommands()) {
            // Each container is re-serialized to its encoded bytes, which is the form getPayload
            // hands back.
            result.add(persoCmd.toByteArray());
        }

        return result;
    }

    /**
     * Must interact with OnLine utility to produce unblock L2 payload.
     *
     * @param context such as :
     *                <li>"UNBLOCK_REQ_PAYLOAD"</li>
     *                <li>"ENCRYPTED_DECRYPTION_KEY"</li> (optional)
     *                <li>"BUNDLED_TA_VERSION"</li>
     *                <li>"TA_UUID"</li>
     * @return the unblock L2 payload
     */
    private byte[] getUnblockL2SD(Map<String, String> context) throws NotPermittedException, SDKException, IOException {

        // Parses the same payload type as getDecryptedEncryptionKey, but decodes with the NO_WRAP
        // flag.
        GetSdDefRespSecurityContainer gsdResp = ASN1Utils.decodeASN1(Base64.decode(context.get("UNBLOCK_REQ_PAYLOAD"), Base64.NO_WRAP), GetSdDefRespSecurityContainer.class);

        UnblockSDRequest unblockSDRequest = ASN1Utils.buildUnblockRequest(gsdResp);
        String encryptedDecryptionKey = context.containsKey("ENCRYPTED_DECRYPTION_KEY") ? context.get("ENCRYPTED_DECRYPTION_KEY") : null;
        Long ta_version = Long.valueOf(context.get("BUNDLED_TA_VERSION"));
        String ta_uuid = HexUtils.toHexString(Base64.decode(context.get("TA_UUID"), Base64.DEFAULT));

        OnlineParameters parms = new OnlineParameters(unblockSDRequest, ta_version, ta_uuid, encryptedDecryptionKey);

        log.trace("remote unblock parameters:\n%s", parms);

        // ask for the unblock command : we have all required information.

        if (encryptedDecryptionKey == null) {
            // Without an encrypted key, only the unblock command is requested, and it must be
            // picked out of the returned set.
            OnlineHelper onlineHelper = new OnlineHelper(parms, ctx, configuration, OnlineUseCases.ENROLLMENT)
                    .setHttpsCertificates(configuration.getServerCA());
            byte[] response = onlineHelper.getCommand();

            return ASN1Utils.extractUnblockCommandFromSet(response, this.log);
        }

        OnlineHelper onlineHelper = new OnlineHelper(parms, ctx, configuration, OnlineUseCases.ENROLLMENT_AND_DECRYPTION_KEY)
                .setHttpsCertificates(configuration.getServerCA());

        // A single online exchange returns both the unblock command and the symmetric key.
        EncryptedTAUnblockCommands enrollment = onlineHelper.getUnblockAndSymmetricKey();

        byte[] unblockSD = enrollment.getUnblockSD();
        // Side effect that primes the key cache, so a later DECRYPTED_DECRYPTION_KEY request needs
        // no extra online call.
        decryptedEncryptionKey = enrollment.getSymmetricKeyStoreData();

        return unblockSD;
    }

    @Override
    public List<byte[]> getPayload(String dataType, Map<String, String> context) throws NotPermittedException, SDKException, IOException {

        // GET_TEE_DEFINITION is never answered here, not even when a bundle is present.
        if (bundle != null && !"GET_TEE_DEFINITION".equals(dataType)) { // bundled mode

            // Capacity of one fits every branch that adds a single element; personalization data
            // returns its own list instead.
            List<byte[]> result = new ArrayList<byte[]>(1);

            if ("GET_L1_SD_DEFINITION".equals(dataType)) {
                result.add(bundle.getL1SDDefinition().getValueOctets());
                return result;
            }

            if ("GET_L2_SD_DEFINITION".equals(dataType)) {
                result.add(bundle.getL2SDDefinition().getValueOctets());
                return result;
            }

            if ("GET_TA_DEFINITION".equals(dataType)) {
                result.add(bundle.getTaDefinition().getValueOctets());
                return result;
            }

            if ("GET_TA_VERSION".equals(dataType)) {
                result.add(bundle.getTaVersion().getValueOctets());
                return result;
            }

            if ("INSTALL_L1_SD".equals(dataType)) {
                result.add(bundle.getL1InstallSD().getValueOctets());
                return result;
            }

            if ("INSTALL_L2_SD".equals(dataType)) {
                result.add(bundle.getL2InstallSD().getValueOctets());
                return result;
            }

            if ("INSTALL_TA".equals(dataType)) {
                result.add(bundle.getInstallTA().getValueOctets());
                return result;
            }

            if ("LOCK_TA".equals(dataType)) {
                result.add(bundle.getLockTA().getValueOctets());
                return result;
            }

            if ("PERSONALIZATION_DATA".equals(dataType)) {
                return getPersonalizationData(context);
            }

            if ("UNBLOCK_L2_SD".equals(dataType)) {
                byte[] unblockCommand = getUnblockL2SD(context);
                result.add(unblockCommand);
                return result;
            }

            if ("UNINSTALL_TA".equals(dataType)) {
                result.add(bundle.getUninstallTA().getValueOctets());
                return result;
            }

            if ("UPDATE_TA".equals(dataType)) {
                result.add(bundle.getUpdateTA().getValueOctets());
                return result;
            }

            if ("ENCRYPTED_DECRYPTION_KEY".equals(dataType)) {
                byte[] encryptedDecryptionKey = bundle.getEncryptedDecryptionKey().getValueOctets();

                // Only a value of exactly 512 octets is returned. A 256-octet or empty value gives
                // null, so callers must handle null as well as a list.
                if (encryptedDecryptionKey.length == 512) {
                    result.add(encryptedDecryptionKey);
                    return result;
                }
                // no usable encrypted key in the bundle: null instead of an empty list
                return null;
            }

            if ("DECRYPTED_DECRYPTION_KEY".equals(dataType)) {

                // The cache may already be set by an earlier UNBLOCK_L2_SD call that took the
                // combined enrollment path.
                if (decryptedEncryptionKey == null) {
                    decryptedEncryptionKey = getDecryptedEncryptionKey(context); // not obtained during unblock yet: request it explicitly

                    result.add(decryptedEncryptionKey);
                    return result;
                }
                result.add(decryptedEncryptionKey);

                return result;
            }

            // May leave result empty when the bundle's value is absent or has at most one octet.
            if ("STORE_PERSO_KEY".equals(dataType)) {
                addPayload(result, bundle.getStorePersoKey());
            }

            // Any data type not matched above also ends here and gets an empty list, not null.
            return result;
        }

        return null; // no bundle, or GET_TEE_DEFINITION: no payload is provided here
    }

    /**
     * Reads the bundle from the stream with BER decoding. An I/O failure becomes an unchecked
     * IOError, while decoding errors reach the caller as BERDecodingException.
     */
    public DefaultTAManager(InputStream s, Configuration configuration, Context ctx) throws BERDecodingException {
        this(configuration, ctx);

        try {
            log.debug("parsing bundle");
            bundle = ASN1Utils.readObject(s, TABundle.class);
            log.debug("bundle parsed");
        } catch (BERDecodingException e) {
            // decoding errors propagate unwrapped
            throw sneakyThrow(e);
        } catch (IOException e) {
            // IOError is an Error, so callers catching only exceptions will not see stream
            // failures.
            throw new IOError(e);
        }
    }

    /**
     * Passing a null bundle gives the same behaviour as the two-argument constructor.
     */
    public DefaultTAManager(TABundle bundle, Configuration configuration, Context ctx) {
        this(configuration, ctx);
        this.bundle = bundle;
    }

    /**
     * Rethrows any Throwable without wrapping: the cast to T is unchecked because generics are
     * erased, so the original exception is thrown as is. The RuntimeException return type only
     * lets callers write throw, and the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
