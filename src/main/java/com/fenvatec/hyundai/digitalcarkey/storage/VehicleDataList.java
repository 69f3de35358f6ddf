package com.fenvatec.hyundai.digitalcarkey.storage;

import com.fenvatec.hyundai.digitalcarkey.storage.room.dao.VehicleInfoDao;

/**
 * A shared static DAO field sits beside the lookups that go through it.
 */
public class VehicleDataList {

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Static field shared by every instance.
     */
    public static VehicleInfoDao dao;

    public static VehicleDataList getInstance() {
        dao = DatabaseHolder.getInstance().getDatabase().vehicleInfoDao();
        return new VehicleDataList();
    }

    public void remove(String uid) {
        VehicleInfo vehicle = getByUid(uid);
        if (vehicle != null) {
            dao.remove(vehicle);
        }
    }

    @Deprecated
    public void removeAll() {
        for (VehicleInfo vehicle : dao.getAll()) {
            dao.remove(vehicle);
        }
    }

    public VehicleInfo getByUid(String bleID) {
        // The car's beacon and card answer give the uid as hex, in either case.
        for (VehicleInfo vehicle : dao.getAll()) {
            if (vehicle.uid != null && vehicle.uid.equalsIgnoreCase(bleID)) {
                return vehicle;
            }
        }
        return null;
    }
}
