/*
 * Parses the data field of a select-file response into fixed-width fields. The constructor copies
 * consecutive slices of 2, 1, 8, 8, 1 and 1 bytes into frame. It then converts each slice into a
 * typed public field, which the getters return. When there is no data, the fields keep their
 * defaults.
 */
package com.welvara.evreza.securestorage.usim.cmd;

import com.welvara.evreza.securestorage.usim.cardlib.ResponseApdu;
import com.welvara.evreza.securestorage.utils.ByteUtils;
import com.welvara.evreza.securestorage.utils.HexStringConverter;

import java.util.Arrays;

public class SelectFileResponse extends ResponseApdu {

    /**
     * The layout totals 21 bytes; a shorter data field makes System.arraycopy throw
     * IndexOutOfBoundsException.
     */
    public byte[][] frame = {new byte[2], new byte[1], new byte[8], new byte[8], new byte[1], new byte[1]};

    public String header;
    public int mainVehicleIndex;
    public String mainTokenID;
    public byte[] phoneNumber;
    public byte lifeCycle;
    public byte appletversion;

    @Override
    public String toString() {
        return "SelectFileResponse{" +
                ", header='" + header + '\'' +
                ", mainVehicleIndex=" + mainVehicleIndex +
                ", mainTokenID='" + mainTokenID + '\'' +
                ", phoneNumber=" + Arrays.toString(phoneNumber) +
                ", lifeCycle=" + lifeCycle +
                ", appletversion=" + appletversion +
                '}';
    }

    public SelectFileResponse(byte[] rapdu) {
        super(rapdu);

        byte[] responseData = getResponseData();
        if (responseData != null) {
            int offset = 0;

            for (byte[] bytes : frame) {
                System.arraycopy(responseData, offset, bytes, 0, bytes.length);
                offset += bytes.length;
            }

            this.header = new String(frame[0]);
            // The byte is sign-extended, so values of 0x80 and above become negative; for example,
            // 0xFF gives -1.
            this.mainVehicleIndex = frame[1][0];
            // The token id is stored as the String that HexStringConverter.hexToString returns for
            // the 8 raw bytes.
            this.mainTokenID = HexStringConverter.hexToString(frame[2]);
            this.phoneNumber = ByteUtils.copyByteArray(frame[3]);
            this.lifeCycle = frame[4][0];
            this.appletversion = frame[5][0];
        }
    }

    public String getHeader() {
        return header;
    }

    public int getMainVehicleIndex() {
        return mainVehicleIndex;
    }

    public String getMainTokenID() {
        return mainTokenID;
    }

    public byte[] getPhoneNumber() {
        return phoneNumber;
    }

    public byte getLifeCycle() {
        return lifeCycle;
    }

    public byte getAppletversion() {
        return appletversion;
    }
}
