/*
 * Binds the three TextViews of a log row to a ProtocolViewerActivity list ViewHolder and clears
 * them again on unbind. ButterKnife.bind(holder, view), called in the ViewHolder constructor,
 * finds this class by the holder's class name plus _ViewBinding, so this name must follow the
 * holder's. The constructor looks the views up first and only then stores the target, so a later
 * unbind finds it set.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvatec.hyundai.digitalcarkey.R;

import eporwjyzuu.Loader;

public class ProtocolViewerActivity$HmaDKCursorAdapter$ViewHolder_ViewBinding implements Unbinder {
    static {
        Loader.l(1336757674);
    }

    private static Object[] buildState(ProtocolViewerActivity.HmaDKCursorAdapter.ViewHolder target,
            View source) {
        // findRequiredViewAsType throws an exception naming the field when the row lacks the id or
        // the view is not a TextView.
        target.typeTextView = Utils.findRequiredViewAsType(source, R.id.typeTextView, "field 'typeTextView'", TextView.class);
        target.dataTextView = Utils.findRequiredViewAsType(source, R.id.dataTextView, "field 'dataTextView'", TextView.class);
        target.timeTextView = Utils.findRequiredViewAsType(source, R.id.timeTextView, "field 'timeTextView'", TextView.class);
        return new Object[]{target};
    }

    private static void applyState(Object instance, Object fields) {
        ((ProtocolViewerActivity$HmaDKCursorAdapter$ViewHolder_ViewBinding) instance).target =
                (ProtocolViewerActivity.HmaDKCursorAdapter.ViewHolder) ((Object[]) fields)[0];
    }


    private ProtocolViewerActivity.HmaDKCursorAdapter.ViewHolder target;

    @Override
    @CallSuper
    public void unbind() {
        ProtocolViewerActivity.HmaDKCursorAdapter.ViewHolder target = this.target;
        if (target == null) {
            // A second unbind throws, because the first one set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.typeTextView = null;
        target.dataTextView = null;
        target.timeTextView = null;
    }

    @UiThread
    public ProtocolViewerActivity$HmaDKCursorAdapter$ViewHolder_ViewBinding(
        ProtocolViewerActivity.HmaDKCursorAdapter.ViewHolder target, View source) {
        super();
        Object[] fields = buildState(target, source);
        applyState(this, fields);
    }
}
