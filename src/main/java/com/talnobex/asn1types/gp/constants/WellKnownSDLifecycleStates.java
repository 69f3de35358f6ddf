package com.talnobex.asn1types.gp.constants;

/**
 * Life cycle states of a security domain. The values count from 1, while the state on the wire
 * (SDLifecycleState) counts from 0.
 */
public enum WellKnownSDLifecycleStates {
    SD_ACTIVE_STATE(1),
    SD_BLOCKED_STATE(2),
    SD_RESTRICTED_STATE(3);

    private final int value;

    WellKnownSDLifecycleStates(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
