package com.fenvatec.hyundai.digitalcarkey.utils.crypt;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.security.GeneralSecurityException;

import k1.a_2;
import k1.b_2;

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

            b_2.a_2 keyGenParameterSpec =
                    new b_2.a_2(context);
            keyGenParameterSpec.b(b_2.b_3.AES256_GCM);

            sharedPreferences = a_2.a(
                    context,
                    masterKeyAlias,
                    keyGenParameterSpec.a(),
                    a_2.b_2.AES256_SIV,
                    a_2.c_2.AES256_GCM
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
