package com.fenvatec.hyundai.digitalcarkey.nfc;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Named type of the FutureCallback that AuthResult.process() attaches to the success branch's task. The anonymous
 * class there extends it, so that the Runnables it posts (AuthResult$2$1, AuthResult$2$2) can hold it; this$0 is
 * the command.
 */
public abstract class AuthResult$2 implements FutureCallback {
    public final AuthResult this$0;

    public AuthResult$2(AuthResult this$0) {
        this.this$0 = this$0;
    }
}
