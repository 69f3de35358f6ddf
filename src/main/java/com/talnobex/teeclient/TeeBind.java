/*
 * Forwards bind and unbind requests, each an encoded bundle string, to one static session list and
 * turns the result into an integer code. registerContext must be called first, because bind and
 * broadcastIntent use the context it stores.
 */
package com.talnobex.teeclient;

import android.content.Context;
import android.content.Intent;

/**
  @file TeeBind.java
 */

class TeeBind {
	private static Context cont_;
	private static final String	LOG_TAG = "TeeBind_JAVA";
	private static BindSessionList session_list_ = new BindSessionList();

	public TeeBind() {}
	
	public static int bind(String encoded_bundle) {
    		BindSession.BindReturnCode ret = session_list_.bind(cont_, encoded_bundle);
    		// OK maps to 0, OVERLOAD to 1, and any other code to 2.
    		switch (ret) {
            case OK:
            	return 0;
            case OVERLOAD:
            	return 1;
            default:
            	return 2;

    		}
	}
	
	public static int unbind(String encoded_bundle) {
		BindSession.BindReturnCode ret = session_list_.unbind(encoded_bundle);
		switch (ret) {
        case OK:
        	return 0;
        case OVERLOAD:
        	return 1;
        default:
        	return 2;
		}
	}
	
	public static void broadcastIntent(String action) {
           Intent intent = new Intent(action);
           cont_.sendBroadcast(intent);
	}

	public static void registerContext(Context cont) {
		cont_ = cont.getApplicationContext();
	}
}
