package com.fenvatec.hyundai.digitalcarkey.storage.room.dao;

import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;

import java.util.List;

/**
 * Declares access to VehicleInfo rows: listing all, finding one by vin, adding and removing.
 */
public interface VehicleInfoDao {
    List<VehicleInfo> getAll();

    VehicleInfo getVehicleInfo(String vin);

    void add(VehicleInfo vehicleInfo);

    void remove(VehicleInfo vehicleInfo);

}
