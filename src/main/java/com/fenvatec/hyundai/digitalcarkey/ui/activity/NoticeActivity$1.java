package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.widget.AbsListView;

/**
 * Holds the activity so its scroll callbacks can load the next page of notices.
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
  public void onScrollStateChanged(AbsListView view, int scrollState) {
    // Stopped at the end of the list: the next page loads while there is one.
    if (scrollState == SCROLL_STATE_IDLE && this$0.listCnt >= view.getCount() && this$0.pageCnt < this$0.totalPageCnt) {
      this$0.loadPage();
    }
  }

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
      int totalItemCount) {
    // How far the list is seen.
    this$0.listCnt = firstVisibleItem + visibleItemCount;
  }

}
