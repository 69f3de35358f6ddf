/*
 * Builds labels and storage key names scoped to one TEE and one trusted application UUID. Each key
 * getter computes its name once through getKey and then caches it. The cache stays valid because
 * teeUsed and taUUID are set only in the constructor.
 */
package com.talnobex.components.thpagent.agent;

class ActivationHelper {

    private TEEClients teeUsed;
    private String taUUID;

    private String firstActivationKey;
    private String lastActivationKey;
    private String suidKey;

    private String getKey(String key) {
        // Joins the base key, the TEE internal name and the TA UUID with underscores, e.g.
        // "lastActivation", "X" and "u1" give "lastActivation_X_u1".
        return new StringBuilder().append(key).append("_")
                .append(teeUsed.getInternalName()).append("_").append(taUUID)
                .toString();
    }

    public ActivationHelper(TEEClients teeUsed, String taUUID) {
        this.teeUsed = teeUsed;
        this.taUUID = taUUID;

    }

    public String getActionLabel(ActivationAction action) {
        // There is no separator: TEE name "X" with ACTIVATE gives "XActivate".
        return teeUsed.getInternalName() + action.getAction();
    }

    public String getFirstActivationKey() {
        if (firstActivationKey == null) {
            firstActivationKey = getKey(ActivationAction.FIRST_ACTIVATION_KEY);
        }

        return firstActivationKey;
    }

    public String getLastActivationKey() {

        if (lastActivationKey == null) {
            lastActivationKey = getKey(ActivationAction.LAST_ACTIVATION_KEY);
        }

        return lastActivationKey;
    }

    public String getSUIDKey() {
        if (suidKey == null) {
            suidKey = getKey(ActivationAction.ISUID_KEY);
        }

        return suidKey;
    }
}
