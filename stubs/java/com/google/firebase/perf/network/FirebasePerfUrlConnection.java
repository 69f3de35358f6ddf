package com.google.firebase.perf.network;

import java.io.IOException;

/*
 * Stand-in for com.google.firebase.perf.network.FirebasePerfUrlConnection of firebase-perf (not served by the
 * registry). The real class wraps a URLConnection to time its requests for Performance Monitoring; those metrics are
 * not collected here, so the connection is handed back unchanged. The signature is the library's.
 */
public final class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object wrapped) throws IOException {
        return wrapped;
    }
}
