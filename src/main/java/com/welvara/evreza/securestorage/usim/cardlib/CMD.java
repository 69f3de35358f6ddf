/*
 * Holds the class byte (CLA) and instruction byte (INS) of a smart-card command and decodes the
 * CLA bits as ISO/IEC 7816-4 lays them out: logical channel, secure messaging, chaining and
 * proprietary versus interindustry class. An instance can be built from the two bytes directly,
 * from a byte array, or from a hex string that HexStringConverter turns into bytes.
 */
package com.welvara.evreza.securestorage.usim.cardlib;

import com.welvara.evreza.securestorage.utils.HexStringConverter;

/**
 * Class指示バイトとINS(INStruction code byte)を持つデータオブジェクト
 */
public class CMD {
    public byte cla;
    public byte ins;

    /**
     * The array needs at least two bytes. Only cmd[0] and cmd[1] are kept, and any further bytes
     * are ignored.
     */
    public CMD(byte[] cmd) {
        if (cmd == null) {
            throw new IllegalArgumentException("CMD cannot be null");
        }
        if (cmd.length < 2) {
            throw new IllegalArgumentException("CMD length != 4. Length=" + cmd.length);
        }
        this.cla = cmd[0];
        this.ins = cmd[1];
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CMD").append(" : ").append(HexStringConverter.hexToString(new byte[]{cla, ins}));
        return sb.toString();
    }

    public CMD(byte cla, byte ins) {
        this.cla = cla;
        this.ins = ins;
    }

    public CMD(String cmd) {
        this(HexStringConverter.stringToHex(cmd));
    }

    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    @Override
    public boolean equals(Object obj) {

        if (!(obj instanceof CMD)) {
            return false;
        }

        CMD otherCMD = (CMD) obj;
        return (cla == otherCMD.cla && ins == otherCMD.ins);
    }

    public byte getClassOfInstruction() {
        return cla;
    }

    public byte getInstructionCode() {
        return ins;
    }

    /**
     * Further interindustry classes (bit 0x40 set) keep the low four bits, and all others keep the
     * low two. For example, CLA 0x43 gives 3 and CLA 0x01 gives 1.
     */
    public int getLogicalChannelNumber() {
        if (isFurtherInterindustryClass()) {
            return cla & 0x0f;
        }

        return cla & 0x03;
    }

    /**
     * The 0x0C test has to come before the single-bit tests, because 0x0C also sets both 0x08 and
     * 0x04. For example, CLA 0x0C gives AuthenticatedAccordingTo, CLA 0x08 gives
     * NotProcessedAccordingTo and CLA 0x00 gives NoSimOrNoIndication.
     */
    public SecureMessagingIndication getSecureMessagingIndication() {
        if (isFurtherInterindustryClass()) {
            if ((cla & 0x20) == 0x20) {
                return SecureMessagingIndication.NotProcessedAccordingTo;
            } else {
                return SecureMessagingIndication.NoSimOrNoIndication;
            }
        } else {
            if ((cla & 0x0C) == 0x0C) {
                return SecureMessagingIndication.AuthenticatedAccordingTo;
            } else if ((cla & 0x08) == 0x08) {
                return SecureMessagingIndication.NotProcessedAccordingTo;
            } else if ((cla & 0x04) == 0x04) {
                return SecureMessagingIndication.PropritarySmFormat;
            } else {
                return SecureMessagingIndication.NoSimOrNoIndication;
            }
        }
    }

    /**
     * Only bit 0x40 is tested, so a CLA such as 0xC0 reports true here and also true from
     * isProprietaryClass.
     */
    public boolean isFurtherInterindustryClass() {
        return (cla & 0x40) == 0x40;
    }

    public boolean isInterindustryClass() {
        return (cla & 0x80) == 0x00;
    }

    /**
     * Bit 0x10 is the command-chaining bit, so when it is clear this command ends the chain.
     */
    public boolean isLastCommand() {
        return (cla & 0x10) == 0x00;
    }

    public boolean isProprietaryClass() {
        return (cla & 0x80) == 0x80;
    }
}
