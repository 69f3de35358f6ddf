package com.fenvatec.hyundai.digitalcarkey.nfc;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Keeps the random and the chain's hash in the owning CheckCertificate; a failure is logged.
 */
public class CheckCertificate$1 implements FutureCallback {
  public final CheckCertificate this$0;

  static {
    System.loadLibrary("mfjava");
  }
  
  public CheckCertificate$1(CheckCertificate this$0) {
    this.this$0 = this$0;
  }
  
  @Override
  public void onSuccess(Object p0) {
    this$0.randomNumber = java.util.Arrays.copyOf(this$0.getData(), 16);
    this$0.chainHash = (byte[]) p0;
  }
  
  @Override
  public void onFailure(Throwable p0) {
    android.util.Log.w("CheckCertificate", "chain hash failed", p0);
  }
}
