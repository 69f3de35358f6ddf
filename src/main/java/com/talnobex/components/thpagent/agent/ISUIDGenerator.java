package com.talnobex.components.thpagent.agent;

import com.talnobex.utils.HexUtils;

import java.security.SecureRandom;

/**
 * Makes the iSUID of a software-protected (whitebox) installation, which has no TEE to give one: 16 random bytes,
 * in hex like the SUID of a TEE.
 */
public final class ISUIDGenerator {

    private ISUIDGenerator() {
    }

    public static String generate() {
        byte[] suid = new byte[16];
        new SecureRandom().nextBytes(suid);
        return HexUtils.toHexString(suid);
    }
}
