/*
 * Lists actions whose labels ActivationHelper appends to a TEE name, plus the base names it
 * extends into per-TEE, per-TA storage keys.
 */
package com.talnobex.components.thpagent.agent;

public enum ActivationAction {

    ACTIVATE("Activate"),
    REACTIVATE("Reactivate"),
    OTHER("other");

    public static final String FIRST_ACTIVATION_KEY = "firstActivation";
    public static final String ISUID_KEY = "iSUID";
    public static final String LAST_ACTIVATION_KEY = "lastActivation";

    private String action;

    ActivationAction(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
