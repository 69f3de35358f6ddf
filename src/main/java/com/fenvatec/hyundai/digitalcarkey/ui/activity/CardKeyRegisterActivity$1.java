/*
 * Countdown tick for CardKeyRegisterActivity. Each run turns the time since the stored start into
 * the time left. When none is left it fails the attempt; otherwise it shows the time as m:ss and
 * posts itself again one second later on the activity's main-thread handler.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import eporwjyzuu.Loader;

class CardKeyRegisterActivity$1 implements Runnable {
    public final CardKeyRegisterActivity this$0;

    static {
        Loader.l(78491418);
    }

    public CardKeyRegisterActivity$1 (CardKeyRegisterActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void run() {
        // Each second: the time left, or the end.
        String left = CardKeyRegisterActivity.formatTimeLeft(this$0,
                System.currentTimeMillis() - CardKeyRegisterActivity.startTimeMillisOf(this$0));
        if (left == null) {
            CardKeyRegisterActivity.failOnTimeout(this$0);
            return;
        }
        this$0.tvTime.setText(left);
        // Reposts the activity's runnable field, which holds this same object, so removeCallbacks
        // on that field stops the chain.
        CardKeyRegisterActivity.handlerOf(this$0).postDelayed(CardKeyRegisterActivity.runnableOf(this$0), 1000);
    }
}
