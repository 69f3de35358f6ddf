package com.fenvatec.hyundai.digitalcarkey.controller;

import android.content.Context;

import com.fenvatec.hyundai.digitalcarkey.Event;
import com.fenvatec.hyundai.digitalcarkey.EventMessage;
import com.fenvatec.hyundai.digitalcarkey.HmaDKForeGroundService;
import com.fenvatec.hyundai.digitalcarkey.storage.HmaDKDataStorage;

import org.greenrobot.eventbus.EventBus;

/**
 * A Runnable that shows the vehicles again after a key is stored; it captures only the given context.
 */
public final class EvreZaController$1 implements Runnable {
    public void run() {
        // A key was stored: the notification and the open screens show the vehicles again.
        HmaDKForeGroundService.updateNotification(val$context);
        EventBus.getDefault().post(new EventMessage(Event.UPDATE_VEHICLE_INFO,
                HmaDKDataStorage.getInstance(val$context).mainVehicleInfo));
    }

    static {
        System.loadLibrary("mfjava");
    }

    public final Context val$context;

    public EvreZaController$1(Context context) {
        val$context = context;
    }

}
