package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import eporwjyzuu.Loader;

/**
 * Extends AppCompatActivity directly, so nothing from BaseActivity applies here.
 */
public class DataDownloadActivity extends AppCompatActivity {
   static {
      System.loadLibrary("eporwjyzuu");
      Loader.l(-457593645);
   }

   @Override
   public native void onCreate(Bundle savedInstanceState);
}
