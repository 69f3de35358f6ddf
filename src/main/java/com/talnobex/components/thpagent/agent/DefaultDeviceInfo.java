/*
 * Builds DeviceInfo from a Tee platform description: the device id becomes a hex string and the
 * implementation properties are scanned once by name. Recognised properties fill the fields and
 * unknown names are ignored; a name seen twice keeps the later value. Properties that never appear
 * leave defaults of false, null or 0, and the API level is derived at the end from the two
 * collected integers.
 */
package com.talnobex.components.thpagent.agent;

import com.talnobex.asn1types.gp.Property;
import com.talnobex.asn1types.gp.Tee;
import com.talnobex.components.thpagent.api.DeviceInfo;

class DefaultDeviceInfo implements DeviceInfo {

    private static final String PREFIX = "com.talnobex.tee.";

    private static final String TUI_PROPERTY_NAME = PREFIX+"tui.present";

    private static final String SDTA_VERSION_PROPERTY_NAME = PREFIX +"sdta.version";

    private static final String API_LEVEL_PROPERTY_NAME = PREFIX +"trustedos.api.level";

    private static final String TLAPI_VERSION_PROPERTY_NAME = PREFIX +"tlapi.version";

    private static final String KINIBI_VERSION_PROPERTY_NAME = PREFIX +"productid";

    private final String suid;
    private boolean TUISupported;
    private String tmfImplementationVersion;
    private int tmfImplementationVersionNumber;
    private final int  trustedOsAPILevel;
    private String kinibiVersion;

    public DefaultDeviceInfo(Tee platformInfo) {
        suid = platformInfo.getDevice().getId().getValueOctetsAsHexString();
        // These locals start at 0, so KinibiApiLevel receives 0 for any property the Tee does not
        // report.
        int trustedOSAPILevel = 0;
        int tlapiVersion = 0;

        for (Property prop : platformInfo.getTeeImplementationProperties().getProperties()) {

                if (TUI_PROPERTY_NAME.equals(prop.getName().toString())) {
                    TUISupported = prop.getBooleanValue();
                }else if(SDTA_VERSION_PROPERTY_NAME.equals(prop.getName().toString())) {
                    tmfImplementationVersionNumber = prop.getIntegerValue().intValue();
                    // The major part is the upper 16 bits and the minor part the low 8 bits, so
                    // 0x00020005 yields "2.5".
                    tmfImplementationVersion = (tmfImplementationVersionNumber >>> 16) + "." + (tmfImplementationVersionNumber & 0xFF);
                }else if(API_LEVEL_PROPERTY_NAME.equals(prop.getName().toString())) {
                    trustedOSAPILevel = prop.getIntegerValue().intValue();
                }else if(TLAPI_VERSION_PROPERTY_NAME.equals(prop.getName().toString())){
                    tlapiVersion = prop.getIntegerValue().intValue();
                }else if(KINIBI_VERSION_PROPERTY_NAME.equals(prop.getName().toString())){
                    kinibiVersion = prop.getUTF8Value().toString();
                }
            }
        // This runs after the loop because it needs both the API level and the TLAPI version, in
        // whatever order they arrived.
        trustedOsAPILevel = KinibiApiLevel.getAPILevelFromVersionString(trustedOSAPILevel,tlapiVersion);
    }

    @Override
    public String getDeviceId() {
        return suid;
    }

    @Override
    public String getTMFImplementationVersion() {
        return tmfImplementationVersion;
    }

    @Override
    public int getTMFImplementationVersionNumber() {
        return tmfImplementationVersionNumber;
    }

    @Override
    public int getTrustedOSAPILevel() {
        return trustedOsAPILevel;
    }

    @Override
    public String getTrustedOSVersion() {
        return kinibiVersion;
    }

    @Override
    public boolean isTUISupported() {
        return TUISupported;
    }
}
