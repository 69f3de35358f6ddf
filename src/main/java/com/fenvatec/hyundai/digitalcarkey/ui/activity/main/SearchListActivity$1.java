/*
 * Listens for the soft keyboard opening or closing on the search screen and, once it closes, takes
 * focus off the vehicle search field so the field no longer holds the cursor.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import d.g.a.SoftKeyboard;

public class SearchListActivity$1 implements SoftKeyboard.OnKeyboardChangeListener {
    public final SearchListActivity this$0;

    static {
        System.loadLibrary("mfjava");
    }

    public SearchListActivity$1(SearchListActivity activity) {
        this$0 = activity;
    }

    @Override
    public void onKeyboardChange(boolean isClosed) {
        // The keyboard went away: the search field stops editing.
        if (isClosed) {
            this$0.etVehicleSearch.clearFocus();
        }
    }

}
