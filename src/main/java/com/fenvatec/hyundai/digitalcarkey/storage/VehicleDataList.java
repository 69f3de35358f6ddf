package com.fenvatec.hyundai.digitalcarkey.storage;

import com.fenvatec.hyundai.digitalcarkey.storage.room.dao.VehicleInfoDao;

/**
 * A shared static DAO field sits beside natively implemented lookups.
 */
public class VehicleDataList {

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Static field shared by every instance.
     */
    public static VehicleInfoDao dao;

    public native static VehicleDataList getInstance();

    public native void remove(String uid);

    @Deprecated
    public native void removeAll();

    public native VehicleInfo getByUid(String bleID);
}
