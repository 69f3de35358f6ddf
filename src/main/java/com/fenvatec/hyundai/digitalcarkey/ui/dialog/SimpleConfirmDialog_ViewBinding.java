/*
 * Fills and clears SimpleConfirmDialog's four text fields. Each lookup throws through ButterKnife
 * if the id is missing or the view is not a TextView; unbind nulls the fields and the target, so
 * it can run only once.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.dialog;

import a.d_2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvatec.hyundai.digitalcarkey.R;

public class SimpleConfirmDialog_ViewBinding implements Unbinder {
    static { System.loadLibrary("mfjava"); }
    public SimpleConfirmDialog target;

    @UiThread
    public SimpleConfirmDialog_ViewBinding(SimpleConfirmDialog target) {
        // The decor view holds the dialog's views only after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SimpleConfirmDialog_ViewBinding(SimpleConfirmDialog target, View source) {
        this.target = target;

        // each view id is picked by a value read once from the runtime table
        int okButtonSelector = d_2.get(732);
        // A negative selector takes the last id, zero the middle, a positive value the first; here
        // zero gives R.id.okButtonTextView.
        target.okButtonTextView = Utils.findRequiredViewAsType(source, okButtonSelector>=0?okButtonSelector!=0?710433510:R.id.okButtonTextView:R.id.tv_no_data, d_2.get("520"), TextView.class);
        int cancelButtonSelector = d_2.get(733);
        // Zero gives R.id.cancelButtonTextView.
        target.cancelButtonTextView = Utils.findRequiredViewAsType(source, cancelButtonSelector>=0?cancelButtonSelector!=0?R.id.btn_set_start_date_linearlayout:R.id.cancelButtonTextView:-46332533, d_2.get("521"), TextView.class);
        int messageSelector = d_2.get(734);
        // Zero gives R.id.messageTextView.
        target.messageTextView = Utils.findRequiredViewAsType(source, messageSelector>=0?messageSelector!=0?-10986066:R.id.messageTextView:R.id.tv_car_door_1, d_2.get("522"), TextView.class);
        int titleSelector = d_2.get(735);
        // Zero gives R.id.titleTextView.
        target.titleTextView = Utils.findRequiredViewAsType(source, titleSelector>=0?titleSelector!=0?R.id.tv_result_count:R.id.titleTextView:710432554, d_2.get("66"), TextView.class);
    }

    @Override
    public void unbind() {
        // A null target means bindings are already cleared, so the call throws.
        SimpleConfirmDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.okButtonTextView = null;
        target.cancelButtonTextView = null;
        target.messageTextView = null;
        target.titleTextView = null;
    }
}
