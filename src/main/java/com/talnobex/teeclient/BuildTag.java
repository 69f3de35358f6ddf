/*
 * Holds one constant build identifier string; interface fields are implicitly public static final.
 */
package com.talnobex.teeclient;

/**
  @file BuildTag.java
 */

public interface BuildTag {
	  final String BUILD_TAG = "t-base-HIKEY-Android-999a-20180822_170015_54420_83972";
}
