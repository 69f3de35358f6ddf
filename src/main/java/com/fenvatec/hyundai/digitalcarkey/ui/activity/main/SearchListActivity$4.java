package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.content.DialogInterface;
import android.view.View;

/**
 * The view and isTurnOn are copied at creation. Later changes to the activity's isTurnOn field are
 * not seen by this listener.
 */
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
    public native void onClick(DialogInterface dialogInterface, int which);
}
