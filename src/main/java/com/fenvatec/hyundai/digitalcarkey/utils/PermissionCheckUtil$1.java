package com.fenvatec.hyundai.digitalcarkey.utils;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

/**
 * Dexter listener that keeps the caller's callback from construction; both Dexter callbacks are
 * handled here, and onPermissionsChecked reports through that field.
 */
public final class PermissionCheckUtil$1 implements MultiplePermissionsListener {

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Final, so the callback target is fixed for this listener's whole life.
     */
    public final com.fenvatec.hyundai.digitalcarkey.utils.PermissionCheckUtil.permissionCheckListener val$permissionCheckListener
    ;

    public PermissionCheckUtil$1(com.fenvatec.hyundai.digitalcarkey.utils.PermissionCheckUtil.permissionCheckListener listener) {
        this.val$permissionCheckListener = listener;
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List permissions, PermissionToken token) {
        // The caller's screen has already explained why each permission is needed: ask again.
        token.continuePermissionRequest();
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            val$permissionCheckListener.allPermissionsGranted();
            return;
        }
        if (!report.getGrantedPermissionResponses().isEmpty()) {
            val$permissionCheckListener.permissionsGranted();
        }
        val$permissionCheckListener.deniedPermission(report.getDeniedPermissionResponses());
    }
}
