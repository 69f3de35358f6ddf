/*
 * Collapses the previously expanded notice group whenever another one expands, and records each
 * opened notice as read. previousGroup starts at -1, meaning no group has been opened yet.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.widget.ExpandableListView;

public class NoticeActivity$2$1 implements ExpandableListView.OnGroupExpandListener {
  static {
    System.loadLibrary("mfjava");
  }

  public int previousGroup;

  public final NoticeActivity$2 this$1;

  public NoticeActivity$2$1(NoticeActivity$2 parent) {
    this$1 = parent;
    this.previousGroup = -1;
  }

  @Override
  public void onGroupExpand(int groupPosition) {
    NoticeActivity activity = this$1.this$0;
    // Expanding the same group again skips the collapse, so a group never closes itself.
    if (previousGroup != -1 && previousGroup != groupPosition) {
      activity.lvNotiList.collapseGroup(previousGroup);
    }
    // groupPosition is used as an index into arrNoticeInfo, so the adapter's groups must keep that
    // list's order.
    previousGroup = groupPosition;
    // Opened once, a notice is no longer new.
    activity.adapter.sharedPreferences.edit()
        .putBoolean("notice_read_" + activity.arrNoticeInfo.get(groupPosition).seq, true).apply();
    // Redraws the rows so the new-data icon reflects the flag just written; apply persists it in
    // the background.
    activity.adapter.notifyDataSetChanged();
  }

}
