/*
 * Names where a TEE status came from; TaException passes ORIGIN_TRUSTED_APP, whose value is 4.
 */
package com.talnobex.teec4java.values;

/**
 * The full set of TEE code origin.
 */
public enum TeeOrigin {

	ORIGIN_API(1),
	ORIGIN_COMMS(2),
	ORIGIN_TEE(3),
	ORIGIN_TRUSTED_APP(4),
	UNKNOWN(-1);

	public int value;

    TeeOrigin(int rc){
        this.value = rc;
    }

	/**
	 * Never returns null: an unmatched code such as 0 or 7 falls back to UNKNOWN.
	 */
	public static TeeOrigin fromOrigin(int origin) {
        TeeOrigin codeOrigin = UNKNOWN;
        for (TeeOrigin candidate : TeeOrigin.values()) {
            if (candidate.getValue() == origin){
                codeOrigin = candidate;
            }
        }

		return codeOrigin;
    }

    public int getValue(){
        return this.value;
    }
}
