/*
 * Receives the result of the worker lookup that KeyShareActivity.init starts for the key slot to
 * share. On success it stores the key in the activity; then, on the UI thread, it hides the
 * progress dialog, copies the screen's input into the key and redraws. A no-URL, connection or
 * timeout error only hides the progress dialog and shows a network toast. Every other error leads
 * to the key-sync popup, including an httpStatus error and the IllegalStateException thrown for a
 * refused key list.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.widget.Toast;

import com.google.common.util.concurrent.FutureCallback;
import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.network.HttpRequest;
import com.fenvatec.hyundai.digitalcarkey.storage.PhoneKeyInfo;

import eporwjyzuu.Loader;

class KeyShareActivity$1 implements FutureCallback<PhoneKeyInfo> {
   public final KeyShareActivity this$0;

   public KeyShareActivity$1(KeyShareActivity activity) {
      this.this$0 = activity;
   }

   @Override
   public void onSuccess(PhoneKeyInfo keyInfo) {
      // The key is stored before the UI step because updateInputData returns early while the key
      // is null.
      KeyShareActivity.setShareableKey(this$0, keyInfo);
      this$0.runOnUiThread(() -> showLoadedKeyOn(this));
   }

   private void showLoadedKey() {
      this$0.showProgressDialog(false);
      KeyShareActivity.updateInputDataOn(this$0);
      KeyShareActivity.refreshUiOn(this$0);
   }

   @Override
   public void onFailure(Throwable throwable) {
      if (throwable instanceof HttpRequest.HttpRequestException) {
         switch (KeyShareActivity$13.$SwitchMap$com$fenvatec$hyundai$digitalcarkey$network$HttpRequest$HttpRequestException$ErrorType[((HttpRequest.HttpRequestException) throwable).type.ordinal()]) {
            case 1: // noUrl
            case 2: // connection
            case 3: // timeout
               this$0.runOnUiThread(() -> {
                  this$0.showProgressDialog(false);
                  Toast.makeText(this$0, R.string.key_share_network, Toast.LENGTH_SHORT).show();
               });
               return;
            default:
               break;
         }
      }
      this$0.runOnUiThread(() -> offerKeySyncOn(this));
   }

   private void offerKeySync() {
      // The server refused the key list: the phone's keys may be out of date.
      this$0.showProgressDialog(false);
      KeyShareActivity.showDkSyncPopupOn(this$0);
   }

   public static void showLoadedKeyOn(KeyShareActivity$1 callback) {
      callback.showLoadedKey();
   }

   public static void offerKeySyncOn(KeyShareActivity$1 callback) {
      callback.offerKeySync();
   }

   static {
      Loader.l(-1115378553);
   }
}
