/*
 * Listens for the outcome of the READ_CONTACTS request made through Dexter and wrapped in
 * PermissionCheckUtil$1. A grant opens ContactSearchActivity through the activity. A denial shows
 * a SimpleConfirmDialog: its retry button asks again, wrapping this same listener anew, so deny
 * and retry can repeat; its cancel button leaves the screen unchanged.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.Manifest;

import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.ui.dialog.SimpleConfirmDialog;
import com.fenvatec.hyundai.digitalcarkey.utils.PermissionCheckUtil;
import com.fenvatec.hyundai.digitalcarkey.utils.PermissionCheckUtil$1;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.listener.PermissionDeniedResponse;

import eporwjyzuu.Loader;

import java.util.List;

class KeyShareActivity$2 implements PermissionCheckUtil.permissionCheckListener {
   public final KeyShareActivity this$0;

   public KeyShareActivity$2(KeyShareActivity activity) {
      this.this$0 = activity;
   }

   @Override
   public void permissionsGranted() {
      // The permission is checked again here, so the contacts screen opens only if READ_CONTACTS
      // is really held.
      if (this$0.hasPermissions(new String[]{Manifest.permission.READ_CONTACTS})) {
         allPermissionsGranted();
      }
   }

   @Override
   public void allPermissionsGranted() {
      KeyShareActivity.openContactSearchOn(this$0);
   }

   @Override
   public void deniedPermission(List<PermissionDeniedResponse> deniedResponses) {
      // Without the contacts the recipient is typed in; the user may ask again.
      boolean permanently = false;
      // One permanently denied permission is enough to switch to the settings message; an empty
      // list keeps the plain denial message.
      for (PermissionDeniedResponse response : deniedResponses) {
         permanently |= response.isPermanentlyDenied();
      }
      new SimpleConfirmDialog(this$0, this$0.getString(R.string.denied_title),
            this$0.getString(permanently ? R.string.denied_settings_message : R.string.denied_message),
            this$0.getString(R.string.retry), () -> askContactsPermissionAgainOn(this), this$0.getString(R.string.button_cancel), () -> cancelRetry()).show();
   }

   private void askContactsPermissionAgain() {
      Dexter.withContext(this$0).withPermissions(Manifest.permission.READ_CONTACTS)
            .withListener(new PermissionCheckUtil$1(this)).check();
   }

   public static void askContactsPermissionAgainOn(KeyShareActivity$2 listener) {
      listener.askContactsPermissionAgain();
   }

   public static void cancelRetry() {
      keepScreenAsIs();
   }

   private static void keepScreenAsIs() {
      // Cancel: the screen stays as it is.
   }

   static {
      Loader.l(1231974995);
   }
}
