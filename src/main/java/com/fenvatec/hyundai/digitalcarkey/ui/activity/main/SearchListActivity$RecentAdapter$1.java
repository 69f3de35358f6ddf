/*
 * Handles a tap on a recent-word row by putting that word into the search field, which the text
 * watcher then searches, and by moving the cursor to the end of the word.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.view.View;

public class SearchListActivity$RecentAdapter$1 implements View.OnClickListener {
    public final SearchListActivity.RecentAdapter this$1;
    /**
     * Fixed when the row is bound; it indexes the adapter's list at the time of the tap.
     */
    public final int val$position;

    static {
        System.loadLibrary("mfjava");
    }

    public SearchListActivity$RecentAdapter$1(SearchListActivity.RecentAdapter adapter, int position) {
        this$1 = adapter;
        val$position = position;
    }

    @Override
    public void onClick(View view) {
        SearchListActivity activity = (SearchListActivity) this$1.context;
        activity.etVehicleSearch.setText(this$1.items.get(val$position));
        activity.etVehicleSearch.setSelection(activity.etVehicleSearch.length());
    }

}
