package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import com.fenvatec.hyundai.digitalcarkey.GlobalEventBus;

import eporwjyzuu.Loader;

/* synthetic */ class VehicleListActivity$5 {

    /**
     * This field is assigned only by initStatics and is not final; it stays null unless the static block
     * fills it.
     */
    public static int[] $SwitchMap$com$fenvatec$hyundai$digitalcarkey$event$GlobalEventBus$Event;

    static {
        Loader.l(-1711008433);
        initStatics();
    }

    private static void initStatics() {
        $SwitchMap$com$fenvatec$hyundai$digitalcarkey$event$GlobalEventBus$Event = new int[GlobalEventBus.Event.values().length];
    }
}
