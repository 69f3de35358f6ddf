package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * The returned boolean tells TextView whether the action was consumed. True suppresses the default
 * handling.
 */
public class SearchListActivity$3 implements TextView.OnEditorActionListener {
    public final SearchListActivity this$0;

    static {
        System.loadLibrary("mfjava");
    }

    public SearchListActivity$3(SearchListActivity activity) {
        this$0 = activity;
    }

    @Override
    public native boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent);
}
