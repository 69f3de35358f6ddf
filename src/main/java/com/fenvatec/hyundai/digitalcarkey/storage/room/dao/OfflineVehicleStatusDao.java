/*
 * Declares access to OfflineVehicleStatusData rows: listing all or ordered by timestamp,
 * inserting, deleting one, deleting by vin, and clearing all.
 */
package com.fenvatec.hyundai.digitalcarkey.storage.room.dao;

import com.fenvatec.hyundai.digitalcarkey.storage.room.OfflineVehicleStatusData;

import java.util.List;

public interface OfflineVehicleStatusDao {
    List<OfflineVehicleStatusData> getAll();

    List<OfflineVehicleStatusData> getOfflineVehicleStatusData();

    void deleteAll();

    void deleteByVin(String vin);

    void insert(OfflineVehicleStatusData offlineVehicleStatusData);

    void delete(OfflineVehicleStatusData offlineVehicleStatusData);
}
