package com.fenvatec.hyundai.digitalcarkey.storage.room.dao;

import androidx.lifecycle.LiveData;

import com.fenvatec.hyundai.digitalcarkey.storage.room.LogMessage;

import java.util.List;

/**
 * Declares access to LogMessage rows: a list or observable LiveData of all rows, inserting,
 * deleting one, or clearing all.
 */
public interface LogMessageDao {
    List<LogMessage> getAll();

    LiveData<List<LogMessage>> getLogMessages();

    void deleteAll();

    void insert (LogMessage logMessage);

    void delete(LogMessage message);
}
