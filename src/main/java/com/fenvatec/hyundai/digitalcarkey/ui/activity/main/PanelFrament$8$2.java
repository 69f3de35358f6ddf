/*
 * Runs on the fragment's handler after the server has accepted the vehicle as the main one. It
 * marks this card, then posts SET_MARK_MAIN_VEHICLE with the vehicle, so every registered card's
 * onMessageEvent sets its own mark to match, which clears it on the others.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import com.fenvatec.hyundai.digitalcarkey.Event;
import com.fenvatec.hyundai.digitalcarkey.EventMessage;
import org.greenrobot.eventbus.EventBus;

/**
 * Holds the enclosing callback. run marks the vehicle as the main one; postMainVehicleMark posts SET_MARK_MAIN_VEHICLE.
 */
public class PanelFrament$8$2 implements Runnable
{
    public final PanelFrament$8 this$1;

    static {
        System.loadLibrary("mfjava");
    }

    public PanelFrament$8$2(PanelFrament$8 callback) {
        this$1 = callback;
    }

    public void postMainVehicleMark() {
        EventBus.getDefault().post(new EventMessage(Event.SET_MARK_MAIN_VEHICLE, this$1.this$0.vehicleInfo));
    }

    @Override
    public void run() {
        this$1.this$0.isMainVehicle = true;
        this$1.this$0.btnMainVehicle.setSelected(true);
        postMainVehicleMark();
    }
}
