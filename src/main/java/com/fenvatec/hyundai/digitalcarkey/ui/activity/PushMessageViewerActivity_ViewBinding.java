/*
 * Binds a PushMessageViewerActivity's list view to its listView field and clears that field again
 * in unbind. unbind may run only once, after construction.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import a.d_2;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvatec.hyundai.digitalcarkey.R;

public class PushMessageViewerActivity_ViewBinding implements Unbinder {
    public PushMessageViewerActivity target;

    static {
        System.loadLibrary("mfjava");
    }

    @UiThread
    public PushMessageViewerActivity_ViewBinding(PushMessageViewerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PushMessageViewerActivity_ViewBinding(PushMessageViewerActivity target, View source) {
        this.target = target;

        // Here R.id.listView is the zero branch: a selector of 0 binds it, a positive one uses
        // R.id.layout_share_rke_trunk_command, and a negative one uses R.id.login_pass. Whichever
        // id is used, the view must be a ListView or the lookup throws.
        int sel = d_2.get(363);
        target.listView = Utils.findRequiredViewAsType(source,
                sel >= 0 ? sel != 0 ? R.id.layout_share_rke_trunk_command : R.id.listView : R.id.login_pass,
                d_2.get("110"), ListView.class);
    }

    @Override
    public void unbind() {
        PushMessageViewerActivity target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.listView = null;
    }
}
