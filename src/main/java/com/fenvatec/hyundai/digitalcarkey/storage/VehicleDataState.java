/*
 * Four plain state constants with no codes or behaviour attached.
 */
package com.fenvatec.hyundai.digitalcarkey.storage;

public enum VehicleDataState {
    NORMAL,
    DELETED,
    EXPIRED,
    RESERVE;
}
