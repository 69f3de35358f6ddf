/*
 * Holds phone keys as IauPhoneKey entries, each with its key index, the encrypted key info and
 * key, and a status word and result data that are filled in after creation; IauTempData keeps one
 * such list.
 */
package com.fenvatec.hyundai.digitalcarkey.nfc;

import com.welvara.evreza.securestorage.usim.cardlib.SW;

import java.util.ArrayList;

public class IauPhoneKeyList {
    public static class IauPhoneKey {
        // Key index
        public String index;
        public SW result;
        public byte[] resultData;
        public byte[] encKeyInfo;
        public byte[] encIauPhoneKey;

        public IauPhoneKey(String index, byte[] encKeyInfo, byte[] encIauPhoneKey) {
            this.index = index;
            this.encKeyInfo = encKeyInfo;
            this.encIauPhoneKey = encIauPhoneKey;
        }

        /**
         * Prints only the index and the status word, leaving the key bytes out of logs.
         */
        public String toString() {
            return "IauPhoneKey{index=" + index + ", result=" + result + "}";
        }

        static {
            // Loads the stand-in library, as the protected build did. Loading an already loaded library again does
            // nothing.
            System.loadLibrary("mfjava");
        }
    }

    public ArrayList<IauPhoneKey> phoneKeyList = new ArrayList<>();
    public int index = 0;
    static {
        System.loadLibrary("mfjava");
    }
}
