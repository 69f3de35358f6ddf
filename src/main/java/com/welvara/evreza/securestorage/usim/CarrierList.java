/*
 * Maps an MCC-MNC string to a carrier name by searching a fixed table of three carriers, each
 * owning a list of code strings. The isKT and isSKT checks skip the name lookup and read a single
 * table entry by position.
 */
package com.welvara.evreza.securestorage.usim;

import android.text.TextUtils;

import java.util.Arrays;

/**
 * 캐리어 MCC-MNC 리스트
 */
public class CarrierList {
    /**
     * The order of entries matters: isKT reads index 0 and isSKT reads index 1, so reordering the
     * table changes what those checks test.
     */
    private static final Carrier[] carriers = new Carrier[]{
            new Carrier(1890, "KT",
                    new String[]{"45002", "45004", "45007", "45008"}),
            new Carrier(1891, "SKT",
                    new String[]{"45003", "45005", "45012"}),
            new Carrier(1892, "LGU",
                    new String[]{"45006", "450006"})
    };

    /**
     * Null or empty input returns "UNKNOWN" before any scan. Otherwise the first case-insensitive
     * match across all carriers wins. For example, "45005" matches the second entry and yields
     * "SKT", while an unlisted code falls through to "UNKNOWN".
     */
    public static String getName(String mccmnc) {
        if (TextUtils.isEmpty(mccmnc)) {
            return "UNKNOWN";
        }

        for (Carrier carrier : carriers) {
            for (String id : carrier.getMccmnc()) {
                if (id.equalsIgnoreCase(mccmnc)) {
                    return carrier.getName();
                }
            }
        }

        return "UNKNOWN";
    }

    /**
     * There is no empty check here, but null input still returns false, because
     * equalsIgnoreCase(null) is false for every id.
     */
    public static boolean isKT(String mccmnc) {
        for (String id : carriers[0].getMccmnc()) {
            if (id.equalsIgnoreCase(mccmnc)) {
                return true;
            }
        }

        return false;
    }

    public static boolean isSKT(String mccmnc) {
        for (String id : carriers[1].getMccmnc()) {
            if (id.equalsIgnoreCase(mccmnc)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Holds one table entry. The constructor stores the given array reference, and getMccmnc
     * returns that same reference.
     */
    public static class Carrier {
        private final int canonicalId;

        private final String name;

        private final String[] mccmnc;

        public Carrier(int canonicalId, String name, String[] mccmnc) {
            this.canonicalId = canonicalId;
            this.name = name;
            this.mccmnc = mccmnc;
        }

        public String[] getMccmnc() {
            return mccmnc;
        }

        public int getCanonicalId() {
            return canonicalId;
        }

        public String getName() {
            return name;
        }

        @Override
        public String toString() {
            return "Carrier{" +
                    "canonicalId=" + canonicalId +
                    ", name='" + name + '\'' +
                    ", mccmnc=" + Arrays.toString(mccmnc) +
                    '}';
        }
    }
}
