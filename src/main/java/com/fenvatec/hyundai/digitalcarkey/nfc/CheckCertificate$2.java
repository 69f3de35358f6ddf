package com.fenvatec.hyundai.digitalcarkey.nfc;

import java.util.concurrent.Callable;

/**
 * Hashes the owning CheckCertificate's chain (its data after the 16-byte random) with SHA-256.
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
  public Object call() {
    byte[] data = this$0.getData();
    return com.fenvatec.hyundai.digitalcarkey.utils.crypt.HashUtil.sha256(java.util.Arrays.copyOfRange(data, 16, data.length));
  }
}
