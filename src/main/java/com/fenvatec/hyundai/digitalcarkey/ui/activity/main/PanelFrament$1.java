/*
 * Opens the key sharing screen for the card's vehicle when the share button in the shared-key list
 * footer is tapped, passing vehicleInfo.uid as vehicleUid. It starts for a result with
 * REQ_CODE_ADD_SHARER, so the fragment's onActivityResult reloads the shared-key list when the
 * user comes back.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.view.View;

import com.fenvatec.hyundai.digitalcarkey.ui.activity.BaseActivity;
import android.content.Intent;
import com.fenvatec.hyundai.digitalcarkey.RequestCodeCollection;
import com.fenvatec.hyundai.digitalcarkey.ui.activity.KeyShareActivity;

/**
 * Keeps the owning fragment in this$0. A click opens key sharing (KeyShareActivity) for its vehicle.
 */
public class PanelFrament$1 implements BaseActivity.OnSafeClickListener
{
    public final PanelFrament this$0;

    static {
        System.loadLibrary("mfjava");
    }

    public PanelFrament$1(PanelFrament fragment) {
        this$0 = fragment;
    }

    @Override
    public void onClick(View view) {
        this$0.startActivityForResult(new Intent(this$0.activity, KeyShareActivity.class).putExtra("vehicleUid", this$0.vehicleInfo.uid),
                RequestCodeCollection.REQ_CODE_ADD_SHARER);
    }
}
