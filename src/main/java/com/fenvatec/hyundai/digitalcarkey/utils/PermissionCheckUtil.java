/*
 * Declares the callback that PermissionCheckUtil$1 drives: allPermissionsGranted alone when every
 * permission is granted, otherwise permissionsGranted when some were, then deniedPermission with
 * the refused ones.
 */
package com.fenvatec.hyundai.digitalcarkey.utils;

import com.karumi.dexter.listener.PermissionDeniedResponse;

import java.util.List;

public class PermissionCheckUtil {

    static {
        System.loadLibrary("mfjava");
    }

    public interface permissionCheckListener {
        void permissionsGranted();
        void deniedPermission( List<PermissionDeniedResponse> deniedResponses);
        void allPermissionsGranted();
    }

}
