package com.fenvatec.hyundai.digitalcarkey.storage.room.dao;

import com.fenvatec.hyundai.digitalcarkey.storage.room.OfflineDKCErrorData;

import java.util.List;

/**
 * Each write takes one whole record. There is no update method, so changing a record means a
 * delete followed by an insert.
 */
public interface OfflineDKCErrorDataDao {
    List<OfflineDKCErrorData> getAll();

    List<OfflineDKCErrorData> getOfflineDKCErrorData();

    void insert(OfflineDKCErrorData offlineDKCErrorData);

    void delete(OfflineDKCErrorData offlineDKCErrorData);

    void deleteAll();
}
