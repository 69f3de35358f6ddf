/*
 * Fills and clears SimpleAlertDialog's three text fields. Each lookup throws through ButterKnife
 * if the id is missing or not a TextView, and unbind nulls the fields and the target, so a second
 * call throws.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.dialog;

import a.d_2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvatec.hyundai.digitalcarkey.R;

public class SimpleAlertDialog_ViewBinding implements Unbinder {
    static { System.loadLibrary("mfjava"); }
    public SimpleAlertDialog target;

    @UiThread
    public SimpleAlertDialog_ViewBinding(SimpleAlertDialog target) {
        // The window's decor view holds the views only after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SimpleAlertDialog_ViewBinding(SimpleAlertDialog target, View source) {
        this.target = target;

        // each view id is picked by a value read once from the runtime table
        int buttonSelector = d_2.get(741);
        // A negative selector takes the last id, zero the middle, a positive value the first; here
        // a negative selector gives R.id.buttonTextView.
        target.buttonTextView = Utils.findRequiredViewAsType(source, buttonSelector>=0?buttonSelector!=0?1546999597:-10818764:R.id.buttonTextView, d_2.get("523"), TextView.class);
        int messageSelector = d_2.get(742);
        // Zero gives R.id.messageTextView.
        target.messageTextView = Utils.findRequiredViewAsType(source, messageSelector>=0?messageSelector!=0?1065648452:R.id.messageTextView:1309525179, d_2.get("522"), TextView.class);
        int titleSelector = d_2.get(743);
        // A negative selector gives R.id.titleTextView.
        target.titleTextView = Utils.findRequiredViewAsType(source, titleSelector>=0?titleSelector!=0?1065648562:R.id.tv_shared_trunk:R.id.titleTextView, d_2.get("66"), TextView.class);
    }

    @Override
    public void unbind() {
        // A null target means unbind already ran.
        SimpleAlertDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.buttonTextView = null;
        target.messageTextView = null;
        target.titleTextView = null;
    }
}
