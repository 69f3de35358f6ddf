package com.talnobex.components.thpagent.agent;

/**
 * The lifecycle operations the agent runs; the operation name prefixes the log messages of a task.
 */
public enum UseCases {
    GET_DEVICE_INFO("Get device info"),
    INSTALL_TA("Install TA"),
    PERSONALIZE_TA("Personalize TA"),
    UNINSTALL_TA("Uninstall TA");

    private final String lifecycleOperation;

    UseCases(String lifecycleOperation) {
        this.lifecycleOperation = lifecycleOperation;
    }

    public String getLifecycleOperation() {
        return lifecycleOperation;
    }
}
