/*
 * Binds the footer's go-to-share button into FooterView and clears it on unbind. The view id is
 * one of three, chosen by a KeyValueStore flag: a negative value, zero and a positive value each
 * pick a different id, and the view found must be a LinearLayout.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import a.KeyValueStore;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvatec.hyundai.digitalcarkey.R;

/**
 * Class for 'go to share' button
 */
public class PanelFrament$FooterView_ViewBinding implements Unbinder {
    public PanelFrament.FooterView target;

    static {
        System.loadLibrary("mfjava");
    }

    @UiThread
    public PanelFrament$FooterView_ViewBinding(PanelFrament.FooterView target, View source) {
        this.target = target;
        int idFlag = KeyValueStore.get(652);
        target.btnGoShare = Utils.findRequiredViewAsType(source,
                idFlag >= 0 ? (idFlag != 0 ? R.id.accessibility_action_clickable_span : R.id.btn_go_share_linearlayout)
                        : R.id.action_ble,
                KeyValueStore.get("421"), LinearLayout.class);
    }

    @Override
    public void unbind() {
        PanelFrament.FooterView target = this.target;
        // target is cleared before the field, so a second unbind finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.btnGoShare = null;
    }
}
