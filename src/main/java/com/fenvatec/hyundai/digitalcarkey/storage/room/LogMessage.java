package com.fenvatec.hyundai.digitalcarkey.storage.room;

/**
 * One row of the LogMessage table, shown by the log viewer. Its columns are those checked in
 * AppDatabase_Impl$1.validateMigration: timestamp (INTEGER, the primary key), type and message
 * (TEXT, nullable).
 */
public class LogMessage {
    public long timestamp;
    public String type;
    public String message;

    public LogMessage() {
    }

    /**
     * timestamp is the time of construction on this device.
     */
    public LogMessage(String type, String message) {
        this.timestamp = System.currentTimeMillis();
        this.type = type;
        this.message = message;
    }
}
