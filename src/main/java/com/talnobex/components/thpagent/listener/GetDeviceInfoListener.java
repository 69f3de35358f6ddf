package com.talnobex.components.thpagent.listener;

import com.talnobex.components.thpagent.api.DeviceInfo;

/**
 * Told, on the main thread, how a device information query ended: the device information, or the exception that kept
 * it from being read (the other argument is then null).
 */
public interface GetDeviceInfoListener {

    void onGetDeviceInfoCompleted(DeviceInfo deviceInfo, Throwable exception);
}
