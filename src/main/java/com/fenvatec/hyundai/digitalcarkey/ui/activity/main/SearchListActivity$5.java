package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.content.DialogInterface;

/**
 * Dialog button listener holding the activity. which identifies the pressed button as
 * DialogInterface defines it.
 */
public class SearchListActivity$5 implements DialogInterface.OnClickListener {
    public final SearchListActivity this$0;

    static {
        System.loadLibrary("mfjava");
    }

    public SearchListActivity$5(SearchListActivity activity) {
        this$0 = activity;
    }

    @Override
    public native void onClick(DialogInterface dialogInterface, int which);
}
