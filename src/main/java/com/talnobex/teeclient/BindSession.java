package com.talnobex.teeclient;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * One binding of the app to a service, asked for by the TEE client library through TeeBind: while it is bound the
 * service keeps running. The encoded bundle names the service as a flattened component name ("package/class").
 */
class BindSession implements ServiceConnection {

    enum BindReturnCode {
        OK,
        /** Too many services are bound already. */
        OVERLOAD,
        /** The bundle names no service, or the service cannot be bound. */
        ERROR
    }

    private final Context context;

    BindSession(Context context) {
        this.context = context;
    }

    BindReturnCode bind(String encodedBundle) {
        ComponentName component = encodedBundle == null ? null : ComponentName.unflattenFromString(encodedBundle);
        if (context == null || component == null) {
            return BindReturnCode.ERROR;
        }
        Intent intent = new Intent().setComponent(component);
        if (context.bindService(intent, this, Context.BIND_AUTO_CREATE)) {
            return BindReturnCode.OK;
        }
        context.unbindService(this);
        return BindReturnCode.ERROR;
    }

    void unbind() {
        context.unbindService(this);
    }

    /**
     * The native library talks to the service itself; the binding only keeps it alive.
     */
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
