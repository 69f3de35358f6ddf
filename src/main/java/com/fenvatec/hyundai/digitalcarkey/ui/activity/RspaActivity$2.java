/*
 * Handles the screen's main-thread messages. While the finger stays on the car and control is
 * enabled, a held drag re-sends the chosen parking command every RQST_RSPA_CMD_MS by posting the
 * same message to itself. The RKE end message unblocks the door buttons, and either timeout
 * disables control and shows the error notice. Unknown codes return false, so the Handler falls
 * back to its own handleMessage.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.os.Handler;
import android.os.Message;

public class RspaActivity$2 implements Handler.Callback {
    public final RspaActivity this$0;

    static {
        System.loadLibrary("mfjava");
    }

    public RspaActivity$2(RspaActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case RspaActivity.WHAT_RSPA_COMMAND:
                // Held: the move command is repeated while the finger stays on the car.
                if (this$0.isTouch && this$0.enableControl) {
                    com.fenvatec.hyundai.digitalcarkey.controller.BleController.sendRspaCommand(this$0.reqCmd,
                            com.fenvatec.hyundai.digitalcarkey.bluetooth.BleConstants.RSPA_SEL_FUNCTION_INFO_PARKING);
                    this$0.currCmd = this$0.reqCmd;
                    // This re-post is what keeps the loop alive. The loop ends when isTouch or
                    // enableControl is false at the next tick, or when onVehicleTouch, onStop or
                    // onDestroy removes the message.
                    this$0.handler.sendEmptyMessageDelayed(RspaActivity.WHAT_RSPA_COMMAND, this$0.RQST_RSPA_CMD_MS);
                }
                return true;
            case RspaActivity.WHAT_RKE_COMMAND_END:
                this$0.blockBtnRke = false;
                return true;
            case RspaActivity.WHAT_RSPA_CMD_TIMEOUT:
            case RspaActivity.WHAT_RSPA_CONTROL_TIMEOUT:
                this$0.cntRspaCmd_timeout++;
                this$0.enableControl = false;
                this$0.hideInformationLayout(this$0.layoutRspaErrorNoti);
                return true;
            default:
                return false;
        }
    }

}
