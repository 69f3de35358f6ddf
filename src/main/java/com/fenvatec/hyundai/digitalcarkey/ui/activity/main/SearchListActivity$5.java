/*
 * Confirms clearing all recent words: the shared list is emptied, stored as an empty JSON array,
 * the list view is redrawn and the no-recent-search message shows.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.content.DialogInterface;

public class SearchListActivity$5 implements DialogInterface.OnClickListener {
    public final SearchListActivity this$0;

    static {
        System.loadLibrary("mfjava");
    }

    public SearchListActivity$5(SearchListActivity activity) {
        this$0 = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Clearing in place matters, because the recent adapter reads this same list object.
        this$0.recentWords.clear();
        this$0.saveString(new com.google.gson.Gson().toJson(this$0.recentWords));
        this$0.recentAdapter.notifyDataSetChanged();
        this$0.tvNoSearch.setVisibility(android.view.View.VISIBLE);
        dialogInterface.dismiss();
    }

}
