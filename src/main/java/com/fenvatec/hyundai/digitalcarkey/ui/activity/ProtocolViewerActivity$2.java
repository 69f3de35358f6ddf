package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import eporwjyzuu.Loader;

import java.util.List;

/**
 * Dexter listener that reports permission results to the viewer activity.
 */
class ProtocolViewerActivity$2 implements MultiplePermissionsListener {
    static {
        Loader.l(1157547203);
    }

    public ProtocolViewerActivity$2(
        final ProtocolViewerActivity activity
    ) {
        this.this$0 = activity;
    }

    public static native void a(ProtocolViewerActivity$2 listener);

    private native void lmb$onPermissionsChecked$0();

    @Override
    public native void onPermissionsChecked(final MultiplePermissionsReport report);

    /**
     * Dexter holds the request open until the token gets continuePermissionRequest or
     * cancelPermissionRequest. Without either call, no result arrives.
     */
    @Override
    public native void onPermissionRationaleShouldBeShown(final List<PermissionRequest> permissions,
            final PermissionToken token);

    public final ProtocolViewerActivity this$0;
}
