/*
 * Binds HmaDKLogMessageViewerActivity's single ListView from a view tree and clears it again in
 * unbind. The id comes from a selector from d_2.get: positive takes the first id, zero takes
 * listView and negative takes the third. A view not found, or one that is not a ListView, makes
 * findRequiredViewAsType throw IllegalStateException.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import a.d_2;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvatec.hyundai.digitalcarkey.R;

public class HmaDKLogMessageViewerActivity_ViewBinding implements Unbinder {
    public HmaDKLogMessageViewerActivity target;

    static {
        System.loadLibrary("mfjava");
    }

    @UiThread
    public HmaDKLogMessageViewerActivity_ViewBinding(HmaDKLogMessageViewerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HmaDKLogMessageViewerActivity_ViewBinding(HmaDKLogMessageViewerActivity target, View source) {
        this.target = target;

        int selector = d_2.get(379);
        target.listView = Utils.findRequiredViewAsType(source,
                selector >= 0 ? selector != 0 ? 1065648552 : R.id.listView : 1792175723, d_2.get("110"), ListView.class);
    }

    @Override
    public void unbind() {
        HmaDKLogMessageViewerActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.listView = null;
    }
}
