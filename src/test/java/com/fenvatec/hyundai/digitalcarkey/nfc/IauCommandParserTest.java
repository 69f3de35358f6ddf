/*
 * Checks that IAU frames are routed by their 2-byte type to the matching command class and split
 * into result, data and message. parse builds a frame with the type big-endian first, followed by
 * the given bytes, and passes null for the parser's other arguments.
 */
package com.fenvatec.hyundai.digitalcarkey.nfc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IauCommandParserTest {

    /**
     * Each pair maps a frame type to the command class the parser must build for it.
     */
    private static final Object[][] ROUTES = {
            {0x6131, PublicKeyRegistrationRquest.class}, {0x6132, RegisterPhoneKey.class},
            {0x6133, RegisterPhoneKey2.class}, {0x6134, PhoneKeyList.class}, {0x6135, DeletePhoneKeyResult.class},
            {0x6136, RandomNumber.class}, {0x6137, AuthResult.class}, {0x6138, RTCSync.class},
            {0x6139, RTCSyncResponse.class}, {0x6162, CertificateUpdateResult.class},
            {0x6163, CheckCertificate.class}, {0x6166, AskStatus.class},
    };

    private static IauCommand parse(int code, int... rest) {
        byte[] frame = new byte[2 + rest.length];
        // The type goes in big-endian: 0x6137 becomes the bytes 61 then 37.
        frame[0] = (byte) (code >> 8);
        frame[1] = (byte) code;
        for (int i = 0; i < rest.length; i++) {
            frame[2 + i] = (byte) rest[i];
        }
        return IauCommandParser.parse(null, null, null, null, frame);
    }

    @Test
    public void eachCommandCodeIsRoutedToItsClass() {
        for (Object[] route : ROUTES) {
            // Every type gets the same frame: result 00, data AA BB, message 0008.
            IauCommand command = parse((Integer) route[0], 0x00, 0xAA, 0xBB, 0x00, 0x08);
            assertEquals(route[1], command.getClass());
            // The stored type is a short, so the int code is narrowed before comparing.
            assertEquals((short) (int) (Integer) route[0], command.type.type);
        }
        // An unknown type gives null, while a null frame throws.
        assertNull(parse(0x6140, 0x00, 0x00, 0x00));
        assertThrows(RuntimeException.class, () -> IauCommandParser.parse(null, null, null, null, null));
    }

    @Test
    public void frameSplitsIntoResultPayloadAndMessage() {
        // TYPE(2) + RESULT(1) + DATA + MESSAGE(2)
        IauCommand command = parse(0x6137, 0x00, 0xAA, 0xBB, 0x00, 0x08);
        // Byte 2 is the result and the final two bytes are the message, here 0008, which reads as
        // SIGN_VERIFY_FAIL. The data is everything in between.
        assertEquals(IauResult.find((byte) 0), command.result);
        assertArrayEquals(new byte[]{(byte) 0xAA, (byte) 0xBB}, command.data);
        assertEquals(IauErrorMessage.SIGN_VERIFY_FAIL, command.msg);

        // Ask Status frames carry no result, payload or message.
        IauCommand ask = parse(0x6166, 0x01);
        assertNull(ask.result);
        assertNull(ask.data);
    }
}
