package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Captures one future at construction. The field is final, so it never changes.
 */
public class NoticeActivity$2 implements Runnable {
  static {
    System.loadLibrary("mfjava");
  }

  public final NoticeActivity this$0;

  public final ListenableFuture val$f;

  public NoticeActivity$2(NoticeActivity activity, ListenableFuture future) {
    this$0 = activity;
    val$f = future;
  }

  @Override
  public native void run();

}
