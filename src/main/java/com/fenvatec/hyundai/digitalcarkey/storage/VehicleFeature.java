/*
 * Three plain feature constants with no codes or behaviour attached.
 */
package com.fenvatec.hyundai.digitalcarkey.storage;

public enum VehicleFeature {
    DK_TYPE1,
    RSPA_TYPE1,
    RKE_TYPE1,
}
