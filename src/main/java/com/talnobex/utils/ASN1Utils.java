package com.talnobex.utils;

import com.velvefen.pcd.util.asn1.BERDecoder;
import com.talnobex.asn1types.gp.CmdRespPayload;
import com.talnobex.asn1types.gp.ContainerContent;
import com.talnobex.asn1types.gp.PackagedCommand;
import com.talnobex.asn1types.gp.UnblockSDRequest;
import com.talnobex.asn1types.gp.constants.ContainerTypes;
import com.talnobex.asn1types.gp.securitycontainer.getsddefresp.GetSdDefRespSecurityContainer;
import com.talnobex.components.thpagent.agent.LogLevel;
import com.talnobex.components.thpagent.agent.Logger;
import com.talnobex.components.thpagent.exception.SDKException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Utils for serialization and deserialization of ASN.1 data
 */
public class ASN1Utils {

    /**
     * creates the response to send to the Server in response to the GetSdDefResp
     * @param respSecurityContainer GetSdDefResp
     * @return a copy but with the return code taken from the GetSdDefResp
     */
    public static UnblockSDRequest buildUnblockRequest(GetSdDefRespSecurityContainer respSecurityContainer) {

        // The return code comes from the outer payload, while the crypto data comes from the
        // command response in the nested embedded security container.
        CmdRespPayload cmdRespPayload = new CmdRespPayload(respSecurityContainer.getContainerContent().getCmdRespPayload().getReturnCode());
            cmdRespPayload.setCryptoData(respSecurityContainer.getContainerContent().getCmdRespPayload().getGetSdDefCmdRespSecurityDomain().getEmbeddedSecurityContainer().getSecurityContainer().getContainerContent().getCommandResponse().getCryptoData());

        // The second argument is null because this container holds only the command response
        // payload.
        ContainerContent containerContent = new ContainerContent(ContainerTypes.ADMIN_GENERIC_CONT_TYPE, null, cmdRespPayload);

        // The version is taken from the embedded security container, not the outer one, so both
        // values match the nested command they came from.
        return new UnblockSDRequest(respSecurityContainer.getContainerContent().getCmdRespPayload().getGetSdDefCmdRespSecurityDomain().getEmbeddedSecurityContainer().getSecurityContainer().getVersion(), containerContent);
    }


    /**
     * utility function to deserialize the bytes into a java object
     *
     * @param bytes      the bytes to deserialize
     * @param clazz      the class representing the object to read
     * @param <T>        the return type
     * @return the deserialized object
     * @throws SDKException if something went wrong while deserializing the data
     */
    public static <T> T decodeASN1(byte[] bytes, Class<T> clazz) throws SDKException {
        try {
            // The reader reads from an in-memory copy of the bytes, so the only IOException source
            // is a malformed or truncated BER encoding.
            return readObject(new ByteArrayInputStream(bytes), clazz);
        } catch (IOException e) {
            // The message hex-dumps at most the first 4096 input bytes, so large inputs do not
            // produce unbounded messages.
            throw new SDKException(String.format("error while deserializing %s into %s", HexUtils.toHexString(bytes), clazz.getName()), e);
        }
    }


    /**
     * Reads one object of the given class from in, which is not closed. BERDecoder throws its BERDecodingException
     * (an IOException) without declaring it; this declares it, so that callers can catch it.
     */
    public static <T> T readObject(InputStream in, Class<T> clazz) throws IOException {
        return new BERDecoder(in).readObject(clazz);
    }


    /**
     * Decodes the server's SET as a PackagedCommand and returns the value octets of its object
     * identifier as the raw unblock command.
     */
    public static byte[] extractUnblockCommandFromSet(byte[] packagedCommandSet, Logger logger) throws SDKException {

        logger.debug("getting the unblock command from the ASN.1 SET sent by the server");
        try {
            PackagedCommand pc = decodeASN1(packagedCommandSet, PackagedCommand.class);

            byte[] unblockSdCommand = pc.getObjectIdentifier().getValueOctets();
            // The guard skips hex-encoding the command when debug output is off.
            if (logger.isLoggable(LogLevel.DEBUG)) {
                logger.debug("unblock command extracted from set: %s", HexUtils.toHexString(unblockSdCommand));
            }
            return unblockSdCommand;
        } catch (SDKException e) {
            logger.error("error while extracting unblock command from %s", HexUtils.toHexString(packagedCommandSet));
            throw e;
        }
    }


}
