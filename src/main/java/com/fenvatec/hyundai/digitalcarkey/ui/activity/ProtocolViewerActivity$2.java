/*
 * Listens for the answer to the Dexter request for storage write permission, which
 * ProtocolViewerActivity makes when export is chosen without it. When every permission is granted,
 * it runs the export menu item again on the UI thread. A denial does nothing, so the user can
 * choose export again.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import eporwjyzuu.Loader;

import java.util.List;

class ProtocolViewerActivity$2 implements MultiplePermissionsListener {
    static {
        Loader.l(1157547203);
    }

    public ProtocolViewerActivity$2(
        final ProtocolViewerActivity activity
    ) {
        this.this$0 = activity;
    }

    public static void continueExport(ProtocolViewerActivity$2 listener) {
        listener.continueExport();
    }

    private void continueExport() {
        // Granted: the export the user chose goes on.
        if (this$0.menu != null) {
            // The export item was added with R.string.viewer_export as its item id, so findItem
            // finds it by that value.
            this$0.onOptionsItemSelected(this$0.menu.findItem(com.fenvatec.hyundai.digitalcarkey.R.string.viewer_export));
        }
    }

    @Override
    public void onPermissionsChecked(final MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            this$0.runOnUiThread(() -> continueExport(this));
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(final List<PermissionRequest> permissions,
            final PermissionToken token) {
        // Continuing without a rationale lets the system permission dialog appear without any
        // explanation first.
        token.continuePermissionRequest();
    }

    public final ProtocolViewerActivity this$0;
}
