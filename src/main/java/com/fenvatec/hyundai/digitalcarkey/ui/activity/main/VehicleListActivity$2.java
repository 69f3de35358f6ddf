/*
 * Starts SearchListActivity under REQ_CODE_GET_CHECKED_LIST when the list screen's order button is
 * tapped. The activity starts it, not a fragment, so the result arrives in
 * VehicleListActivity.onActivityResult, which forwards it to every list fragment.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.content.Intent;
import android.view.View;

import com.fenvatec.hyundai.digitalcarkey.RequestCodeCollection;

import com.fenvatec.hyundai.digitalcarkey.ui.activity.BaseActivity;

import eporwjyzuu.Loader;

class VehicleListActivity$2 implements BaseActivity.OnSafeClickListener {

    public final VehicleListActivity this$0;

    public VehicleListActivity$2(VehicleListActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onClick(View view) {
        this$0.startActivityForResult(new Intent(this$0, SearchListActivity.class), RequestCodeCollection.REQ_CODE_GET_CHECKED_LIST);
    }

    static {
        Loader.l(-151621193);
    }
}
