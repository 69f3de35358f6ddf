/*
 * Holds a two-byte status word returned by a card as a short and as SW1 and SW2, along with an
 * optional description. For some SW1 values it also decodes an extra-info byte from SW2. The
 * byte-pair and short constructors both funnel into the constructor that takes a description,
 * which splits the short, sets the extra-info fields and rejects SW1 0x60. Equality compares the
 * full value but can also be loosened to SW1 only when extra info is present.
 */
package com.welvara.evreza.securestorage.usim.cardlib;

import com.welvara.evreza.securestorage.utils.ByteUtils;
import com.welvara.evreza.securestorage.utils.HexStringConverter;

/**
 * Status Word(Hex.) <br>
 * 이 클래스는 카드에서 반환(확인) 되는 상태 워드 항목이다.<br>
 */
public class SW {

    /**
     * SW as short
     */
    private final short sw;

    /**
     * SW1
     */
    private final byte sw1;

    /**
     * SW2
     */
    private final byte sw2;

    /**
     * SW Description
     */
    private final String description;

    /**
     * SW extra info<br>
     *
     */
    public boolean hasExtraInfo = false;

    /**
     * SW extra info
     */
    public byte extraInfo;

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SW{");
        sb.append("sw=").append(HexStringConverter.hexToString(getBytes()));
        sb.append(", description='").append(description).append('\'');
        sb.append(", hasExtraInfo=").append(hasExtraInfo);
        sb.append(", extraInfo=").append(extraInfo);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Packs the pair into a short and lets the main constructor split it back into sw1 and sw2.
     */
    public SW(byte sw1, byte sw2) {
        this(ByteUtils.toShort(new byte[]{sw1, sw2}));
    }

    public SW(short sw) {
        this(sw, null);
    }

    public SW(short sw, String description) {
        byte[] sws = ByteUtils.toBytes(sw);
        sw1 = sws[0];
        sw2 = sws[1];
        this.sw = sw;
        this.description = description;

        // Only SW1 values 0x61, 0x62, 0x63, 0x64, 0x66 and 0x6C can set extra info, and 0x60
        // throws an IllegalArgumentException.
        switch (sw1) {
            case 0x60:
                throw new IllegalArgumentException("60XX is not a valid Status Word");
            case 0x61:
                hasExtraInfo = true;
                extraInfo = sw2;
                break;
            case 0x62:
                // sw2 is a signed byte, so this range test passes only for 0x02 through 0x7F.
                if (sw2 >= 0x02 && sw2 <= 0x80) {
                    hasExtraInfo = true;
                    extraInfo = sw2;
                }
                break;
            case 0x63:
                // Both bounds are cast to byte, so the range 0xC0 to 0xCF compares as -64 to -49.
                // The low nibble becomes the extra info. For example, 63C3 gives sw2 -61, and -61
                // - (-64) = 3.
                if (sw2 >= (byte) 0xc0 && sw2 <= (byte) 0xcf) {
                    extraInfo = (byte) (sw2 - (byte) 0xc0);
                    hasExtraInfo = true;
                }
                break;
            case 0x64:
                if (sw2 >= 0x02 && sw2 <= 0x80) {
                    hasExtraInfo = true;
                    extraInfo = sw2;
                }
                break;
            case 0x66:
                hasExtraInfo = true;
                extraInfo = sw2;
                break;
            // For 6CXX the extra info is the raw SW2, which ISO 7816-4 gives as the exact length
            // the card expects.
            case 0x6C:
                hasExtraInfo = true;
                extraInfo = sw2;
                break;
            default:
                hasExtraInfo = false;
                break;
        }
    }

    /**
     * Comparing with null or a non-SW returns false. If this SW has extra
     * info, any SW with the same SW1 counts as equal. So 6110 equals 6100, but 6100 equals 6110
     * only when 6100 also has extra info.
     */
    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SW)) {
            return false;
        }
        SW comparedSW = (SW) obj;

        if (toShort() == comparedSW.toShort()) {
            return true;
        } else if (hasExtraInfo && sw1 == comparedSW.getSW1()) {
            return true;
        }

        return false;
    }

    /**
     * A new two-byte array is built on every call, so changing the result leaves this SW
     * untouched.
     */
    public byte[] getBytes() {
        return new byte[]{sw1, sw2};
    }

    public String getDescription() {
        return description;
    }

    /**
     * For 63CX this returns X rather than the raw SW2, and for the other extra-info families it
     * returns SW2 itself. When hasExtraInfo is false it stays at the byte default of 0.
     */
    public byte getExtraInfo() {
        return extraInfo;
    }

    public byte getSW1() {
        return sw1;
    }

    public byte getSW2() {
        return sw2;
    }

    public boolean hasExtraInfo() {
        return hasExtraInfo;
    }

    public short toShort() {
        return this.sw;
    }
}
