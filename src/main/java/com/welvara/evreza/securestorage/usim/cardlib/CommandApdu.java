/*
 * Builds or parses a short command APDU in the four ISO 7816-4 shapes: header only, header plus
 * Le, header plus Lc and data, or header plus Lc, data and Le. The field constructors write CLA,
 * INS, P1, P2 and the optional parts into rawData in that order. The byte-array constructor works
 * the other way, splitting a received buffer back into fields and throwing APDUException with a
 * status word when the length fits no shape.
 */
package com.welvara.evreza.securestorage.usim.cardlib;

import com.welvara.evreza.securestorage.utils.ByteUtils;
import com.welvara.evreza.securestorage.utils.HexStringConverter;

import java.nio.ByteBuffer;

/**
 * CMD + P1 + P2 + Lc + Data + Le
 * CMD + P1 + P2 + Le
 * CMD + P1 + P2
 */
public class CommandApdu {
    private static final String TAG = "CommandApdu";
    private final CMD cmd;
    private final byte[] rawData;
    /**
     * A value of -1 in lc or le marks a part that is absent. The field constructors always set p1
     * and p2, and only the parsing constructor sets leUsed.
     */
    private byte p1 = -1;
    private byte p2 = -1;
    private int lc = -1;
    private byte[] data;
    private int le = -1;
    private boolean leUsed = false;

    public CommandApdu(CMD cmd, byte p1, byte p2) {
        this.cmd = cmd;
        this.p1 = p1;
        this.p2 = p2;

        rawData = new byte[4];
        ByteBuffer buff = ByteBuffer.wrap(rawData);

        buff.put(cmd.cla);
        buff.put(cmd.ins);
        buff.put(p1);
        buff.put(p2);
    }

    /**
     * Le is narrowed to a single byte, so only its low eight bits reach rawData. For example, le
     * 256 is written as 0x00.
     */
    public CommandApdu(CMD cmd, byte p1, byte p2, int le) {
        this.cmd = cmd;
        this.p1 = p1;
        this.p2 = p2;
        this.le = le;

        rawData = new byte[5];
        ByteBuffer buff = ByteBuffer.wrap(rawData);

        buff.put(cmd.cla);
        buff.put(cmd.ins);
        buff.put(p1);
        buff.put(p2);
        buff.put((byte) le);
    }

    /**
     * rawData is sized from data.length, while the Lc byte is whatever lc was passed in. Nothing
     * ties the two together, so the caller must keep them consistent.
     */
    public CommandApdu(CMD cmd, byte p1, byte p2, int lc, byte[] data) {
        this.cmd = cmd;
        this.p1 = p1;
        this.p2 = p2;
        this.lc = lc;
        this.data = data;

        rawData = new byte[5 + data.length];
        ByteBuffer buff = ByteBuffer.wrap(rawData);

        buff.put(cmd.cla);
        buff.put(cmd.ins);
        buff.put(p1);
        buff.put(p2);
        buff.put((byte) lc);
        buff.put(data);

    }
    /**
     * This is the same layout as the Lc-and-data form plus one trailing byte for Le, giving 6 +
     * data.length bytes in all.
     */
    public CommandApdu(CMD cmd, byte p1, byte p2, int lc, byte[] data, int le) {
        this.cmd = cmd;
        this.p1 = p1;
        this.p2 = p2;
        this.lc = lc;
        this.data = data;
        this.le = le;

        rawData = new byte[5 + data.length + 1];
        ByteBuffer buff = ByteBuffer.wrap(rawData);

        buff.put(cmd.cla);
        buff.put(cmd.ins);
        buff.put(p1);
        buff.put(p2);
        buff.put((byte) lc);
        buff.put(data);
        buff.put((byte) le);
    }

    /**
     * The caller's array is kept as rawData without a copy. Inputs of one byte or less fail with
     * the instruction-not-supported status word, and two or three bytes fail with the
     * incorrect-parameters status word.
     */
    public CommandApdu(byte[] data) throws APDUException {
        HexStringConverter.hexToString(data);
        if (data.length < 2) {
            throw new APDUException(WellKnownSW.ERROR_INSTRUCTION_CODE_NOT_SUPPORTED.getSW());
        }
        if (data.length < 4) {
            throw new APDUException(WellKnownSW.ERROR_INCORRECT_PARAMETERS.getSW());
        }

        this.rawData = data;
        if (data.length == 4) {
            /* Case 1: Header only */
            this.cmd = new CMD(data[0], data[1]);
            this.p1 = data[2];
            this.p2 = data[3];
        } else if (data.length == 5) {
            /* Case 2: No payload and Le only */
            this.cmd = new CMD(data[0], data[1]);
            this.p1 = data[2];
            this.p2 = data[3];

            // Masking with 0xff turns the signed byte into the range 0 to 255, so 0xFF reads as
            // 255 rather than -1.
            this.le = (data[4] & 0xff);
            this.leUsed = true;
        } else {
            /* Case 3/4: Lc and payload, optional Le */
            this.cmd = new CMD(data[0], data[1]);
            this.p1 = data[2];
            this.p2 = data[3];
            // The total length decides the case. For example, 00 A4 04 00 02 3F 00 is 7 bytes,
            // which equals lc + 5, so it is case 3 with data 3F00. The same bytes plus one more
            // make 8 bytes, which equals lc + 6, so it is case 4 and Le is taken from the last
            // byte. Any other length is a wrong-length error.
            this.lc = (data[4] & 0xff);

            if (data.length == this.lc + 5) {
                this.data = ByteUtils.copyByteArray(data, 5, this.lc);
            } else if (data.length == this.lc + 6) {
                this.data = ByteUtils.copyByteArray(data, 5, this.lc);
                this.le = (data[data.length - 1] & 0xff);
                this.leUsed = true;
            } else {
                throw new APDUException(WellKnownSW.ERROR_WRONG_LENGTH.getSW());
            }

        }
        toString();
    }

    public CMD getCmd() {
        return cmd;
    }

    public byte[] getData() {
        return data;
    }

    public byte getP1() {
        return p1;
    }

    public byte getP2() {
        return p2;
    }

    public byte[] getRawData() {
        return rawData;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("CommandApdu{");
        sb.append("cmd=").append(cmd);
        // %02X prints a negative byte as its unsigned value, so p1 = -1 shows as FF.
        sb.append(",\n p1=").append(String.format("%02X", p1));
        sb.append(",\n p2=").append(String.format("%02X", p2));
        sb.append(",\n lc=").append(lc);
        sb.append(",\n le=").append(le);
        sb.append(",\n leUsed=").append(leUsed);
        sb.append(",\n data=").append(HexStringConverter.hexToString(data));
        sb.append(",\n rawData=").append(HexStringConverter.hexToString(rawData));
        sb.append('}');
        return sb.toString();
    }
}
