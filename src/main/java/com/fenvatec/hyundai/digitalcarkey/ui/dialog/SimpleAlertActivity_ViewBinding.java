/*
 * Binds SimpleAlertActivity's title, message and button text views, and forwards clicks on one
 * more required view to target.onButtonClick. That view is kept in view7f0901c4 so unbind can
 * remove its listener; unbind also nulls the fields and the target, and a second unbind throws.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.dialog;

import a.d_2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvatec.hyundai.digitalcarkey.R;

public class SimpleAlertActivity_ViewBinding implements Unbinder {
    static { System.loadLibrary("mfjava"); }
    public SimpleAlertActivity target;

    /**
     * Kept only so unbind can detach the listener; null after unbind.
     */
    public View view7f0901c4;

    @UiThread
    public SimpleAlertActivity_ViewBinding(SimpleAlertActivity target) {
        // The activity window's decor view is searched for every id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SimpleAlertActivity_ViewBinding(final SimpleAlertActivity target, View source) {
        this.target = target;

        View view;

        // each view id is picked by a value read once from the runtime table
        int buttonSelector = d_2.get(737);
        // A negative selector takes the last id, zero the middle and a positive value the first;
        // here a positive selector gives R.id.buttonTextView.
        target.buttonTextView = Utils.findRequiredViewAsType(source, buttonSelector>=0?buttonSelector!=0?R.id.buttonTextView:1792989625:R.id.cancel_action, d_2.get("523"), TextView.class);
        int messageSelector = d_2.get(738);
        // Zero gives R.id.messageTextView.
        target.messageTextView = Utils.findRequiredViewAsType(source, messageSelector>=0?messageSelector!=0?1065648521:R.id.messageTextView:R.id.tips_menu, d_2.get("522"), TextView.class);
        int titleSelector = d_2.get(739);
        // A negative selector gives R.id.titleTextView.
        target.titleTextView = Utils.findRequiredViewAsType(source, titleSelector>=0?titleSelector!=0?37391174:1065648648:R.id.titleTextView, d_2.get("66"), TextView.class);

        int bottomButtonsSelector = d_2.get(740);
        // A negative selector gives R.id.layout_pop_bottom_buttons; no type check is needed to
        // attach a listener.
        view = Utils.findRequiredView(source, bottomButtonsSelector>=0?bottomButtonsSelector!=0?R.id.horizontal:-13575139:R.id.layout_pop_bottom_buttons, d_2.get("61"));
        view7f0901c4 = view;
        // The debouncing listener ignores a second tap until the first has been handled; doClick
        // passes it to onButtonClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            static { System.loadLibrary("mfjava"); }
            @Override
            public void doClick(View view) {
                // Calls through the captured constructor parameter, not this.target.
                target.onButtonClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        SimpleAlertActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.buttonTextView = null;
        target.messageTextView = null;
        target.titleTextView = null;

        // Detaching the listener also releases its reference to the activity.
        view7f0901c4.setOnClickListener(null);
        view7f0901c4 = null;
    }
}
