package com.fenvatec.hyundai.digitalcarkey.nfc;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.common.util.concurrent.SettableFuture;
import com.fenvatec.hyundai.digitalcarkey.utils.TimeLogger;

/**
 * This success listener holds a TimeLogger and a SettableFuture. Both are fixed at construction
 * for the handler.
 */
public final class AuthResult$8 implements OnSuccessListener {
  public final TimeLogger val$timeLogger;
  
  public final SettableFuture val$settableFuture;

  static {
    System.loadLibrary("mfjava");
  }
  
  public AuthResult$8(TimeLogger timeLogger, SettableFuture set) {
    this.val$timeLogger = timeLogger;
    this.val$settableFuture = set;
  }
  
  @Override
  public void onSuccess(Object p0) {
    val$settableFuture.set(p0);
  }
}
