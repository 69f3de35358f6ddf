/*
 * Declares reading GlobalData values by key, as text or int, listing all rows, and inserting one.
 */
package com.fenvatec.hyundai.digitalcarkey.storage.room.dao;

import com.fenvatec.hyundai.digitalcarkey.storage.room.GlobalData;

import java.util.List;

public interface GlobalDataDao {
    List<GlobalData> getAll();

    String get(String key);

    int getInt(String key);

    void insert (GlobalData data);
}
