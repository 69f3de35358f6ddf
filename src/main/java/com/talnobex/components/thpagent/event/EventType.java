package com.talnobex.components.thpagent.event;

/**
 * Kind of an {@link Outcome}: success, an error of the agent itself (an SDKException), or any other error.
 */
public enum EventType {
    SUCCESSFUL,
    ERROR,
    SDK_ERROR
}
