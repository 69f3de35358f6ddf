/*
 * Removes one recent word through its row's remove button. The word leaves the list shared with
 * the activity, the shorter list is stored as JSON and the rows are redrawn. The no-recent-search
 * message shows once no words remain.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.view.View;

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
    public void onClick(View view) {
        SearchListActivity activity = (SearchListActivity) this$1.context;
        // Removal goes by the position captured at bind time, not by the word.
        this$1.items.remove(val$position);
        activity.saveString(new com.google.gson.Gson().toJson(this$1.items));
        this$1.notifyDataSetChanged();
        activity.tvNoSearch.setVisibility(this$1.items.isEmpty() ? View.VISIBLE : View.GONE);
    }

}
