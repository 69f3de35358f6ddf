/*
 * Maps NetworkStatusEventBus.Event ordinals to case numbers for the switch in
 * BaseActivity.NetworkStatusListener.receive. Only NETWORK_UNAVAILABLE is set, to 1. Every other
 * event reads 0 and falls to the default branch, which ignores it.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import com.fenvatec.hyundai.digitalcarkey.event.NetworkStatusEventBus;

import eporwjyzuu.Loader;

class BaseActivity$6 {
    // Ordinal lookup table for switches over NetworkStatusEventBus.Event.
    public static int[] $SwitchMap$com$fenvatec$hyundai$digitalcarkey$event$NetworkStatusEventBus$Event;

    static {
        Loader.l(490214949);
        initStatics();
    }

    private static void initStatics() {
        $SwitchMap$com$fenvatec$hyundai$digitalcarkey$event$NetworkStatusEventBus$Event =
                new int[NetworkStatusEventBus.Event.values().length];
        $SwitchMap$com$fenvatec$hyundai$digitalcarkey$event$NetworkStatusEventBus$Event[
                NetworkStatusEventBus.Event.NETWORK_UNAVAILABLE.ordinal()] = 1;
    }
}
