package com.fenvatec.hyundai.digitalcarkey.nfc;

/**
 * This Runnable keeps its enclosing callback for the native run body.
 */
public class AuthResult$4$1 implements Runnable {
  public final AuthResult$4 this$1;

  static {
    System.loadLibrary("mfjava");
  }
  
  public AuthResult$4$1(AuthResult$4 this$1) {
    this.this$1 = this$1;
  }
  
  @Override
  public native void run();
}
