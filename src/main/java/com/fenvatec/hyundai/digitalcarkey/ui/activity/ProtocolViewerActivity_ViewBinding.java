/*
 * Binds a ProtocolViewerActivity's list view to its listView field and clears it again in unbind.
 * unbind may run only once, after construction.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import a.d_2;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvatec.hyundai.digitalcarkey.R;

public class ProtocolViewerActivity_ViewBinding implements Unbinder {
    public ProtocolViewerActivity target;

    static {
        System.loadLibrary("mfjava");
    }

    @UiThread
    public ProtocolViewerActivity_ViewBinding(ProtocolViewerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProtocolViewerActivity_ViewBinding(ProtocolViewerActivity target, View source) {
        this.target = target;

        // A positive selector takes R.id.listView, while zero and negative take literal ids; for
        // example, a selector of 1 binds R.id.listView. A missing view, or one that is not a
        // ListView, makes findRequiredViewAsType throw with the description string.
        int sel = d_2.get(145);
        target.listView = Utils.findRequiredViewAsType(source,
                sel >= 0 ? sel != 0 ? R.id.listView : 1097974876 : 1419714509, d_2.get("110"), ListView.class);
    }

    @Override
    public void unbind() {
        ProtocolViewerActivity target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.listView = null;
    }
}
