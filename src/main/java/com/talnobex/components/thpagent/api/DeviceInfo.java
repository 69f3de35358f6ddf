package com.talnobex.components.thpagent.api;

/**
 * What the TEE tells about the device: its id (the SUID, in hex), the version of the TEE management framework
 * implementation (SDTA), the trusted OS version and API level, and whether a trusted user interface is present.
 */
public interface DeviceInfo {

    String getDeviceId();

    String getTMFImplementationVersion();

    int getTMFImplementationVersionNumber();

    int getTrustedOSAPILevel();

    String getTrustedOSVersion();

    boolean isTUISupported();
}
