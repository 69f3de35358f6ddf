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
    // -1 means no group has been expanded yet, since list positions start at 0.
    this.previousGroup = -1;
  }

  @Override
  public native void onGroupExpand(int groupPosition);

}
