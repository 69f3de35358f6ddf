package com.talnobex.components.thpagent.agent;

import java.util.Locale;

/**
 * Formats the encoded version of a TA: major version in the upper 16 bits, minor in the lower 16 bits.
 */
public final class Utils {

    private Utils() {
    }

    /**
     * 0x00020001 gives "2.1".
     */
    public static String versionToString(int encodedVersion) {
        return (encodedVersion >>> 16) + "." + (encodedVersion & 0xFFFF);
    }

    /**
     * 0x00020001 gives "2.1 (0x00020001)".
     */
    public static String versionToStringLong(int encodedVersion) {
        return String.format(Locale.US, "%s (0x%08X)", versionToString(encodedVersion), encodedVersion);
    }
}
