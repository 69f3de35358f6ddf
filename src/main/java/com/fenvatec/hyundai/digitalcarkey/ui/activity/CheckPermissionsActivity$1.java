/*
 * Receives the results of the Dexter permission request that CheckPermissionsActivity starts, and
 * decides how that screen ends. Once every permission in CheckPermissionsActivity.permissions is
 * held, it finishes with RESULT_OK. If some are denied, it shows a dialog: retry runs the same
 * Dexter request again with a new PermissionCheckUtil$1 around this listener, and quit finishes
 * with RESULT_CANCELED. Both the granted and the denied paths first return when the activity is
 * already finishing, so results that arrive late are ignored.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import com.fenvatec.hyundai.digitalcarkey.utils.PermissionCheckUtil;
import com.karumi.dexter.listener.PermissionDeniedResponse;

import eporwjyzuu.Loader;

import java.util.List;

import android.app.Activity;

import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.ui.dialog.SimpleConfirmDialog;
import com.fenvatec.hyundai.digitalcarkey.utils.PermissionCheckUtil$1;
import com.karumi.dexter.Dexter;

class CheckPermissionsActivity$1 implements PermissionCheckUtil.permissionCheckListener {
   public final CheckPermissionsActivity this$0;

   static {
      Loader.l(-1198961866);
   }

   public CheckPermissionsActivity$1(CheckPermissionsActivity activity) {
      this$0 = activity;
   }

   @Override
   public void allPermissionsGranted() {
      // Prevents a second setResult and finish when results arrive after the screen has begun to
      // close.
      if (this$0.isFinishing()) {
         return;
      }
      this$0.setResult(Activity.RESULT_OK);
      this$0.finish();
   }

   private void retryPermissions() {
      // Try again: Dexter asks once more for what is still missing.
      Dexter.withContext(this$0).withPermissions(CheckPermissionsActivity.allPermissionList)
            .withListener(new PermissionCheckUtil$1(this)).check();
   }

   private void cancelPermissions() {
      this$0.setResult(Activity.RESULT_CANCELED);
      this$0.finish();
   }

   @Override
   public void deniedPermission(List<PermissionDeniedResponse> deniedPermissionResponses) {
      if (this$0.isFinishing()) {
         return;
      }
      // A permission denied for good is not asked again: the user has to allow it in the phone's settings first.
      boolean permanently = false;
      // One permanent denial is enough to switch to the settings message; an empty list leaves the
      // flag false and shows the plain one.
      for (PermissionDeniedResponse response : deniedPermissionResponses) {
         permanently |= response.isPermanentlyDenied();
      }
      // Retry and quit run the static bridges below, and the dialog belongs to this$0.
      new SimpleConfirmDialog(this$0, this$0.getString(R.string.denied_title),
            this$0.getString(permanently ? R.string.denied_settings_message : R.string.denied_message),
            this$0.getString(R.string.retry), () -> retryPermissions(this), this$0.getString(R.string.quit), () -> cancelPermissions(this)).show();
   }

   @Override
   public void permissionsGranted() {
      // Some were granted: the screen is done only once every one of them is.
      if (this$0.hasPermissions(CheckPermissionsActivity.permissions)) {
         allPermissionsGranted();
      }
   }

   /**
    * Static bridges called from the dialog's lambdas.
    */
   static public void retryPermissions(CheckPermissionsActivity$1 permissionCheckListener) {
      permissionCheckListener.retryPermissions();
   }

   static public void cancelPermissions(CheckPermissionsActivity$1 permissionCheckListener) {
      permissionCheckListener.cancelPermissions();
   }
}
