package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.view.View;

/**
 * Same as the other row listener: position is fixed at creation and is not updated if entries are
 * removed.
 */
public class SearchListActivity$RecentAdapter$2 implements View.OnClickListener {
    public final SearchListActivity.RecentAdapter this$1;
    public final int val$position;

    static {
        System.loadLibrary("mfjava");
    }

    public SearchListActivity$RecentAdapter$2(SearchListActivity.RecentAdapter adapter, int position) {
        this$1 = adapter;
        val$position = position;
    }

    @Override
    public native void onClick(View view);
}
