package androidx.security.crypto;

import android.content.Context;

import java.io.IOException;
import java.security.GeneralSecurityException;

/**
 * Stand-in for androidx.security:security-crypto's MasterKey, which no registry serves. It only records the chosen
 * scheme: no key is made in a key store, since the stand-in EncryptedSharedPreferences does not encrypt.
 */
public final class MasterKey {

    public enum KeyScheme {
        AES256_GCM
    }

    private final KeyScheme keyScheme;

    private MasterKey(KeyScheme keyScheme) {
        this.keyScheme = keyScheme;
    }

    public static final class Builder {
        private KeyScheme keyScheme;

        public Builder(Context context) {
        }

        public Builder setKeyScheme(KeyScheme keyScheme) {
            this.keyScheme = keyScheme;
            return this;
        }

        public MasterKey build() throws GeneralSecurityException, IOException {
            return new MasterKey(keyScheme);
        }
    }
}
