package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/*
 * Stand-in for com.google.firebase.messaging.FirebaseMessaging of firebase-messaging (not served by the registry):
 * the app's registration token for push messages. With no Firebase back end, the token is a random one made once per
 * process.
 */
public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private final String token = UUID.randomUUID().toString();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /** The current registration token, as a task that has already succeeded. */
    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
