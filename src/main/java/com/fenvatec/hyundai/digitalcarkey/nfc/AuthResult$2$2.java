package com.fenvatec.hyundai.digitalcarkey.nfc;

/**
 * This Runnable keeps its enclosing callback for the native run body.
 */
public class AuthResult$2$2 implements Runnable {
  public final AuthResult$2 this$1;

  static {
    System.loadLibrary("mfjava");
  }
  
  public AuthResult$2$2(AuthResult$2 this$1) {
    this.this$1 = this$1;
  }
  
  @Override
  public native void run();
}
