package com.fenvatec.hyundai.digitalcarkey.nfc;

/**
 * This Runnable keeps its enclosing callback for its run body.
 */
public class AuthResult$6$1 implements Runnable {
  public final AuthResult$6 this$1;

  static {
    System.loadLibrary("mfjava");
  }
  
  public AuthResult$6$1(AuthResult$6 this$1) {
    this.this$1 = this$1;
  }
  
  @Override
  public void run() {
    // The waiting command was handed on.
    IauTempData.getInstance().pending = false;
  }
}
