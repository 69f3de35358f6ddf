package androidx.security.crypto;

import android.content.Context;

import java.io.IOException;
import java.security.GeneralSecurityException;

/**
 * Stand-in for androidx.security:security-crypto's MasterKey, which no registry serves. No key is made in a key store,
 * since the stand-in EncryptedSharedPreferences does not encrypt; the scheme is accepted and not used.
 */
public final class MasterKey {

    public enum KeyScheme {
        AES256_GCM
    }

    private MasterKey() {
    }

    public static final class Builder {

        public Builder(Context context) {
        }

        public Builder setKeyScheme(KeyScheme keyScheme) {
            return this;
        }

        public MasterKey build() throws GeneralSecurityException, IOException {
            return new MasterKey();
        }
    }
}
