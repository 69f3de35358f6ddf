/*
 * Empty class with no fields, methods or state.
 */
package com.fenvatec.hyundai.digitalcarkey.utils;

public class Logger {

}
