/*
 * Handles the keyboard's action key on the search field by searching the trimmed text and, while
 * auto-save is on, storing that text as the newest recent word.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.view.KeyEvent;
import android.widget.TextView;

public class SearchListActivity$3 implements TextView.OnEditorActionListener {
    public final SearchListActivity this$0;

    static {
        System.loadLibrary("mfjava");
    }

    public SearchListActivity$3(SearchListActivity activity) {
        this$0 = activity;
    }

    @Override
    /**
     * The keyboard's search key: the word goes first in the recent words when auto-save is on.
     */
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        String word = textView.getText().toString().trim();
        // Other actions and blank text return false, which leaves the key to the default handling.
        if (actionId != android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH || word.isEmpty()) {
            return false;
        }
        this$0.search(word);
        if (this$0.isTurnOn) {
            // Removing first keeps each word once and moves a repeated word to the front: with [a,
            // b], searching b gives [b, a].
            this$0.recentWords.remove(word);
            this$0.recentWords.add(0, word);
            // The whole list is stored again as one JSON string, the form that init reads back.
            this$0.saveString(new com.google.gson.Gson().toJson(this$0.recentWords));
            this$0.recentAdapter.notifyDataSetChanged();
        }
        return true;
    }

}
