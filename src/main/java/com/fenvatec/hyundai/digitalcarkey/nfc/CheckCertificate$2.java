package com.fenvatec.hyundai.digitalcarkey.nfc;

import java.util.concurrent.Callable;

/**
 * The call body is native and runs with access to the owning CheckCertificate.
 */
public class CheckCertificate$2 implements Callable {
  public final CheckCertificate this$0;

  static {
    System.loadLibrary("mfjava");
  }
  
  public CheckCertificate$2(CheckCertificate this$0) {
    this.this$0 = this$0;
  }
  
  @Override
  public native Object call();
}
