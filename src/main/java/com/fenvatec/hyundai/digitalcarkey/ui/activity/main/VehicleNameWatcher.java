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
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Changing s here fires every watcher on the field again, including this one, so any edit made
     * here must stop repeating.
     */
    @Override
    /**
     * A name starts with no blank: leading blanks are taken out (each removal comes back here once, until none is
     * left). The count shows the length; an empty name cannot be saved.
     */
    public void afterTextChanged(Editable s) {
        if (s.length() > 0 && Character.isWhitespace(s.charAt(0))) {
            s.delete(0, 1);
            return;
        }
        activity.tvCount.setText(activity.getString(com.fenvatec.hyundai.digitalcarkey.R.string.vehicle_name_count,
                s.length(), activity.getResources().getInteger(com.fenvatec.hyundai.digitalcarkey.R.integer.vehicle_name_max_length)));
        activity.btnSave.setEnabled(s.toString().trim().length() > 0);
    }


}
