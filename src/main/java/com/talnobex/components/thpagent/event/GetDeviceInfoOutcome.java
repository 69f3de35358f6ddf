package com.talnobex.components.thpagent.event;

import com.talnobex.components.thpagent.agent.TEEClients;
import com.talnobex.components.thpagent.api.DeviceInfo;

/**
 * Outcome of a device information query: the information read from the Talnobex TEE, or the error that kept it
 * from being read.
 */
public class GetDeviceInfoOutcome extends Outcome {

    private DeviceInfo deviceInfo;

    public GetDeviceInfoOutcome(DeviceInfo deviceInfo) {
        // Device information is only ever read from the Talnobex TEE.
        super(TEEClients.TALNOBEX_TEE, TA_VERSION_UNKNOWN);
        this.deviceInfo = deviceInfo;
    }

    public GetDeviceInfoOutcome(Throwable exception) {
        super(exception);
    }

    /**
     * Null when the query failed.
     */
    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }
}
