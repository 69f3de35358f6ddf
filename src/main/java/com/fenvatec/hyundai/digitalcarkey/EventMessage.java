package com.fenvatec.hyundai.digitalcarkey;

import com.fenvatec.hyundai.digitalcarkey.storage.VehicleInfo;

/**
 * What the app posts on EventBus: an Event, with the vehicle it concerns or the success of the step it reports.
 */
public class EventMessage {

    private final Event event;
    private final VehicleInfo vehicleInfo;
    private final boolean success;

    public EventMessage(Event event, VehicleInfo vehicleInfo) {
        this.event = event;
        this.vehicleInfo = vehicleInfo;
        this.success = true;
    }

    public EventMessage(Event event, boolean success) {
        this.event = event;
        this.vehicleInfo = null;
        this.success = success;
    }

    public Event getEvent() {
        return event;
    }

    public VehicleInfo getVehicleInfo() {
        return vehicleInfo;
    }

    public boolean isSuccess() {
        return success;
    }
}
