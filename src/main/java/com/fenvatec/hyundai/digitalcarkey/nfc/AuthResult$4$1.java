/*
 * Posts a successful SYNC_DK_RESPONSE on the NFC event bus; AuthResult.process queues it on the
 * main looper once the NFC_START status upload returns Boolean.TRUE.
 */
package com.fenvatec.hyundai.digitalcarkey.nfc;

import com.fenvatec.hyundai.digitalcarkey.event.NfcEventBus;

/**
 * This Runnable keeps its enclosing callback for its run body.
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
  public void run() {
    NfcEventBus.getInstance().post(new NfcEventBus.Message(this$1.this$0.context, NfcEventBus.Event.SYNC_DK_RESPONSE, true));
  }
}
