/*
 * Confirms the auto-save toggle from its dialog. The new setting was fixed when the dialog was
 * built; here it becomes the activity's flag and is stored. It also sets the button label, which
 * names the opposite action.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.content.DialogInterface;
import android.view.View;

public class SearchListActivity$4 implements DialogInterface.OnClickListener {
    public final SearchListActivity this$0;
    public final View val$view;
    public final boolean val$isTurnOn;

    static {
        System.loadLibrary("mfjava");
    }

    public SearchListActivity$4(SearchListActivity activity, View view, boolean isTurnOn) {
        this$0 = activity;
        val$view = view;
        val$isTurnOn = isTurnOn;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // val$isTurnOn already holds the new value, the negation taken in onAutoSave, so it is
        // applied as is.
        this$0.isTurnOn = val$isTurnOn;
        this$0.saveBoolean(val$isTurnOn);
        ((android.widget.TextView) val$view).setText(val$isTurnOn
                ? com.fenvatec.hyundai.digitalcarkey.R.string.search_auto_save_off
                : com.fenvatec.hyundai.digitalcarkey.R.string.search_auto_save_on);
        dialogInterface.dismiss();
    }

}
