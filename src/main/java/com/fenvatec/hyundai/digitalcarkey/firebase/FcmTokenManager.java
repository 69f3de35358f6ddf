package com.fenvatec.hyundai.digitalcarkey.firebase;

import com.google.common.util.concurrent.SettableFuture;

import com.google.android.gms.tasks.Task;

import java.util.Observable;

public class FcmTokenManager extends Observable {
    public SettableFuture<String> tokenFuture = null;
    public volatile static FcmTokenManager singletonInstance;

    static {
        // Loads the stand-in library, as the protected build did; a missing one throws
        // UnsatisfiedLinkError.
        System.loadLibrary("mfjava");
    }

    public void publishToken(Task task) {
        // The token task has ended: its token, or null when it failed, goes to whoever waits and to the observers.
        String token = task.isSuccessful() ? (String) task.getResult() : null;
        tokenFuture.set(token);
        setChanged();
        notifyObservers(token);
    }

    public FcmTokenManager() {
        // Each instance starts with its own unset future, so anyone calling get() on it waits
        // until a value is set.
        tokenFuture = SettableFuture.create();
    }
}
