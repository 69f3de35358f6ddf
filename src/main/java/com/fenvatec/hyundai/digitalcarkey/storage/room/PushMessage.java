/*
 * Holds one PushMessage row built from a received JSON object, with the whole object kept as text
 * in rawData.
 */
package com.fenvatec.hyundai.digitalcarkey.storage.room;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;

public class PushMessage {
    @NonNull
    public String id;
    public long timestamp;
    public int version;
    public String category;
    public String rawData;

    public PushMessage() {
    }

    /**
     * ver, id and cat must all be present: a missing one makes get return null and the call throw.
     * timestamp is the local time of construction, not a value taken from the message.
     */
    public PushMessage(JsonObject jsonObject) {
        this.version = jsonObject.get("ver").getAsInt();
        this.id = jsonObject.get("id").getAsString();
        this.category = jsonObject.get("cat").getAsString();
        this.timestamp = System.currentTimeMillis();
        this.rawData = jsonObject.toString();
    }
}
