/*
 * Declares access to PushMessage rows: a list or LiveData of all rows, inserting, updating by id,
 * deleting one, and clearing all.
 */
package com.fenvatec.hyundai.digitalcarkey.storage.room.dao;

import androidx.lifecycle.LiveData;

import com.fenvatec.hyundai.digitalcarkey.storage.room.PushMessage;

import java.util.List;

public interface PushMessageDao {
    List<PushMessage> getAll();

    LiveData<List<PushMessage>> getPushMessages();

    void deleteAll();

    void insert (PushMessage pushMessage);

    void updateRecord(PushMessage pushMessage);

    void delete(PushMessage message);
}
