/*
 * Directions for native TEE call parameters, each pairing a numeric type code with input and
 * output flags; TalnobexSession reads isInput directly to decide whether to log a parameter's
 * buffer.
 */
package com.talnobex.teec4java;

public enum Direction {
	TEEC_NONE(0, false, false),
	TEEC_VALUE_INPUT(1, true, false),
	TEEC_VALUE_OUTPUT(2, false, true),
	TEEC_VALUE_INOUT(3, true, true),
	/**
	 * In these codes bit 0 marks input, bit 1 output and bit 2 a temporary memory reference, e.g.
	 * 7 is 4 plus 3.
	 */
	TEEC_MEMREF_TEMP_INPUT(5, true, false),
	TEEC_MEMREF_TEMP_OUTPUT(6, false, true),
	TEEC_MEMREF_TEMP_INOUT(7, true, true);
	
	public int value;
	public boolean isInput;
	public boolean isOutput;
	
	private Direction(int value, boolean isInput, boolean isOutput){
		this.value = value;
		this.isInput = isInput;
		this.isOutput = isOutput;
	}

	public int getValue() {
		return this.value;
	}
	
	public boolean isInput(){
		return this.isInput;
	}
	
	public boolean isOutput(){
		return this.isOutput;
	}
}
