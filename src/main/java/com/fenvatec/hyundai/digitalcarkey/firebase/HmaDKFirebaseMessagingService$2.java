package com.fenvatec.hyundai.digitalcarkey.firebase;

import android.content.Intent;
import android.util.Log;

import com.fenvatec.hyundai.digitalcarkey.Event;
import com.fenvatec.hyundai.digitalcarkey.EventMessage;
import com.fenvatec.hyundai.digitalcarkey.HmaDKForeGroundService;
import com.fenvatec.hyundai.digitalcarkey.controller.EvreZaController;
import com.fenvatec.hyundai.digitalcarkey.storage.DatabaseHolder;
import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.IntroActivity;

import org.greenrobot.eventbus.EventBus;

import eporwjyzuu.Loader;

import tee.TeeException2;

import evreza.tee.storage.DeviceIdProvider;

class HmaDKFirebaseMessagingService$2 implements DeviceIdProvider.ResultCallback {
    public final HmaDKFirebaseMessagingService this$0;
    public final boolean val$isForeground;

    static {
        Loader.l(-1009595771);
    }

    /**
     * Stores isForeground when the object is created, so the callback, which runs later, sees the
     * value from the time of the request. The fields are set before the $eporwjyzuu calls.
     */
    public HmaDKFirebaseMessagingService$2(HmaDKFirebaseMessagingService service, boolean isForeground){
        this.this$0 = service;
        this.val$isForeground = isForeground;
        Object[] state = buildState(service, isForeground);
        applyState(this, state);
    }
    private static Object[] buildState(HmaDKFirebaseMessagingService service, boolean isForeground) {
        return new Object[0];
    }
    private static void applyState(Object obj, Object state) {
        // The constructor has set both fields.
    }

    @Override
    public void onSuccess() {
        // The service ended: the phone forgets every vehicle; an app in front starts again from its launcher.
        for (VehicleInfo vehicle : DatabaseHolder.getInstance().getDatabase().vehicleInfoDao().getAll()) {
            EvreZaController.forget(this$0, vehicle);
        }
        HmaDKForeGroundService.updateNotification(this$0);
        EventBus.getDefault().post(new EventMessage(Event.FINISH_ALL_ACTIVITYS, null));
        if (val$isForeground) {
            this$0.startActivity(new Intent(this$0, IntroActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    @Override
    public void onFailure(TeeException2 e) {
        Log.w("HmaDKFirebaseMsgService", "the key TA was not uninstalled", e);
        // The data goes all the same: the server no longer serves it.
        onSuccess();
    }
}
