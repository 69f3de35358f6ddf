/*
 * Lists the client-API status codes as signed ints and maps a raw return value back to its
 * constant by a linear search over values().
 */
package com.talnobex.teec4java.values;

/**
 * The full set of TEE error codes.
 */
public enum TeeErrors {
	TEEC_SUCCESS (0),
	TEEC_ERROR_GENERIC (-65536),//0xFFFF0000
	TEEC_ERROR_ACCESS_DENIED (-65535),//0xFFFF0001
	TEEC_ERROR_CANCEL (-65534),//0xFFFF0002
	TEEC_ERROR_ACCESS_CONFLICT (-65533),//0XFFFF0003
	TEEC_ERROR_EXCESS_DATA (-65532),//0XFFFF0004
	TEEC_ERROR_BAD_FORMAT (-65531),//0xFFFF0005
	TEEC_ERROR_BAD_PARAMETERS (-65530),//0xFFFF0006
	TEEC_ERROR_BAD_STATE (-65529),//0xFFFF0007
	TEEC_ERROR_ITEM_NOT_FOUND (-65528),//0xFFFF0008
	TEEC_ERROR_NOT_IMPLEMENTED (-65527),//0xFFFF0009
	TEEC_ERROR_NOT_SUPPORTED (-65526),//0xFFFF000A
	TEEC_ERROR_NO_DATA (-65525),//0xFFFF000B
	TEEC_ERROR_OUT_OF_MEMORY (-65524),//0xFFFF000C
	TEEC_ERROR_BUSY (-65523),//0xFFFF000D
	TEEC_ERROR_COMMUNICATION (-65522),//0xFFFF000E
	TEEC_ERROR_SECURITY (-65521),//0xFFFF000F
	TEEC_ERROR_SHORT_BUFFER (-65520),//0xFFFF0010
	/**
	 * Unlike the others, this code is positive and lies outside the 0xFFFF00xx range.
	 */
	SDTA_ERROR_AUTHTOKEN_MISSING (1);

    private int value;

    TeeErrors(int value){
        this.value = value;
    }

	/**
	 * Returns the constant whose value equals retCode, or null when none does; since the int
	 * literal 0xFFFF0006 equals -65530, both inputs yield TEEC_ERROR_BAD_PARAMETERS.
	 */
	public static TeeErrors fromReturnCode(int retCode) {
        TeeErrors errorCode = null;
        for (TeeErrors code : TeeErrors.values()){
            if (code.getValue() == retCode){
                errorCode = code;
            }
        }

		return errorCode;
    }

    public int getValue(){
        return this.value;
    }
}
