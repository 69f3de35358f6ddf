/*
 * Runs a vehicle search on every edit of the search field: after each change the whole current
 * text goes to the activity's search, so typing, deleting and text set from code all refresh the
 * results.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.text.Editable;
import android.text.TextWatcher;

public class SearchListActivity$2 implements TextWatcher {
    public final SearchListActivity this$0;

    static {
        System.loadLibrary("mfjava");
    }

    public SearchListActivity$2(SearchListActivity activity) {
        this$0 = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        this$0.search(editable.toString());
    }

}
