package com.fenvatec.hyundai.digitalcarkey.utils.crypt;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.security.GeneralSecurityException;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

public class EncSharedPreferences {

    private static EncSharedPreferences singletonInstance;
    private SharedPreferences sharedPreferences;

    static {
        System.loadLibrary("evreza_library");
    }

    public EncSharedPreferences(Context context) {
        try {
            // The alias is built from the package name, e.g. com.example.app gives
            // com.example.app_encPref.
            String masterKeyAlias = context.getPackageName() + "_encPref";

            MasterKey.Builder keyGenParameterSpec =
                    new MasterKey.Builder(context);
            keyGenParameterSpec.setKeyScheme(MasterKey.KeyScheme.AES256_GCM);

            sharedPreferences = EncryptedSharedPreferences.create(
                    context,
                    masterKeyAlias,
                    keyGenParameterSpec.build(),
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            );
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    public static synchronized EncSharedPreferences getInstance(Context context) {
        if (singletonInstance == null) {
            singletonInstance = new EncSharedPreferences(context.getApplicationContext());
        }
        return singletonInstance;
    }

    public int getInt(String key) {
        // 0 when the key is absent or the preferences could not be opened.
        return sharedPreferences == null ? 0 : sharedPreferences.getInt(key, 0);
    }
}
