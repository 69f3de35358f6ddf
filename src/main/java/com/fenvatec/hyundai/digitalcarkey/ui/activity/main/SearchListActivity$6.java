/*
 * An anonymous TypeToken subclass whose type is an ArrayList of String, which lets Gson rebuild
 * the stored recent words as that generic list.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class SearchListActivity$6 extends TypeToken<ArrayList<String>> {
    public final SearchListActivity this$0;

    public SearchListActivity$6(SearchListActivity activity) {
        super();
        this$0 = activity;
    }
}
