/*
 * Connects an OfflineNfcAlertActivity to its layout. Three text fields are looked up as TextView,
 * and one required view gets a click listener that forwards to target.onButtonClick. That view is
 * kept in view7f0901c4 so unbind can detach the listener; unbind also nulls the text fields and
 * the target, and throws if called twice.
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

/**
 * Binds OfflineNfcAlertActivity's three text views and the bottom-button click; unbind clears them.
 */
public class OfflineNfcAlertActivity_ViewBinding implements Unbinder {
    static { System.loadLibrary("mfjava"); }
    public OfflineNfcAlertActivity target;

    /**
     * Held only so unbind can remove the click listener; it is null again after unbind.
     */
    public View view7f0901c4;

    @UiThread
    public OfflineNfcAlertActivity_ViewBinding(OfflineNfcAlertActivity target) {
        // Uses the activity window's decor view as the root to search for every id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OfflineNfcAlertActivity_ViewBinding(final OfflineNfcAlertActivity target, View source) {
        this.target = target;

        View view;

        // each view id is picked by a value read once from the runtime table
        int buttonSelector = d_2.get(754);
        // As with the other selectors, a negative value takes the last id, zero the middle and a
        // positive value the first; here a positive selector gives R.id.buttonTextView.
        target.buttonTextView = Utils.findRequiredViewAsType(source, buttonSelector>=0?buttonSelector!=0?R.id.buttonTextView:1065648426:1814670700, d_2.get("523"), TextView.class);
        int messageSelector = d_2.get(755);
        // A negative selector gives R.id.messageTextView.
        target.messageTextView = Utils.findRequiredViewAsType(source, messageSelector>=0?messageSelector!=0?-10873964:R.id.src_over:R.id.messageTextView, d_2.get("522"), TextView.class);
        int titleSelector = d_2.get(756);
        target.titleTextView = Utils.findRequiredViewAsType(source, titleSelector>=0?titleSelector!=0?R.id.onTouch:2129313282:R.id.titleTextView, d_2.get("66"), TextView.class);

        int bottomButtonsSelector = d_2.get(757);
        // Looked up without a type check, since any View can take a listener; a zero selector
        // gives R.id.layout_pop_bottom_buttons.
        view = Utils.findRequiredView(source, bottomButtonsSelector>=0?bottomButtonsSelector!=0?R.id.item_touch_helper_previous_elevation:R.id.layout_pop_bottom_buttons:R.id.pin_hidden_edittext, d_2.get("61"));
        view7f0901c4 = view;
        // Butterknife's debouncing listener drops a tap that arrives before the previous one has
        // been released; doClick passes it to onButtonClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            static { System.loadLibrary("mfjava"); }
            @Override
            public void doClick(View view) {
                // Uses the final constructor parameter rather than this.target, so the click
                // reaches the activity through the listener's own reference.
                target.onButtonClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        OfflineNfcAlertActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.buttonTextView = null;
        target.messageTextView = null;
        target.titleTextView = null;
        // Removing the listener also drops the anonymous listener's hold on the activity.
        view7f0901c4.setOnClickListener(null);
        view7f0901c4 = null;
    }
}
