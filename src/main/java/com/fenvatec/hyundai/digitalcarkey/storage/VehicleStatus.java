/*
 * Wraps one 32-byte vehicle status record with the event that produced it, the event's time and
 * optional GPS data. The constructor stores the raw bytes. Only if isValid accepts them does parse
 * unpack them into the public tyre, range, door, window, lock, odometer and option fields;
 * otherwise those fields keep their zero defaults. The raw array is kept either way, and it is
 * what getDataForServer and toString hand out. getTpmsInifo regroups the parsed tyre bytes into a
 * separate object.
 */
package com.fenvatec.hyundai.digitalcarkey.storage;

import com.welvara.evreza.securestorage.utils.HexStringConverter;

import java.io.Serializable;
import java.util.Arrays;

public class VehicleStatus implements Serializable {

    static {
        // Loads the stand-in library, as the protected build did. If it cannot be loaded, the
        // class fails to initialize with UnsatisfiedLinkError.
        System.loadLibrary("mfjava");
    }

    /**
     * isValid compares both the length and the contents of each incoming record against this
     * array, so its length fixes the record size that parse may index.
     */
    public static final byte[] FAIL_CASE_VEHICLE_STATUS = HexStringConverter.stringToHex("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");


    public enum EventType {
        NFC_LOCK, NFC_START, RKE, RKE_LOCK, RKE_UNLOCK, RKE_PANIC, RKE_PANIC_STOP, RKE_START, RKE_START_OFF,
        RKE_TRUNK, TRUNK_HOLD, RKE_PSD, EV_CHARGER_DOOR, VEHICLE_REFRESH, RSPA;

        /**
         * Gives the constant's position as a decimal string, so NFC_LOCK is "0" and RKE_LOCK is
         * "3"; only VEHICLE_REFRESH and RSPA get the fixed codes "99" and "100". Inserting or
         * reordering constants shifts the codes of every other constant after the change.
         */
        @Override
        public String toString() {
            if (name().equals("VEHICLE_REFRESH")){
               return "99";
            } else if (name().equals("RSPA")) {
                return "100";
            }
            return ordinal()+"";
        }
    }

    public long timestamp;
    public EventType eventType;
    public GpsInfo gpsInfo;
    public byte[] rawVehicleStatus;
    public long tpmsDataTime;
    public byte tUnit;
    public byte tPressureFL, tPressureFR, tPressureRL, tPressureRR;
    public byte tWarningLampFL, tWarningLampFR, tWarningLampRL, tWarningLampRR;
    public byte tWarningLamp1, tWarningLamp2;

    public short DTE;
    public short FC;
    public byte DTEUnit, FCUnit;

    /**
     * The record's layout (32 bytes, multi-byte values big-endian):
     * 0 tUnit, 1-4 tyre pressures FL FR RL RR, 5-8 their warning lamps, 9-10 tWarningLamp1 and 2,
     * 11-12 DTE, 13-14 FC, 15 DTEUnit, 16 FCUnit, 17 vehicleType, 18 bodyType,
     * 19 doors (bit 0 drvDoor, 1 astDoor, 2 RLDoor, 3 RRDoor, 4 TrunkTg),
     * 20 windows (bit 0 drvWDW, 1 astWDW, 2 RLWDW, 3 RRWDW, 4 saftyWDW),
     * 21 unlocked doors (bit 0 drvUnlock, 1 astUnlock, 2 rlUnlock, 3 rrUnlock),
     * 22-24 odometerStart, 25-27 odometerStop, 28 enginState (bits 0-3) and driveType (bits 4-7),
     * 29 rspaOpt (bits 0-1), SunRoof (bit 2), sunRoofOption (bit 3), reminder (bit 4), fuelDisp (bit 5),
     * teleEnginRun (bit 6), 30 reminderDay, 31 reminderDist.
     */
    private void parse() {
        byte[] r = rawVehicleStatus;
        tUnit = r[0];
        tPressureFL = r[1];
        tPressureFR = r[2];
        tPressureRL = r[3];
        tPressureRR = r[4];
        tWarningLampFL = r[5];
        tWarningLampFR = r[6];
        tWarningLampRL = r[7];
        tWarningLampRR = r[8];
        tWarningLamp1 = r[9];
        tWarningLamp2 = r[10];
        // Masking each byte with 0xFF stops sign extension. With r[11]=0x01 and r[12]=0x2C, DTE is
        // 0x012C = 300; without the mask, a byte of 0x80 would widen to -128 and set every high
        // bit of the result.
        DTE = (short) ((r[11] & 0xFF) << 8 | r[12] & 0xFF);
        FC = (short) ((r[13] & 0xFF) << 8 | r[14] & 0xFF);
        DTEUnit = r[15];
        FCUnit = r[16];
        vehicleType = r[17];
        bodyType = r[18];
        drvDoor = bit(r[19], 0);
        astDoor = bit(r[19], 1);
        RLDoor = bit(r[19], 2);
        RRDoor = bit(r[19], 3);
        TrunkTg = bit(r[19], 4);
        drvWDW = bit(r[20], 0);
        astWDW = bit(r[20], 1);
        RLWDW = bit(r[20], 2);
        RRWDW = bit(r[20], 3);
        saftyWDW = bit(r[20], 4);
        drvUnlock = bit(r[21], 0);
        astUnlock = bit(r[21], 1);
        rlUnlock = bit(r[21], 2);
        rrUnlock = bit(r[21], 3);
        // Three bytes form an unsigned 24-bit value from 0 to 16777215, which fits an int and
        // never goes negative; the bytes 01 00 00 give 65536.
        odometerStart = (r[22] & 0xFF) << 16 | (r[23] & 0xFF) << 8 | r[24] & 0xFF;
        odometerStop = (r[25] & 0xFF) << 16 | (r[26] & 0xFF) << 8 | r[27] & 0xFF;
        // Splits byte 28 into its two nibbles: 0x21 gives enginState 1 and driveType 2. The & 0x0F
        // after the shift drops the sign bits that >> copies in for bytes of 0x80 and above.
        enginState = (byte) (r[28] & 0x0F);
        driveType = (byte) ((r[28] >> 4) & 0x0F);
        rspaOpt = (byte) (r[29] & 0x03);
        SunRoof = bit(r[29], 2);
        sunRoofOption = bit(r[29], 3);
        reminder = bit(r[29], 4);
        fuelDisp = bit(r[29], 5);
        teleEnginRun = bit(r[29], 6);
        reminderDay = r[30];
        // The mask keeps reminderDist in 0..255, while reminderDay stays a signed byte.
        reminderDist = (short) (r[31] & 0xFF);
    }

