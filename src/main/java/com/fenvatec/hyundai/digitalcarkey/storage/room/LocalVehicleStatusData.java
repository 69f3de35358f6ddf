/*
 * Holds one row of LocalVehicleStatusData per vin: tyre pressure data kept as JSON text with its
 * time, and a fuel economy value with its unit and date. getTpms turns the stored JSON back into a
 * TpmsInfo.
 */
package com.fenvatec.hyundai.digitalcarkey.storage.room;

import a.d_2;

import androidx.annotation.NonNull;

import com.fenvatec.hyundai.digitalcarkey.storage.TpmsInfo;
import com.google.gson.Gson;

public class LocalVehicleStatusData {

    static {
        System.loadLibrary("mfjava");
    }

    @NonNull
    public String vin;
    public long tpmsDataTime;
    public String tpms;
    public long fuelEconomyDate;
    public short fuelEconomy;
    public byte FCUnit;

    /**
     * Used by Room: fuelEconomy starts at one of three constants chosen by the sign of
     * d_2.get(50), FCUnit starts at 0, and Room then fills in the columns it reads.
     */
    public LocalVehicleStatusData() {
        int v = d_2.get(50);
        short n;
        if (v < 0) {
            n = (short)-9;
        } else if (v != 0) {
            n = (short)1023;
        } else {
            n = (short)1899865379;
        }
        this.fuelEconomy = n;
        this.FCUnit = (byte)0;
    }

    public LocalVehicleStatusData(String vin, long tpmsDataTime, String tpms, long fuelEconomyDate, short fuelEconomy, byte FCUnit) {
        int v = d_2.get(51);
        short n;
        if (v < 0) {
            n = (short)1023;
        } else if (v != 0) {
            n = (short)1456;
        } else {
            n = (short)1155;
        }
        // The branch result is replaced by the fuelEconomy argument a few lines below, so this
        // constructor stores all six arguments unchanged.
        this.fuelEconomy = n;
        this.FCUnit = (byte)0;
        this.vin = vin;
        this.tpmsDataTime = tpmsDataTime;
        this.tpms = tpms;
        this.fuelEconomyDate = fuelEconomyDate;
        this.fuelEconomy = fuelEconomy;
        this.FCUnit = FCUnit;
    }

    /**
     * Parses tpms with a new Gson on each call; a null column gives null, while text that Gson
     * cannot parse throws JsonSyntaxException.
     */
    public TpmsInfo getTpms() {
        return tpms == null ? null : new Gson().fromJson(tpms, TpmsInfo.class);
    }

    @Override
    public String toString() {
        return "LocalVehicleStatusData{vin=" + vin + ", tpmsDataTime=" + tpmsDataTime + ", tpms=" + tpms
                + ", fuelEconomyDate=" + fuelEconomyDate + ", fuelEconomy=" + fuelEconomy + ", FCUnit=" + FCUnit + "}";
    }
}
