/*
 * Receives the outcome of copying a gallery image into the profile picture file. A TRUE result
 * decodes that file into the drawer header's image. A false or null result, or a thrown error,
 * ends in the same short failure toast. DefaultMainActivity runs it on its uiThreadExecutor.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.google.common.util.concurrent.FutureCallback;
import com.fenvatec.hyundai.digitalcarkey.R;

import java.io.IOException;

public class DefaultMainActivity$10 implements FutureCallback {
    public final DefaultMainActivity this$0;
    public final String val$filePath;

    static {
        System.loadLibrary("mfjava");
    }

    public DefaultMainActivity$10(DefaultMainActivity defaultMainActivity, String str) {
        this.this$0 = defaultMainActivity;
        this.val$filePath = str;
    }

    @Override
    public void onSuccess(Object result) {
        // Boolean.TRUE.equals also treats a null result as failure.
        if (Boolean.TRUE.equals(result)) {
            this$0.headerViewHolder.ivProfileImage.setImageBitmap(BitmapFactory.decodeFile(val$filePath));
        } else {
            // onFailure does not read the throwable, so this call only routes the false case to
            // the toast.
            onFailure(new IOException(val$filePath));
        }
    }

    @Override
    public void onFailure(Throwable th) {
        Toast.makeText(this$0, R.string.home_profile_image_fail, Toast.LENGTH_SHORT).show();
    }
}
