package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.widget.AbsListView;

/**
 * Holds the activity so its native scroll callbacks can act on it.
 */
public class NoticeActivity$1 implements AbsListView.OnScrollListener {
  static {
    System.loadLibrary("mfjava");
  }

  public final NoticeActivity this$0;

  public NoticeActivity$1(NoticeActivity activity) {
    this$0 = activity;
  }

  @Override
  public native void onScrollStateChanged(AbsListView view, int scrollState);

  @Override
  public native void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
      int totalItemCount);

}
