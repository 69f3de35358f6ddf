/*
 * Holds one vehicle's raw tyre bytes and wraps each wheel's lamp and pressure pair into a
 * TpmsStatus during construction. The per-wheel objects are built only in the constructor, so
 * later writes to the public byte fields do not change them.
 */
package com.fenvatec.hyundai.digitalcarkey.storage;

import java.io.Serializable;

/**
 * Tyre data of a vehicle status, one raw byte each; the static block loads the library before any method
 * call.
 */
public class TpmsInfo implements Serializable {
    public byte tUnit;
    public byte tPressureFL;
    public byte tPressureFR;
    public byte tPressureRL;
    public byte tPressureRR;
    public byte tWarningLampFL;
    public byte tWarningLampFR;
    public byte tWarningLampRL;
    public byte tWarningLampRR;
    public byte tWarningLamp1;
    public byte tWarningLamp2;

    static {
        System.loadLibrary("mfjava");
    }

    public TpmsInfo(byte tUnit, byte tPressureFL, byte tPressureFR, byte tPressureRL, byte tPressureRR, byte tWarningLampFL, byte tWarningLampFR, byte tWarningLampRL, byte tWarningLampRR, byte tWarningLamp1, byte tWarningLamp2) {
        this.tUnit = tUnit;
        this.tPressureFL = tPressureFL;
        this.tPressureFR = tPressureFR;
        this.tPressureRL = tPressureRL;
        this.tPressureRR = tPressureRR;
        this.tWarningLampFL = tWarningLampFL;
        this.tWarningLampFR = tWarningLampFR;
        this.tWarningLampRL = tWarningLampRL;
        this.tWarningLampRR = tWarningLampRR;
        this.tWarningLamp1 = tWarningLamp1;
        this.tWarningLamp2 = tWarningLamp2;
        // Each wheel pairs its own lamp byte with its own pressure byte, although the
        // constructor's arguments list all pressures before all lamps.
        FL = new TpmsStatus(tWarningLampFL, tPressureFL);
        FR = new TpmsStatus(tWarningLampFR, tPressureFR);
        RL = new TpmsStatus(tWarningLampRL, tPressureRL);
        RR = new TpmsStatus(tWarningLampRR, tPressureRR);
    }

    public TpmsStatus FL;
    public TpmsStatus FR;
    public TpmsStatus RL;
    public TpmsStatus RR;


    public TpmsStatus getStatusFrontLeft() {
        return FL;
    }

    public TpmsStatus getStatusFrontRight() {
        return FR;
    }

    public TpmsStatus getStatusRearLeft() {
        return RL;
    }

    public TpmsStatus getStatusRearRight() {
        return RR;
    }

    /**
     * Returns the raw byte of the first general lamp, with no interpretation.
     */
    public byte tpsmFunctioning() {
        return tWarningLamp1;
    }

    public byte treadWarning() {
        return tWarningLamp2;
    }

    @Override
    public String toString() {
        // The unit is printed decoded, while the two general lamps are printed as raw bytes.
        return "TpmsInfo{unit=" + getUnit() + ", FL=" + FL + ", FR=" + FR + ", RL=" + RL + ", RR=" + RR
                + ", functioning=" + tWarningLamp1 + ", tread=" + tWarningLamp2 + "}";
    }

    public enum Unit {
        psi,
        kpa,
        bar,
        none,
    }

    public Unit getUnit() {
        // Only 0, 1 and 2 index psi, kpa and bar. Since the byte is signed, 0xFF arrives as -1
        // and, like 3 or more, gives none.
        return tUnit >= 0 && tUnit < Unit.none.ordinal() ? Unit.values()[tUnit] : Unit.none;
    }
}
