package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.text.Editable;
import android.text.TextWatcher;

import eporwjyzuu.Loader;

class VehicleNameWatcher implements TextWatcher {


    public final VehicleInfoActivity activity;

    static {
        Loader.l(236206452);
    }

    public VehicleNameWatcher(VehicleInfoActivity vehicleInfoActivity) {
        this.activity = vehicleInfoActivity;
    }

    @Override
    public native void beforeTextChanged(CharSequence s, int start, int count, int after);

    @Override
    public native void onTextChanged(CharSequence s, int start, int before, int count);

    /**
     * Changing s here fires every watcher on the field again, including this one, so any edit made
     * here must stop repeating.
     */
    @Override
    public native void afterTextChanged(Editable s);

}