    /**
     * Returns 0 or 1 for the given bit position; for the positions 0 to 6 used here, the sign
     * extension from >> never reaches the tested bit.
     */
    private static byte bit(byte b, int bit) {
        return (byte) ((b >> bit) & 1);
    }

    public VehicleStatus(EventType eventType, long timestamp, byte[] rawVehicleStatus) {
        this(eventType, timestamp, rawVehicleStatus, null);
    }

    /**
     * Returns the stored array itself, not a copy, and does so for invalid or null records too.
     */
    public byte[] getDataForServer() {
        return rawVehicleStatus;
    }

    /**
     * gpsInfo may be null, as the three-argument constructor passes it. parse runs only for a
     * valid record because it reads indices 0 to 31 with no length check of its own; a null
     * record, one of the wrong length or the failure record leaves every parsed field at 0.
     */
    public VehicleStatus(EventType eventType, long timestamp, byte[] rawVehicleStatus, GpsInfo gpsInfo) {
        this.eventType = eventType;
        this.timestamp = timestamp;
        this.rawVehicleStatus = rawVehicleStatus;

        if (isValid()) {
            parse();
        }

        this.gpsInfo = gpsInfo;
    }

    public EventType getEventType() {
        return eventType;
    }

    public long getTimestamp() {
        return timestamp;
    }
    public byte vehicleType;
    public byte bodyType;
    public byte drvDoor;
    public byte astDoor;
    public byte RLDoor;
    public byte RRDoor;
    public byte TrunkTg;
    public byte RLWDW;
    public byte RRWDW;
    public byte saftyWDW;
    public byte drvWDW;
    public byte astWDW;
    public int odometerStart;
    public int odometerStop;
    public byte enginState;
    public byte driveType;
    public byte rspaOpt;
    public byte SunRoof;
    public byte sunRoofOption;
    public byte reminder;
    public byte reminderDay;
    public short reminderDist;
    public byte fuelDisp;
    public byte teleEnginRun;
    public byte drvUnlock;
    public byte astUnlock;
    public byte rlUnlock;
    public byte rrUnlock;


    /**
     * Builds a new TpmsInfo on each call from the eleven tyre bytes that parse filled in; for an
     * invalid record they are all 0.
     */
    public TpmsInfo getTpmsInifo() {
        return new TpmsInfo(tUnit, tPressureFL, tPressureFR, tPressureRL, tPressureRR, tWarningLampFL, tWarningLampFR,
                tWarningLampRL, tWarningLampRR, tWarningLamp1, tWarningLamp2);
    }

    public short getReminderDist() {
        return reminderDist;
    }

    public short getFC() {
        return FC;
    }

    public byte getFCUnit() {
        return FCUnit;
    }

    public boolean isValid() {
        // A record of the full length that is not the all-0xFF failure record.
        return rawVehicleStatus != null && rawVehicleStatus.length == FAIL_CASE_VEHICLE_STATUS.length
                && !Arrays.equals(rawVehicleStatus, FAIL_CASE_VEHICLE_STATUS);
    }

    public GpsInfo getGpsInfo() {
        return gpsInfo;
    }

    public void setGpsInfo(GpsInfo gpsInfo) {
        this.gpsInfo = gpsInfo;
    }

    /**
     * Prints the raw record as hex, or null when there is none; the parsed fields are left out.
     */
    @Override
    public String toString() {
        return "VehicleStatus{eventType=" + eventType + ", timestamp=" + timestamp + ", raw="
                + (rawVehicleStatus == null ? null : HexStringConverter.hexToString(rawVehicleStatus)) + "}";
    }
}
