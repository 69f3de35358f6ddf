/*
 * Tests ASN1Utils on containers built with the same ASN.1 types. A SecurityContainer wrapped in a
 * PackagedCommand encodes as a SET, with 0x31 as its first byte. The unblock command extracted
 * from that set must match the container's own encoding byte for byte and decode back to an equal
 * object. Malformed input must come out as SDKException.
 */
package com.talnobex.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.talnobex.asn1types.gp.ContainerContent;
import com.talnobex.asn1types.gp.PackagedCommand;
import com.talnobex.asn1types.gp.SecurityContainer;
import com.talnobex.asn1types.gp.constants.ContainerTypes;
import com.talnobex.components.thpagent.agent.LogLevel;
import com.talnobex.components.thpagent.agent.Logger;
import com.talnobex.components.thpagent.exception.SDKException;

import org.junit.Test;

public class ASN1UtilsTest {

    /**
     * An ERROR-level logger, handed to the extractor.
     */
    private final Logger logger = new Logger(LogLevel.ERROR, "test");

    @Test
    public void unblockCommandComesBackOutOfThePackagedCommandSet() throws SDKException {
        SecurityContainer container = new SecurityContainer(2,
                new ContainerContent(ContainerTypes.ADMIN_GENERIC_CONT_TYPE, null, new byte[]{1, 2, 3}));
        byte[] set = new PackagedCommand(container).toByteArray();
        assertEquals(0x31, set[0]);

        byte[] command = ASN1Utils.extractUnblockCommandFromSet(set, logger);
        assertArrayEquals(container.toByteArray(), command);

        SecurityContainer decoded = ASN1Utils.decodeASN1(command, SecurityContainer.class);
        assertEquals(Integer.valueOf(2), decoded.getVersion());
        assertEquals(container, decoded);
    }

    @Test
    public void malformedInputIsAnSdkException() {
        // 31 05 announces five content bytes but only one follows; 30 00 is an empty SEQUENCE
        // where a SET is expected.
        assertThrows(SDKException.class, () -> ASN1Utils.decodeASN1(new byte[]{0x31, 0x05, 0x06}, PackagedCommand.class));
        assertThrows(SDKException.class, () -> ASN1Utils.extractUnblockCommandFromSet(new byte[]{0x30, 0x00}, logger));
    }
}
