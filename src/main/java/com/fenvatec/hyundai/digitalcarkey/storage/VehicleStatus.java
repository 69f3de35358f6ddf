package com.fenvatec.hyundai.digitalcarkey.storage;

import com.welvara.evreza.securestorage.utils.HexStringConverter;

import java.io.Serializable;

/**
 * Holds one status read and, when isValid() holds, the fields parsed from it. No serialVersionUID
 * is declared, so adding or removing fields changes the default serial ID, and older serialized
 * copies then fail to deserialize.
 */
public class VehicleStatus implements Serializable {

    static {
        // Every native method in this class binds to this library. If it cannot be loaded, the
        // class fails to initialize with UnsatisfiedLinkError.
        System.loadLibrary("mfjava");
    }

    /**
     * Built from a 64-digit string of F characters. The reference is final but the array is not,
     * so a write into it changes it for every user.
     */
    public static final byte[] FAIL_CASE_VEHICLE_STATUS = HexStringConverter.stringToHex("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");


    /**
     * toString() gives each constant its ordinal as a string (NFC_LOCK "0", RKE "2",
     * EV_CHARGER_DOOR "12"). The exceptions are VEHICLE_REFRESH ("99") and RSPA ("100"). Inserting
     * or reordering constants ahead of EV_CHARGER_DOOR shifts the codes of every constant after
     * them.
     */
    public enum EventType {
        NFC_LOCK, NFC_START, RKE, RKE_LOCK, RKE_UNLOCK, RKE_PANIC, RKE_PANIC_STOP, RKE_START, RKE_START_OFF,
        RKE_TRUNK, TRUNK_HOLD, RKE_PSD, EV_CHARGER_DOOR, VEHICLE_REFRESH, RSPA;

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

    private native void parse();

    /**
     * Same as the full constructor with gpsInfo left null.
     */
    public VehicleStatus(EventType eventType, long timestamp, byte[] rawVehicleStatus) {
        this(eventType, timestamp, rawVehicleStatus, null);
    }

    public native byte[] getDataForServer();

    public VehicleStatus(EventType eventType, long timestamp, byte[] rawVehicleStatus, GpsInfo gpsInfo) {
        this.eventType = eventType;
        this.timestamp = timestamp;
        // The three fields are set before isValid() and parse() run. gpsInfo is only set
        // afterwards, so it is still null during parsing.
        this.rawVehicleStatus = rawVehicleStatus;

        // When the status is not valid, parse() is skipped and every parsed field keeps its Java
        // default of zero.
        if (isValid()) {
            parse();
        }

        this.gpsInfo = gpsInfo;
    }

    public native EventType getEventType();

    public native long getTimestamp();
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
     * Builds a new TpmsInfo on each call from the current tire fields. tpmsDataTime is not passed.
     */
    public TpmsInfo getTpmsInifo() {
        return new TpmsInfo(tUnit, tPressureFL, tPressureFR, tPressureRL, tPressureRR, tWarningLampFL, tWarningLampFR,
                tWarningLampRL, tWarningLampRR, tWarningLamp1, tWarningLamp2);
    }

    public native short getReminderDist();

    public native short getFC();

    public native byte getFCUnit();

    public native boolean isValid();

    public native GpsInfo getGpsInfo();

    public native void setGpsInfo(GpsInfo gpsInfo);

    @Override
    public native String toString();
}
