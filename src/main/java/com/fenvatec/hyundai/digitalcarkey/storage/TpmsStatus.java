/*
 * Pairs one wheel's warning-lamp byte with its pressure byte, where -1 in either field means
 * unset.
 */
package com.fenvatec.hyundai.digitalcarkey.storage;

import java.io.Serializable;

public class TpmsStatus implements Serializable {
    public byte warningLamp = -1;
    public byte value = -1;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * The boolean is ignored and the lamp is forced to -1, so getWarningType reports 0.
     */
    public TpmsStatus(boolean ignoredDummy, byte value) {
        this.warningLamp = -1;
        this.value = value;
    }

    public TpmsStatus(byte warningLamp, byte value) {
        this.warningLamp = warningLamp;
        this.value = value;
    }

    public byte getWarningType() {
        // 1 when the wheel's warning lamp is on, else 0.
        return (byte) (warningLamp == 1 ? 1 : 0);
    }

    public boolean isValid() {
        // 0xFF: no reading.
        return value != -1;
    }

    public byte getValue() {
        return value;
    }

    @Override
    public String toString() {
        // Masks the signed byte so the pressure prints unsigned, for example -1 as 255.
        return "TpmsStatus{warningLamp=" + warningLamp + ", value=" + (value & 0xFF) + "}";
    }
}
