package com.talnobex.components.thpagent.agent;

/**
 * Works out the API level of the trusted OS from the properties the TEE reports.
 */
final class KinibiApiLevel {

    private KinibiApiLevel() {
    }

    /**
     * The API level property wins when the TEE reports it. Older trusted OSes report only their TlApi version, whose
     * major part (upper 16 bits) is the level: 0x00050002 gives 5. Both absent give 0.
     */
    static int getAPILevelFromVersionString(int apiLevel, int tlApiVersion) {
        return apiLevel != 0 ? apiLevel : tlApiVersion >>> 16;
    }
}
