package com.fenvatec.hyundai.digitalcarkey.storage.room.dao;

import com.fenvatec.hyundai.digitalcarkey.storage.room.LocalVehicleStatusData;

/**
 * Declares reading and saving one LocalVehicleStatusData row keyed by vin.
 */
public interface LocalVehicleStatusDao {

    LocalVehicleStatusData get(String vin);

    void insert(LocalVehicleStatusData data);
}
