package com.fenvatec.hyundai.digitalcarkey.nfc;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.common.util.concurrent.SettableFuture;

/**
 * This failure listener holds a SettableFuture that is fixed at construction for its
 * handler.
 */
public final class AuthResult$7 implements OnFailureListener {
  public final SettableFuture val$settableFuture;

  static {
    System.loadLibrary("mfjava");
  }
  
  public AuthResult$7(SettableFuture set) {
    this.val$settableFuture = set;
  }
  
  @Override
  public void onFailure(Exception p0) {
    // No location: the status goes without one.
    val$settableFuture.set(null);
  }
}
