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

    public static native EncSharedPreferences getInstance(Context context);

    public native int getInt(String key);
}
