package com.talnobex.teec4java;

/**
 * A parameter of a TEEC operation, as {@link Teec#invokeCommand} passes up to four of them to the TEE.
 */
public abstract class Parameter {
}
