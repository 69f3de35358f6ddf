/*
 * Tests of the card APDU classes. CommandApdu parses raw bytes for each ISO 7816-4 case into CMD
 * (class and instruction), P1, P2, data and Le, and the matching constructor must rebuild the same
 * bytes. The four cases are header only, header with Le, header with Lc and data, and all of them.
 * Parse errors carry a status word, ResponseApdu splits the data from the trailing status word,
 * and SW, WellKnownSW and CMD decode status word families and class-byte bits.
 */
package com.welvara.evreza.securestorage.usim.cardlib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.talnobex.utils.HexUtils;

import org.junit.Test;

public class ApduTest {

    private static byte[] hex(String s) {
        return HexUtils.toByteArray(s.replace(" ", ""));
    }

    @Test
    public void commandApduOfEachIsoCaseParsesToItsPartsAndBack() throws APDUException {
        CMD select = new CMD("00A4");

        CommandApdu case1 = new CommandApdu(hex("00A4 0400"));
        assertEquals(select, case1.getCmd());
        assertEquals(0x04, case1.getP1());
        assertNull(case1.getData());
        // Case 1 has no body, so getData is null, and the four-argument constructor gives the same
        // four bytes.
        assertArrayEquals(case1.getRawData(), new CommandApdu(select, (byte) 4, (byte) 0).getRawData());

        CommandApdu case2 = new CommandApdu(hex("00B0 0000 80"));
        // The Le byte 0x80 reads as unsigned 128, not -128.
        assertTrue(case2.toString().contains("le=128"));
        assertArrayEquals(case2.getRawData(), new CommandApdu(new CMD("00B0"), (byte) 0, (byte) 0, 128).getRawData());

        CommandApdu case3 = new CommandApdu(hex("00A4 0400 03 A00001"));
        assertArrayEquals(hex("A00001"), case3.getData());
        assertArrayEquals(case3.getRawData(), new CommandApdu(select, (byte) 4, (byte) 0, 3, hex("A00001")).getRawData());

        CommandApdu case4 = new CommandApdu(hex("80CA 0102 02 0A0B 80"));
        assertEquals(0x02, case4.getP2());
        assertArrayEquals(hex("0A0B"), case4.getData());
        // Le is unsigned in every case.
        assertTrue(case4.toString().contains("le=128"));
        // Here Le is passed as the int 0x80, and the rebuilt bytes must equal the parsed ones.
        assertArrayEquals(case4.getRawData(),
                new CommandApdu(new CMD("80CA"), (byte) 1, (byte) 2, 2, hex("0A0B"), 0x80).getRawData());
    }

    @Test
    public void malformedCommandsAreRefusedWithTheirStatusWord() {
        // One byte is too short for class and instruction and gives 6D00; three bytes lack P2 and
        // give 6A86.
        assertEquals(0x6D00, assertThrows(APDUException.class, () -> new CommandApdu(hex("00"))).getSW().toShort());
        assertEquals(0x6A86, assertThrows(APDUException.class, () -> new CommandApdu(hex("00A404"))).getSW().toShort());
        // Lc 3 with two data bytes
        assertEquals(0x6700, assertThrows(APDUException.class, () -> new CommandApdu(hex("00A4 0400 03 A000"))).getSW().toShort());
    }

    @Test
    public void responseApduYieldsItsDataAndStatusWord() {
        // The last two bytes form the status word 9000, and the rest is data.
        ResponseApdu response = new ResponseApdu(hex("CAFE 9000"));
        assertArrayEquals(hex("CAFE"), response.getResponseData());
        assertEquals(WellKnownSW.SUCCESS, WellKnownSW.find(response.getSw()));
        assertArrayEquals(hex("CAFE 9000"), response.toAPDU());

        ResponseApdu error = new ResponseApdu(hex("6A82"));
        // A response that is only a status word has null data, not an empty array.
        assertNull(error.getResponseData());
        assertEquals(WellKnownSW.ERROR_FILE_OR_APPLICATION_NOT_FOUND, WellKnownSW.find(error.getSw()));
        // A ResponseApdu built from a status word alone encodes as those two bytes.
        assertArrayEquals(hex("6A82"), new ResponseApdu(WellKnownSW.ERROR_FILE_OR_APPLICATION_NOT_FOUND.getSW()).toAPDU());
    }

    @Test
    public void statusWordFamiliesCarryTheirExtraInfo() {
        // In the 63Cx family the low nibble is the extra info, here 3, and find still matches the
        // family entry.
        SW tries = new SW((short) 0x63C3);
        assertTrue(tries.hasExtraInfo());
        assertEquals(3, tries.getExtraInfo());
        assertEquals(WellKnownSW.WARNING_COUNTER, WellKnownSW.find(tries));

        // Families match on the high byte: 6C05 finds the wrong-Le entry and 61 10 the
        // bytes-remaining entry. 6A99 matches no listed value and gives UNKNOWN_SW, while 0x6000
        // is refused by the SW constructor.
        assertEquals(WellKnownSW.ERROR_WRONG_LE_FIELD, WellKnownSW.find(new SW((short) 0x6C05)));
        assertEquals(WellKnownSW.BYTES_REMAINING_00, WellKnownSW.find(new SW((byte) 0x61, (byte) 0x10)));
        assertEquals(WellKnownSW.UNKNOWN_SW, WellKnownSW.find(new SW((short) 0x6A99)));
        assertThrows(IllegalArgumentException.class, () -> new SW((short) 0x6000));
    }

    @Test
    public void classByteGivesChannelSecureMessagingAndChaining() {
        // CLA 0x1D is 0001 1101: bit 0x10 set marks chaining, so it is not the last command; bits
        // 0x0C set give authenticated secure messaging; the low bits 01 give channel 1.
        CMD first = new CMD((byte) 0x1D, (byte) 0xA4);
        assertEquals(1, first.getLogicalChannelNumber());
        assertEquals(SecureMessagingIndication.AuthenticatedAccordingTo, first.getSecureMessagingIndication());
        assertFalse(first.isLastCommand());

        CMD further = new CMD((byte) 0x6A, (byte) 0xA4);
        assertEquals(10, further.getLogicalChannelNumber());
        assertEquals(SecureMessagingIndication.NotProcessedAccordingTo, further.getSecureMessagingIndication());
        // CLA 0x6A has bit 0x10 clear, so this command ends the chain.
        assertTrue(further.isLastCommand());
        // A class byte with the top bit set, here 0x80, is proprietary.
        assertTrue(new CMD("80CA").isProprietaryClass());
    }
}
